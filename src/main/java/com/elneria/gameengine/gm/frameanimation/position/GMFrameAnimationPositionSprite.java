package com.elneria.gameengine.gm.frameanimation.position;

/**
 * Something drawn at a position point of a frame; the frames here hold none.
 */
public class GMFrameAnimationPositionSprite {
}
