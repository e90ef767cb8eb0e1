package org.andengine.engine.handler.timer;

/* Plain stand-in for AndEngine's ITimerCallback. */
public interface ITimerCallback {
	void onTimePassed(TimerHandler pTimerHandler);
}
