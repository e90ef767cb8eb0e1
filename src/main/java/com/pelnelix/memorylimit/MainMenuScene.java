/*
 * Shows the start menu: a white scene holding a child MenuScene with one play button. A click on
 * the play item asks SceneManager for a fresh game scene, and the back key finishes the activity.
 */
package com.pelnelix.memorylimit;

import org.andengine.entity.scene.background.Background;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.MenuScene.IOnMenuItemClickListener;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.util.adt.color.Color;

import com.pelnelix.memorylimit.SceneManager.SceneType;

public class MainMenuScene extends BaseScene implements IOnMenuItemClickListener{

	private MenuScene menuChildScene;
	private final int MENU_PLAY = 0;
	
	@Override
	public void createScene() {
		setBackground(new Background(Color.WHITE));
		createMenuChildScene();
	}
	
	private void createMenuChildScene()
	{
		menuChildScene = new MenuScene(camera);
		// The menu sits at the centre of the 480 by 800 camera, and item positions are measured
		// from this point.
		menuChildScene.setPosition(240, 400);
		
		final IMenuItem playMenuItem = new ScaleMenuItemDecorator(
				new SpriteMenuItem(MENU_PLAY, resourcesManager.menu_play_region, vbom), 1.2f, 1);
		
		menuChildScene.addMenuItem(playMenuItem);
		
		menuChildScene.buildAnimations();
		menuChildScene.setBackgroundEnabled(false);
		
		// At 0, 0 relative to the menu, the button's centre lands on 240, 400.
		playMenuItem.setPosition(0, 0);
		
		menuChildScene.setOnMenuItemClickListener(this);
		
		setChildScene(menuChildScene);
	}
	
	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem,
			float pMenuItemLocalX, float pMenuItemLocalY) {
		switch(pMenuItem.getID())
		{
		// The id matches the one given to the SpriteMenuItem. Any other id returns false, so the
		// touch is not reported as handled.
		case MENU_PLAY:
			SceneManager.getInstance().loadGameScene(engine);
			return true;
		default:
			return false;
		}
	}
	
	@Override
	public void onBackKeyPressed() {
		activity.finish();
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_MENU;
	}

	@Override
	public void disposeScene() {
		// SceneManager calls this on the menu when it switches to another scene, so the menu is
		// taken off its parent before it is disposed.
		this.detachSelf();
		this.dispose();
	}
}
