package org.andengine.opengl.texture.region;

/* Plain stand-in for AndEngine's TextureRegion: the size of its image. */
public class TextureRegion {

	private final float width, height;

	public TextureRegion(float pWidth, float pHeight) {
		width = pWidth;
		height = pHeight;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}
