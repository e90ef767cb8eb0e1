package org.andengine.entity.text;

import org.andengine.util.adt.align.HorizontalAlign;

/* Plain stand-in for AndEngine's TextOptions: nothing is drawn, so nothing is aligned. */
public class TextOptions {

	public TextOptions(HorizontalAlign pHorizontalAlign) {
	}
}
