/*
 * Plays a best-score banner at most once per game. enable re-arms it, and only the first init
 * after that starts a single play. draw paints only while that play runs, so the last frame does
 * not stay on screen.
 */
package com.norlatro.game.planebattle2.game.sprite;

import com.norlatro.game.planebattle2.res.AnimationConfig;
import com.norlatro.game.planebattle2.res.Res;
import com.elneria.gameengine.GESprite;
import com.elneria.unityplatform.UPDevice;
import com.elneria.unityplatform.UPGraphics;

/**
 * 新纪录提示：每局第一次破纪录时播放一次，平时不绘制
 */
public class BestScoreSprite extends GESprite {
	private boolean isShown = false;

	public BestScoreSprite() {
		setAnimation(Res.planeBattle2Animation);
		setPosition(UPDevice.getScreenWidth() / 2, UPDevice.getScreenHeight() / 4);
	}

	/** A new game: nothing shows until the record is beaten again. */
	@Override
	public void enable() {
		super.enable();
		isShown = false;
		// Setting the animation again clears the actor's action. isPlaying then stays false until
		// init.
		setAnimation(Res.planeBattle2Animation);
	}

	/** The record is beaten: the banner plays once a game. */
	public void init() {
		if (!isShown) {
			isShown = true;
			playAnimation(AnimationConfig.ACTION_ID_PLANEBATTLE2_BEST_SCORE, 1);
		}
	}

	@Override
	public void draw(UPGraphics g) {
		if (isPlaying()) {
			super.draw(g);
		}
	}
}
