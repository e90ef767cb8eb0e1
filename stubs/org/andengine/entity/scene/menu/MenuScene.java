package org.andengine.entity.scene.menu;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

/* Plain stand-in for AndEngine's MenuScene: a touch down on an item (placed from the menu's position) clicks it. */
public class MenuScene extends Scene {

	private IOnMenuItemClickListener onMenuItemClickListener;

	public interface IOnMenuItemClickListener {
		boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY);
	}

	public MenuScene(Camera pCamera) {
	}

	public void addMenuItem(IMenuItem pMenuItem) {
		attachChild((Entity) pMenuItem);
	}

	public void buildAnimations() {
		// No animations: items stay where they are set.
	}

	public void setBackgroundEnabled(boolean pBackgroundEnabled) {
		// No background is drawn either way.
	}

	public void setOnMenuItemClickListener(IOnMenuItemClickListener pOnMenuItemClickListener) {
		onMenuItemClickListener = pOnMenuItemClickListener;
	}

	@Override
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		// Clicks on touch down. AndEngine's MenuScene only selects on down and clicks on the up
		// over the item.
		for (int i = 0; pSceneTouchEvent.isActionDown() && i < getChildCount(); i++) {
			final Entity item = getChildByIndex(i);
			final float localX = pSceneTouchEvent.getX() - getX() - item.getX() + item.getWidth() / 2;
			final float localY = pSceneTouchEvent.getY() - getY() - item.getY() + item.getHeight() / 2;
			if (localX >= 0 && localX <= item.getWidth() && localY >= 0 && localY <= item.getHeight()) {
				return onMenuItemClickListener.onMenuItemClicked(this, (IMenuItem) item, localX, localY);
			}
		}
		return super.onSceneTouchEvent(pSceneTouchEvent);
	}
}
