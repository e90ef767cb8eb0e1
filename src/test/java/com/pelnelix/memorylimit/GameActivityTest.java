/*
 * Plays the whole game under Robolectric through real touch and key events and the main looper's
 * clock. Results are read back from the current scene's children and from the camera's HUD.
 * Helpers find tiles by their number text, touch them at their scene position and advance time.
 */
package com.pelnelix.memorylimit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.andengine.entity.Entity;
import org.andengine.entity.text.Text;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.pelnelix.memorylimit.SceneManager.SceneType;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	private GameActivity activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	private BaseScene scene() {
		return SceneManager.getInstance().getCurrentScene();
	}

	private void touch(float x, float sceneY) {
		// Scene y counts from the bottom, so the test sends 800 - sceneY and the engine's flip
		// against the 800-high camera gives sceneY back; touch(240, 400) hits the centre.
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 800 - sceneY, 0));
	}

	private void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	private void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private static String text(Entity parent, int index) {
		// A negative index counts from the end: -1 reads the last child, such as the latest HUD
		// message.
		return ((Text) parent.getChildByIndex(index < 0 ? parent.getChildCount() + index : index)).getText().toString();
	}

	private String hud(int index) {
		return text(ResourcesManager.getInstance().camera.getHUD(), index);
	}

	private int tile(int n) {
		for (int i = 0; i < scene().getChildCount(); i++)
			if (scene().getChildByIndex(i) instanceof Text && text(scene(), i).equals("" + n)) return i;
		return -1;
	}

	/** Tile n's number (offset 0), front (1) or background (2). */
	private Entity part(int n, int offset) {
		return scene().getChildByIndex(tile(n) - offset);
	}

	private int tileCount() {
		int count = 0;
		while (tile(count + 1) >= 0) count++;
		return count;
	}

	private void touchTile(int n) {
		touch(part(n, 0).getX(), part(n, 0).getY());
	}

	private void playLevel() {
		// Touches every tile in number order, then waits 350 ms for the tiles to vanish and the
		// next level to appear.
		for (int n = 1, count = tileCount(); n <= count; n++) touchTile(n);
		idle(350);
	}

	private void loseLevelOne() {
		// Opens level one and touches tile 2 first, which is wrong; 2050 ms later the end scene is
		// showing.
		touch(240, 400);
		touchTile(2);
		idle(2050);
	}

	@Test
	public void startShowsMainMenu() {
		assertEquals(SceneType.SCENE_MENU, scene().getSceneType());
		// 200 is the width of the play image, read from its asset's bounds.
		assertEquals(200, scene().getChildScene().getChildByIndex(0).getWidth(), 0);
	}

	@Test
	public void menuPlayStartsLevelOneAndBackKeyCloses() {
		touch(240, 400);
		assertTrue(scene() instanceof GameScene);
		assertEquals("Level: 1", hud(0));
		back();
		// The first back press returns to the menu, and the second finishes the activity.
		back();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void levelStartCountsDownThenHidesTiles() {
		touch(240, 400);
		assertEquals(3, tileCount());
		assertFalse(part(1, 0).getX() == part(2, 0).getX() && part(1, 0).getY() == part(2, 0).getY());
		assertEquals("5 seconds remaining", hud(-1));
		// Waiting 1010 ms rather than 1000 leaves room for the 16 ms frame step to cross the
		// one-second tick.
		idle(1010);
		assertEquals("4 seconds remaining", hud(-1));
		idle(3000);
		assertEquals("1 sec remaining", hud(-1));
		idle(1350);
		// By 5.35 s every tile's front has scaled down to 0.
		for (int n = 1; n <= 3; n++) assertEquals(0, part(n, 1).getScaleX(), 0);
	}

	@Test
	public void firstTouchSavesSecondsForNextLevel() {
		touch(240, 400);
		idle(1010);
		// Touching at the top left after one second stops the countdown and keeps 4 seconds, so
		// the next level starts at 5 + 4 = 9.
		touch(20, 780);
		assertEquals("You saved 4 seconds!", hud(-1));
		idle(350);
		assertEquals(0, part(1, 1).getScaleX(), 0);
		playLevel();
		assertEquals("9 seconds remaining", hud(-1));
	}

	@Test
	public void rightTilesVanishAndNextLevelHasOneMore() {
		touch(240, 400);
		Entity front = part(1, 1), background = part(1, 2);
		touchTile(1);
		assertFalse(front.isVisible() || part(1, 0).isVisible());
		idle(150);
		// The 0.1 tolerance absorbs the 16 ms frame steps.
		assertEquals(0.5f, background.getScaleX(), 0.1f);
		idle(200);
		assertEquals(-1, tile(1));
		touchTile(2);
		touchTile(3);
		idle(350);
		assertEquals("Level: 2", hud(0));
		assertEquals(4, tileCount());
	}

	@Test
	public void wrongTileEndsGame() {
		touch(240, 400);
		playLevel();
		// On level 2, with four tiles, touching 1 and then 3 skips 2 and ends the game.
		touchTile(1);
		idle(350);
		touchTile(3);
		assertEquals("Game Over!", hud(-1));
		idle(350);
		for (int n = 2; n <= 4; n++) {
			// After the loss, the untouched tiles 2 to 4 show a red background with their fronts
			// back at full scale.
			assertEquals(Color.parseColor("#da2828"), part(n, 2).getColor());
			assertEquals(1, part(n, 1).getScaleX(), 0);
		}
		touchTile(2);
		assertTrue(part(2, 0).isVisible());
		idle(1650);
		// Losing on level 2 reports level 1, the last level completed.
		assertEquals("You reached to level 1", text(scene(), 1));
	}

	@Test
	public void completingLevel23Wins() {
		touch(240, 400);
		// Level n has n + 2 tiles, so after 22 levels there are 25, and finishing level 23 ends
		// the run.
		for (int level = 1; level <= 22; level++) playLevel();
		assertEquals(25, tileCount());
		playLevel();
		assertEquals("You reached to level 23", text(scene(), 1));
	}

	@Test
	public void endSceneButtonsAndBackKey() {
		loseLevelOne();
		assertEquals("You earned experience!", text(scene(), 0));
		assertEquals("You reached to level 0", text(scene(), 1));
		// On the end scene, 340 hits try again and 140 hits back to the menu.
		touch(340, 400);
		assertEquals("Level: 1", hud(0));
		loseLevelOne();
		touch(140, 400);
		assertTrue(scene() instanceof MainMenuScene);
		loseLevelOne();
		back();
		assertTrue(scene() instanceof MainMenuScene);
	}

	@Test
	public void backKeyInGameOpensMenu() {
		touch(240, 400);
		back();
		assertTrue(scene() instanceof MainMenuScene);
		assertNull(ResourcesManager.getInstance().camera.getHUD());
		// Leaving the game removes the HUD and puts the camera centre back at 400.
		assertEquals(400, ResourcesManager.getInstance().camera.getCenterY(), 0);
	}

	@Test
	public void countdownWordingAndCarriedSeconds() {
		touch(240, 400);
		idle(4010);
		touch(20, 780);
		assertEquals("You saved 1 second!", hud(-1));
		playLevel();
		assertEquals("6 seconds remaining", hud(-1));
		// After 6010 ms the 6 seconds are used up, so nothing carries over and the next level is
		// back at 5.
		idle(6010);
		touch(20, 780);
		playLevel();
		assertEquals("5 seconds remaining", hud(-1));
	}

	@Test
	public void tileTouchAreaAndNumber() {
		MemoryTile tile = new MemoryTile(2, 1, 7, ResourcesManager.getInstance(), null, null);
		// A point at 121, 141 counts as a touch; 200, 180 and 160, 220 do not.
		assertTrue(tile.checkToTouch(121, 141));
		assertFalse(tile.checkToTouch(200, 180));
		assertFalse(tile.checkToTouch(160, 220));
		assertTrue(tile.checkNumber(7));
		assertFalse(tile.checkNumber(6));
	}
}
