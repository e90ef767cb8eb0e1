/*
 * Keeps the single current scene and swaps it. Each load method builds a fresh scene, disposes the
 * old one, then hands the new one to the engine. getCurrentScene returns null until the first
 * load.
 */
package com.pelnelix.memorylimit;

import org.andengine.engine.Engine;

public class SceneManager {
	
	private static final SceneManager INSTANCE = new SceneManager();
	
	private BaseScene currentScene;
	
	public enum SceneType
	{
		SCENE_MENU,
		SCENE_GAME,
	}
	
	public void loadMenuScene(Engine engine)
	{
		setScene(engine, new MainMenuScene());
	}
	
	public void loadGameScene(Engine engine)
	{
		setScene(engine, new GameScene());
	}
	
	public void loadEndScene(Engine engine, int level)
	{
		setScene(engine, new EndScene(level));
	}
	
	private void setScene(Engine engine, BaseScene scene)
	{
		if(currentScene != null)
			currentScene.disposeScene();
		currentScene = scene;
		engine.setScene(scene);
	}
	
	public static SceneManager getInstance()
	{
		return INSTANCE;
	}
	
	public BaseScene getCurrentScene()
	{
		return currentScene;
	}
}
