package org.andengine.input.touch;

import android.view.MotionEvent;

/* Plain stand-in for AndEngine's TouchEvent: an action at a scene point. */
public class TouchEvent {

	private final int action;
	private final float x, y;

	public TouchEvent(int pAction, float pX, float pY) {
		action = pAction;
		x = pX;
		y = pY;
	}

	public boolean isActionDown() {
		return action == MotionEvent.ACTION_DOWN;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}
}
