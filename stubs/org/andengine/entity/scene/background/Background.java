package org.andengine.entity.scene.background;

import org.andengine.util.adt.color.Color;

/* Plain stand-in for AndEngine's Background: nothing is drawn. */
public class Background {

	public Background(Color pColor) {
	}
}
