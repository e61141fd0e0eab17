/*
 * One process-wide instance, created on first use, caches animations by id. Every sprite asking
 * for the same id gets the same object.
 */
package com.elneria.gameengine.gm.frameanimation;

import java.util.HashMap;

/**
 * Loads each animation once and hands out the same instance for its id.
 */
public class GMAnimationManager {
	private static GMAnimationManager instance;
	private HashMap<String, GMAnimation> animations = new HashMap<String, GMAnimation>();

	public static GMAnimationManager getInstance() {
		if (instance == null) {
			instance = new GMAnimationManager();
		}
		return instance;
	}

	public GMAnimation create(String animationID) {
		return create(animationID, false);
	}

	/**
	 * The first request for an id decides isIgnore. Later requests get the cached object whatever
	 * flag they pass.
	 */
	public GMAnimation create(String animationID, boolean isIgnore) {
		GMAnimation animation = animations.get(animationID);
		if (animation == null) {
			animation = GMAnimation.CreateAnimation(animationID, isIgnore);
			animations.put(animationID, animation);
		}
		return animation;
	}
}
