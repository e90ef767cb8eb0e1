package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/* Plain stand-in for AndEngine's SequenceEntityModifier: runs its modifiers in turn. */
public class SequenceEntityModifier implements IEntityModifier {

	private final IEntityModifier[] entityModifiers;
	private int current;

	public SequenceEntityModifier(IEntityModifier... pEntityModifiers) {
		// An empty list counts as finished at once here, while AndEngine's constructor throws on
		// an empty list.
		entityModifiers = pEntityModifiers;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, Entity pEntity) {
		for (; current < entityModifiers.length; current++) {
			pSecondsElapsed = entityModifiers[current].onUpdate(pSecondsElapsed, pEntity);
			if (!entityModifiers[current].isFinished()) return 0;
		}
		return pSecondsElapsed;
	}

	@Override
	public boolean isFinished() {
		return current == entityModifiers.length;
	}
}
