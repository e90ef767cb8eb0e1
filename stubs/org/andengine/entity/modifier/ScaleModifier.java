package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/* Plain stand-in for AndEngine's ScaleModifier: scales its entity evenly from one value to another over its duration. */
public class ScaleModifier implements IEntityModifier {

	private final float duration, fromScale, toScale;
	private float secondsElapsed;

	public ScaleModifier(float pDuration, float pFromScale, float pToScale) {
		duration = pDuration;
		fromScale = pFromScale;
		toScale = pToScale;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, Entity pEntity) {
		final float used = Math.min(pSecondsElapsed, duration - secondsElapsed);
		secondsElapsed += used;
		pEntity.setScale(fromScale + (toScale - fromScale) * secondsElapsed / duration);
		return pSecondsElapsed - used;
	}

	@Override
	public boolean isFinished() {
		return secondsElapsed >= duration;
	}
}
