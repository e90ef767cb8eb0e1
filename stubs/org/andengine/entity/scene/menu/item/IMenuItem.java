package org.andengine.entity.scene.menu.item;

/* Plain stand-in for AndEngine's IMenuItem. */
public interface IMenuItem {
	int getID();

	void setPosition(float pX, float pY);
}
