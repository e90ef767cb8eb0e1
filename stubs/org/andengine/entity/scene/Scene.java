package org.andengine.entity.scene;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

/* Plain stand-in for AndEngine's Scene: a child scene takes a touch first, then the scene's touch listener. */
public class Scene extends Entity {

	private Scene childScene;
	private IOnSceneTouchListener onSceneTouchListener;

	public void setBackground(Background pBackground) {
		// Nothing is drawn.
	}

	public void setChildScene(Scene pChildScene) {
		childScene = pChildScene;
	}

	public Scene getChildScene() {
		return childScene;
	}

	public void setOnSceneTouchListener(IOnSceneTouchListener pOnSceneTouchListener) {
		onSceneTouchListener = pOnSceneTouchListener;
	}

	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		// Registered touch areas are never tried here, while AndEngine's Scene offers the touch to
		// them before the listener.
		if (childScene != null && childScene.onSceneTouchEvent(pSceneTouchEvent)) return true;
		return onSceneTouchListener != null && onSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
	}
}
