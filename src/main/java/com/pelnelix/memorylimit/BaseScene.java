/*
 * Common base for the game's scenes: the constructor copies the engine, activity, vertex buffer
 * manager and camera from the shared ResourcesManager singleton and then calls createScene.
 * Subclasses supply scene setup, back-key handling, their SceneType and disposal.
 */
package com.pelnelix.memorylimit;

import android.app.Activity;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import com.pelnelix.memorylimit.SceneManager.SceneType;

public abstract class BaseScene extends Scene{
	
	//---------------------------------------------
	// VARIABLES
	//---------------------------------------------
	
	protected ResourcesManager resourcesManager;
	protected Engine engine;
	protected Activity activity;
	protected VertexBufferObjectManager vbom;
	protected Camera camera;
	
	//---------------------------------------------
	// CLASS LOGIC
	//---------------------------------------------
	
	public BaseScene()
	{
		this.resourcesManager = ResourcesManager.getInstance();
		this.engine = resourcesManager.engine;
		this.activity = resourcesManager.activity;
		this.vbom = resourcesManager.vbom;
		this.camera = resourcesManager.camera;
		// Runs before any subclass constructor body, so createScene must not depend on fields that
		// a subclass sets in its own constructor.
		createScene();
	}
	
	public abstract void createScene();
	public abstract void onBackKeyPressed();
	public abstract SceneType getSceneType();
	public abstract void disposeScene();
	
}
