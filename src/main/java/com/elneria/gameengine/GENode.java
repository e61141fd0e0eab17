/*
 * Keeps a node's position and three separate flags: enabled, visible and updating. All three start
 * true. Subclasses supply update and draw. Nothing here reads the flags itself; they are only
 * exposed through their getters.
 */
package com.elneria.gameengine;

import com.elneria.unityplatform.UPGraphics;

/**
 * Base of layers, scenes, sprites and menu items: a position and the enabled, visible and
 * updating flags. A new node is enabled, visible and updating.
 */
public abstract class GENode {
	/**
	 * Protected, so subclasses can move the node without going through the setters.
	 */
	protected float x, y;
	private boolean enable = true;
	private boolean visable = true;
	private boolean update = true;

	public void enable() {
		enable = true;
	}

	public void unable() {
		enable = false;
	}

	public boolean isEnable() {
		return enable;
	}

	public boolean isVisable() {
		return visable;
	}

	public void setVisable(boolean visable) {
		this.visable = visable;
	}

	public boolean isUpdate() {
		return update;
	}

	public void setUpdate(boolean update) {
		this.update = update;
	}

	/** Called for every layer on every tick, even a disabled one. */
	public void alwaysUpdate() {
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public void setX(float x) {
		this.x = x;
	}

	public void setY(float y) {
		this.y = y;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public abstract void update();

	public abstract void draw(UPGraphics g);
}
