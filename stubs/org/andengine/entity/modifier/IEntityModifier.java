package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/* Plain stand-in for AndEngine's IEntityModifier. */
public interface IEntityModifier {
	/** Returns the seconds it did not use. */
	float onUpdate(float pSecondsElapsed, Entity pEntity);

	boolean isFinished();
}
