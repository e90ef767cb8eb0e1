package org.andengine.opengl.texture.atlas.bitmap;

/* Plain stand-in for AndEngine's BitmapTextureAtlas: nothing is uploaded, as nothing is drawn. */
public class BitmapTextureAtlas {

	/**
	 * AndEngine's constructor also takes a TextureManager first.
	 */
	public BitmapTextureAtlas(int pWidth, int pHeight) {
	}

	public void load() {
	}
}
