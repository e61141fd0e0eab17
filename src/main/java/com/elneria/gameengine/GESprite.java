/*
 * Puts a GMActor behind the node interface. update advances the actor one tick. draw paints the
 * actor's current frame at offset 0, 0 from the graphics origin. Most other methods pass straight
 * through to the actor or its animation. Animations come from GMAnimationManager, which shares one
 * instance per id. free only detaches the sprite from its animation.
 */
package com.elneria.gameengine;

import com.elneria.gameengine.gm.frameanimation.GMActor;
import com.elneria.gameengine.gm.frameanimation.GMAnimation;
import com.elneria.gameengine.gm.frameanimation.GMAnimationManager;
import com.elneria.tool.java.math.shape.UPRect;
import com.elneria.unityplatform.UPGraphics;

/**
 * A node that plays one frame animation through its actor. Without an animation it updates and
 * draws nothing.
 */
public class GESprite extends GENode {
	/**
	 * Starts with no animation. Until setAnimation or initAnimation runs, the actor neither
	 * advances nor draws.
	 */
	protected GMActor actor = new GMActor(null);
	/**
	 * Stored for callers; nothing in this class reads it.
	 */
	private int id;

	public GESprite() {
	}

	@Override
	public void update() {
		actor.update();
	}

	@Override
	public void draw(UPGraphics g) {
		actor.draw(g, 0, 0);
	}

	/** Drops the sprite's own state; the shared animation stays cached. */
	public void free() {
		actor.setAnimation(null);
	}

	public void initAnimation(String animationID) {
		setAnimation(GMAnimationManager.getInstance().create(animationID));
	}

	public void setAnimation(GMAnimation animation) {
		actor.setAnimation(animation);
	}

	/** loops: -1 plays for ever, n > 0 plays n times and stops on the last frame. */
	public void playAnimation(int actionId, int loops) {
		actor.play(actionId, loops);
	}

	/** The same; the action restarts from its first frame either way. */
	public void playAnimation(int actionId, int loops, boolean restart) {
		actor.play(actionId, loops);
	}

	public int getActionId(String name) {
		GMAnimation animation = actor.getAnimation();
		// Gives -1 when no animation is set; otherwise the animation's name lookup decides.
		return animation == null ? -1 : animation.getActionIdByName(name);
	}

	public int getCurrentActionIdx() {
		return actor.getActionIndex();
	}

	public UPRect getDefaultVisableBox() {
		GMAnimation animation = actor.getAnimation();
		// Gives an empty rectangle until a play succeeds, because the actor's index stays -1 until
		// then.
		if (animation == null || actor.getActionIndex() == -1) {
			return new UPRect();
		}
		return animation.getMaxVisableRect(actor.getActionIndex(), false, false);
	}

	public short[] getBox(int type, int index) {
		return actor.getBox(type, index);
	}

	public boolean isActionOver() {
		return actor.isActionOver();
	}

	public boolean isPlaying() {
		return actor.isPlaying();
	}

	public void setAngle(float angle) {
		actor.setAngle(angle);
	}

	public GMActor getActor() {
		return actor;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
}
