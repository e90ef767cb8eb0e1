package org.andengine.engine.options;

/* Plain stand-in for AndEngine's ScreenOrientation. */
public enum ScreenOrientation {
	/**
	 * AndEngine also has landscape and sensor orientations.
	 */
	PORTRAIT_FIXED
}
