/*
 * play picks an action and resets the frame counters. update advances one tick at a time. draw and
 * getBox read whatever frame has been reached. Nothing is shown or hit-tested before a valid play.
 * The animation is only read here, never written.
 */
package com.elneria.gameengine.gm.frameanimation;

import com.elneria.unityplatform.UPGraphics;

/**
 * Plays one action of an animation a number of times (-1 for ever), one frame a tick; the second
 * number of each action frame is how many ticks the frame is held.
 */
public class GMActor {
	private GMAnimation animation;
	/**
	 * -1 means no action. update, isPlaying and getBox do nothing until a valid play sets it.
	 */
	private int actionIndex = -1;
	private int frameIndex;
	private int tick;
	private int loops;
	private boolean over;
	private float angle;

	public GMActor(GMAnimation animation) {
		this.animation = animation;
	}

	public GMAnimation getAnimation() {
		return animation;
	}

	/** Sets the animation, with no action playing. */
	public void setAnimation(GMAnimation animation) {
		this.animation = animation;
		actionIndex = -1;
		over = false;
	}

	public int getActionIndex() {
		return actionIndex;
	}

	public void setAngle(float angle) {
		this.angle = angle;
	}

	/** Plays an action id (0x0C000000 | index) from its first frame; an unknown id plays nothing. */
	public void play(int actionId, int loops) {
		int index = actionId & 0xFFFF;
		// The top byte must be 0x0C and the low 16 bits must name an existing action. For example,
		// 0x0C000002 picks action 2 when there are at least three actions. Any other top byte
		// gives -1.
		if (animation == null || (actionId >>> 24) != 0x0C || index >= animation.getActionCount()) {
			index = -1;
		}
		actionIndex = index;
		frameIndex = 0;
		tick = 0;
		this.loops = loops;
		over = false;
	}

	public void update() {
		if (animation == null || actionIndex == -1 || over) {
			return;
		}
		short[] data = animation.getActionData()[actionIndex];
		// A hold of 0 or less still lasts one tick. With a hold of 3, the frame shows on ticks 1
		// to 3 and moves on at the third.
		if (++tick < Math.max(1, (int) data[(frameIndex << 1) + 1])) {
			return;
		}
		tick = 0;
		if (frameIndex + 1 < animation.getFrameCount(actionIndex)) {
			frameIndex++;
		} else if (loops < 0) {
			frameIndex = 0;
		} else if (--loops > 0) {
			frameIndex = 0;
		} else {
			over = true;
		}
	}

	public void draw(UPGraphics g, int x, int y) {
		if (animation != null) {
			animation.draw(g, x, y, null, actionIndex, frameIndex, false, false, angle);
		}
	}

	public boolean isPlaying() {
		return animation != null && actionIndex != -1 && !over;
	}

	public boolean isActionOver() {
		return over;
	}

	public boolean isCurrentActionIndex(int actionId) {
		// Only the low 16 bits are compared; the tag byte is not checked.
		return actionIndex != -1 && actionIndex == (actionId & 0xFFFF);
	}

	/** The box {x, y, w, h} of the current frame, or null when it has none of that type. */
	public short[] getBox(int type, int index) {
		if (animation == null || actionIndex == -1
				|| index >= animation.getBoxCount(type, actionIndex, frameIndex)) {
			return null;
		}
		return animation.getBox(type, index, actionIndex, frameIndex, false, false);
	}
}
