package org.andengine.engine.handler.timer;

/* Plain stand-in for AndEngine's TimerHandler: calls back each time its seconds have passed, or once without auto reset. */
public class TimerHandler {

	private final float timerSeconds;
	private final boolean autoReset;
	private final ITimerCallback timerCallback;
	private float secondsElapsed;
	private boolean callbackTriggered;

	public TimerHandler(float pTimerSeconds, boolean pAutoReset, ITimerCallback pTimerCallback) {
		timerSeconds = pTimerSeconds;
		autoReset = pAutoReset;
		timerCallback = pTimerCallback;
	}

	public void onUpdate(float pSecondsElapsed) {
		if (callbackTriggered) return;
		secondsElapsed += pSecondsElapsed;
		// An update fires at most one callback here, while AndEngine's auto-reset timer loops once
		// per whole period elapsed.
		if (secondsElapsed >= timerSeconds) {
			secondsElapsed -= timerSeconds;
			callbackTriggered = !autoReset;
			timerCallback.onTimePassed(this);
		}
	}
}
