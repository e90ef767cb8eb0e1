package org.andengine.opengl.font;

import android.graphics.Typeface;

/* Plain stand-in for AndEngine's FontFactory: nothing is drawn, so a font keeps nothing. */
public class FontFactory {

	/**
	 * AndEngine's create also takes font and texture managers and a texture size.
	 */
	public static Font create(Typeface pTypeface, float pSize, boolean pAntiAlias, int pColor) {
		return new Font();
	}
}
