package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;

/* Plain stand-in for AndEngine's EngineOptions: only the camera is kept, as nothing is drawn. */
public class EngineOptions {

	private final Camera camera;

	public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation, Camera pCamera) {
		// AndEngine's constructor also takes a resolution policy before the camera.
		camera = pCamera;
	}

	public Camera getCamera() {
		return camera;
	}
}
