package org.andengine.engine;

import java.util.ArrayList;
import java.util.List;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/*
 * Plain stand-in for AndEngine's Engine: draws nothing. A frame loop on the main looper runs the update
 * handlers and the scene's entity modifiers by SystemClock's time; touches reach the scene with y from the bottom.
 */
public class Engine {

	private final Camera camera;
	private final List<TimerHandler> updateHandlers = new ArrayList<>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final VertexBufferObjectManager vertexBufferObjectManager = new VertexBufferObjectManager();
	private final Runnable frame = this::onFrame;
	private Scene scene;
	private long lastFrame;

	public Engine(EngineOptions pEngineOptions) {
		camera = pEngineOptions.getCamera();
	}

	public void start() {
		stop();
		lastFrame = SystemClock.uptimeMillis();
		handler.postDelayed(frame, 16);
	}

	public void stop() {
		handler.removeCallbacks(frame);
	}

	private void onFrame() {
		final float secondsElapsed = (SystemClock.uptimeMillis() - lastFrame) / 1000f;
		lastFrame = SystemClock.uptimeMillis();
		for (TimerHandler updateHandler : new ArrayList<>(updateHandlers)) updateHandler.onUpdate(secondsElapsed);
		// Only the scene is stepped. AndEngine's engine also updates the camera, which steps its
		// HUD, so HUD modifiers never run here.
		if (scene != null) scene.onUpdate(secondsElapsed);
		handler.postDelayed(frame, 16);
	}

	public void onTouch(MotionEvent pEvent) {
		if (scene != null) scene.onSceneTouchEvent(new TouchEvent(pEvent.getActionMasked(), pEvent.getX(), camera.getHeight() - pEvent.getY()));
	}

	public void registerUpdateHandler(TimerHandler pUpdateHandler) {
		updateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(TimerHandler pUpdateHandler) {
		updateHandlers.remove(pUpdateHandler);
	}

	public void clearUpdateHandlers() {
		updateHandlers.clear();
	}

	public void setScene(Scene pScene) {
		scene = pScene;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return vertexBufferObjectManager;
	}
}
