package org.andengine.opengl.texture.atlas.bitmap;

import java.io.IOException;
import java.io.InputStream;

import android.content.Context;
import android.graphics.BitmapFactory;

import org.andengine.opengl.texture.region.TextureRegion;

/* Plain stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: a region takes the size of its asset image. */
public class BitmapTextureAtlasTextureRegionFactory {

	public static TextureRegion createFromAsset(BitmapTextureAtlas pBitmapTextureAtlas, Context pContext, String pAssetPath, int pTextureX, int pTextureY) {
		// The atlas and the x, y are ignored here, while AndEngine places the image in the atlas
		// at that point.
		try (InputStream in = pContext.getAssets().open(pAssetPath)) {
			final BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(in, null, options);
			return new TextureRegion(options.outWidth, options.outHeight);
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed loading asset: " + pAssetPath, e);
		}
	}
}
