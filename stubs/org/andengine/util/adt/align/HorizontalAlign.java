package org.andengine.util.adt.align;

/* Plain stand-in for AndEngine's HorizontalAlign. */
public enum HorizontalAlign {
	/**
	 * AndEngine also has RIGHT.
	 */
	LEFT, CENTER
}
