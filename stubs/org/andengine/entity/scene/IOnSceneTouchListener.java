package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

/* Plain stand-in for AndEngine's IOnSceneTouchListener. */
public interface IOnSceneTouchListener {
	boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent);
}
