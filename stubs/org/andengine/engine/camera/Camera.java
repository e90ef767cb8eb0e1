package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;

/* Plain stand-in for AndEngine's Camera: its size, its centre and the HUD it shows. */
public class Camera {

	private final float height;
	private float centerX, centerY;
	private HUD hud;

	public Camera(float pX, float pY, float pWidth, float pHeight) {
		height = pHeight;
		setCenter(pX + pWidth / 2, pY + pHeight / 2);
	}

	public void setCenter(float pCenterX, float pCenterY) {
		centerX = pCenterX;
		centerY = pCenterY;
	}

	public float getCenterY() {
		return centerY;
	}

	public float getHeight() {
		return height;
	}

	public void setHUD(HUD pHUD) {
		hud = pHUD;
	}

	public HUD getHUD() {
		return hud;
	}
}
