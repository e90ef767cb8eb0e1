package org.andengine.opengl.font;

/* Plain stand-in for AndEngine's Font: nothing is drawn, so nothing is loaded. */
public class Font {

	public void load() {
	}
}
