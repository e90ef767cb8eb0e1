package org.andengine.entity.scene.menu.item;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/* Plain stand-in for AndEngine's SpriteMenuItem: a menu item the size of its texture region. */
public class SpriteMenuItem extends Entity implements IMenuItem {

	private final int id;

	public SpriteMenuItem(int pID, TextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(0, 0, pTextureRegion.getWidth(), pTextureRegion.getHeight());
		id = pID;
	}

	@Override
	public int getID() {
		return id;
	}
}
