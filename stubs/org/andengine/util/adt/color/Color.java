package org.andengine.util.adt.color;

/* Plain stand-in for AndEngine's Color: only the colour the game names. */
public class Color {

	/**
	 * Holds no colour channels, unlike AndEngine's Color.
	 */
	public static final Color WHITE = new Color();
}
