/*
 * Starts the game on a fixed 480 by 800 portrait camera. It hands the engine, the activity, the
 * camera and the buffer manager to the shared ResourcesManager before loading fonts and textures,
 * then opens the menu through SceneManager. The back key goes to whichever scene is current
 * instead of closing the activity.
 */
package com.pelnelix.memorylimit;

import android.view.KeyEvent;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class GameActivity extends SimpleBaseGameActivity {
	
	private Camera camera;
	
	@Override
	public EngineOptions onCreateEngineOptions() 
	{
		camera = new Camera(0, 0, 480, 800);
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, camera);
	}
	
	@Override
	protected void onCreateResources() 
	{
		// prepareManager has to run first, because loadResources reads the activity to open the
		// image assets.
		ResourcesManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
		ResourcesManager.getInstance().loadResources();
	}
	
	@Override
	protected Scene onCreateScene() 
	{
		SceneManager.getInstance().loadMenuScene(mEngine);
		return SceneManager.getInstance().getCurrentScene();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
			// Returning true keeps the default back handling from also finishing the activity.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
