package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.modifier.IEntityModifier;

/* Plain stand-in for AndEngine's Entity: draws nothing, keeps what is set on it and runs its entity modifiers. */
public class Entity {

	private float x, y, width, height, anchorCenterX = 0.5f, anchorCenterY = 0.5f, scale = 1;
	private int color = android.graphics.Color.WHITE;
	private boolean visible = true;
	private Entity parent;
	private final List<Entity> children = new ArrayList<>();
	private final List<IEntityModifier> entityModifiers = new ArrayList<>();

	public Entity() {
	}

	public Entity(float pX, float pY, float pWidth, float pHeight) {
		setPosition(pX, pY);
		width = pWidth;
		height = pHeight;
	}

	public void setPosition(float pX, float pY) {
		x = pX;
		y = pY;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public void setAnchorCenter(float pAnchorCenterX, float pAnchorCenterY) {
		anchorCenterX = pAnchorCenterX;
		anchorCenterY = pAnchorCenterY;
	}

	/**
	 * Colour is an Android int here, while AndEngine's Entity takes and returns its own Color.
	 */
	public void setColor(int pColor) {
		color = pColor;
	}

	public int getColor() {
		return color;
	}

	public void setVisible(boolean pVisible) {
		visible = pVisible;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setScale(float pScale) {
		scale = pScale;
	}

	public float getScaleX() {
		return scale;
	}

	public void attachChild(Entity pEntity) {
		// An entity that already has a parent is simply reparented here, while AndEngine's
		// attachChild throws IllegalStateException.
		pEntity.parent = this;
		children.add(pEntity);
	}

	public void detachChild(Entity pEntity) {
		if (children.remove(pEntity)) pEntity.parent = null;
	}

	public void detachSelf() {
		if (parent != null) parent.detachChild(this);
	}

	public int getChildCount() {
		return children.size();
	}

	public Entity getChildByIndex(int pIndex) {
		return children.get(pIndex);
	}

	public void registerEntityModifier(IEntityModifier pEntityModifier) {
		entityModifiers.add(pEntityModifier);
	}

	public void onUpdate(float pSecondsElapsed) {
		entityModifiers.removeIf(modifier -> {
			modifier.onUpdate(pSecondsElapsed, this);
			return modifier.isFinished();
		});
		for (Entity child : children) child.onUpdate(pSecondsElapsed);
	}

	public void dispose() {
		// Nothing to release: no GL buffers are held.
	}
}
