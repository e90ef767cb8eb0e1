package org.andengine.entity.scene.menu.item.decorator;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.menu.item.IMenuItem;

/* Plain stand-in for AndEngine's ScaleMenuItemDecorator: holds the item; nothing is drawn selected. */
public class ScaleMenuItemDecorator extends Entity implements IMenuItem {

	private final IMenuItem menuItem;

	public ScaleMenuItemDecorator(IMenuItem pMenuItem, float pSelectedScale, float pUnselectedScale) {
		// Position and size are the decorator's own copy, while AndEngine's decorator forwards
		// them to the wrapped item.
		super(0, 0, ((Entity) pMenuItem).getWidth(), ((Entity) pMenuItem).getHeight());
		menuItem = pMenuItem;
	}

	@Override
	public int getID() {
		return menuItem.getID();
	}
}
