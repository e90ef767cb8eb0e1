package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

/* Plain stand-in for AndEngine's HUD: a scene the camera holds over the game. */
public class HUD extends Scene {
}
