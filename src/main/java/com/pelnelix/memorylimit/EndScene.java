/*
 * Shows the results screen after a game: a title, the level reached, and a two-item menu. Try
 * again loads a new game scene. The back item or the back key returns to the menu scene.
 */
package com.pelnelix.memorylimit;

import org.andengine.entity.scene.background.Background;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.MenuScene.IOnMenuItemClickListener;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.util.adt.align.HorizontalAlign;
import org.andengine.util.adt.color.Color;

import com.pelnelix.memorylimit.SceneManager.SceneType;

public class EndScene extends BaseScene implements IOnMenuItemClickListener{

	private MenuScene menuChildScene;
	/**
	 * These are constant variables, so their values are fixed at compile time. They are already
	 * correct when createMenuChildScene runs from the superclass constructor, before this class's
	 * own fields are set.
	 */
	private final int MENU_TRY_AGAIN = 0;
	private final int MENU_BACK = 1;
	private Text title;
	private Text levelConfirm;
	private int reachedLevel;
	private Text timeConfirm;
	private int timeElapsed;
	
	public EndScene(int level)
	{
		// The superclass constructor has already called createScene, so the background and menu
		// exist before these texts are attached.
		reachedLevel = level;
		
		title = new Text(240, 700,
				resourcesManager.endSceneTitleFont, 
				"You earned experience!",
				new TextOptions(HorizontalAlign.CENTER), this.vbom);
		attachChild(title);
		
		levelConfirm = new Text(240, 650,
				resourcesManager.endSceneMsgFont, 
				"You reached to level " + reachedLevel,
				new TextOptions(HorizontalAlign.CENTER),this.vbom);
		attachChild(levelConfirm);
	}
	
	@Override
	public void createScene() {	
		createBackground();
		createMenuChildScene();		
	}
	
	
	private void createBackground()
	{	
		setBackground(new Background(Color.WHITE));
	}
	
	private void createMenuChildScene()
	{
		menuChildScene = new MenuScene(camera);
		menuChildScene.setPosition(240, 400);
		
		final IMenuItem tryAgainMenuItem = new ScaleMenuItemDecorator(
				new SpriteMenuItem(MENU_TRY_AGAIN, resourcesManager.end_try_again_region, vbom), 1.2f, 1); 
		final IMenuItem backMenuItem = new ScaleMenuItemDecorator(
				new SpriteMenuItem(MENU_BACK, resourcesManager.end_back_region, vbom), 1.2f, 1);
		
		menuChildScene.addMenuItem(tryAgainMenuItem);
		menuChildScene.addMenuItem(backMenuItem);
		
		menuChildScene.buildAnimations();
		// Turning off the menu's own background lets the white scene background show through.
		menuChildScene.setBackgroundEnabled(false);
		
		// Offsets are relative to the menu scene placed at (240, 400): retry sits 100 to the right
		// of centre and back 100 to the left.
		tryAgainMenuItem.setPosition(100, 0);
		backMenuItem.setPosition(-100, 0);
		
		menuChildScene.setOnMenuItemClickListener(this);
		
		setChildScene(menuChildScene);
	}
	
	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem,
			float pMenuItemLocalX, float pMenuItemLocalY) {
		// IDs come from the SpriteMenuItem constructors above. Returning true marks the click as
		// handled.
		switch(pMenuItem.getID())
		{
		case MENU_TRY_AGAIN:
			//Try Again
			SceneManager.getInstance().loadGameScene(engine);
			return true;
		case MENU_BACK:
			//Back
			SceneManager.getInstance().loadMenuScene(engine);
			return true;
		default:
			return false;
		}
	}
	
	@Override
	public void onBackKeyPressed() {
		SceneManager.getInstance().loadMenuScene(engine);
	}


	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_MENU;
	}

	@Override
	public void disposeScene() {
		
		this.detachSelf();
		this.dispose();
	}
}
