/*
 * Keeps one shared instance that holds the running game's engine, activity, camera and buffer
 * manager, along with every font and button image the scenes use. prepareManager must fill those
 * fields before loadResources runs, because image loading opens assets through the activity. The
 * scenes read the public fields directly, so each one is null until its loader has run.
 */
package com.pelnelix.memorylimit;

import android.graphics.Color;
import android.graphics.Typeface;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ResourcesManager {
	
	private static final ResourcesManager INSTANCE = new ResourcesManager();
	
	public Engine engine;
	public GameActivity activity;
	public Camera camera;
	public VertexBufferObjectManager vbom;
	
	public Font levelFont, timerFont, tileFont, endSceneTitleFont, endSceneMsgFont;
	
	public TextureRegion menu_play_region, end_try_again_region, end_back_region;
	
	public void loadResources()
	{
		// Every font is the bold default typeface in black; only the size differs: 40 for level
		// and end titles, 36 for tiles, 30 for timer and end message.
		levelFont = createFont(40);
		timerFont = createFont(30);
		tileFont = createFont(36);
		endSceneTitleFont = createFont(40);
		endSceneMsgFont = createFont(30);
		
		// The three buttons share one 512 by 256 atlas, with play at 0, 0, try again at 0, 80 and
		// back at 160, 80. Each image must fit its slot without running into the next.
		BitmapTextureAtlas buttonsTextureAtlas = new BitmapTextureAtlas(512, 256);
		menu_play_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buttonsTextureAtlas, activity, "gfx/play.png", 0, 0);
		end_try_again_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buttonsTextureAtlas, activity, "gfx/try_again.png", 0, 80);
		end_back_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buttonsTextureAtlas, activity, "gfx/back.png", 160, 80);
		buttonsTextureAtlas.load();
	}
	
	private Font createFont(float size)
	{
		Font font = FontFactory.create(Typeface.create(Typeface.DEFAULT, Typeface.BOLD), size, true, Color.BLACK);
		// Each font is loaded as soon as it is made, so callers get it ready to use.
		font.load();
		return font;
	}
	
	public static void prepareManager(Engine engine, GameActivity activity, Camera camera, VertexBufferObjectManager vbom)
	{
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;
	}
	
	public static ResourcesManager getInstance()
	{
		return INSTANCE;
	}
}
