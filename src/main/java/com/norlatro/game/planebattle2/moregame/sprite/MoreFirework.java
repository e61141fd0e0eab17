/*
 * A firework for the game-over layer. show places it, plays a looping action with a sound and
 * starts a 96-update countdown. When the countdown runs out it clears the layer's firework flag,
 * calls startFly and disables itself.
 */
package com.norlatro.game.planebattle2.moregame.sprite;

import com.norlatro.game.planebattle2.res.AnimationConfig;
import com.norlatro.game.planebattle2.res.Res;
import com.norlatro.game.planebattle2.ui.MoreGameOverLayer;
import com.norlatro.pay.R;
import com.elneria.gameengine.GESprite;
import com.elneria.unityplatform.sound.UPSoundManager;

public class MoreFirework extends GESprite {

	private int time;
	private MoreGameOverLayer gameOverLayer;

	public MoreFirework(MoreGameOverLayer moreGameOverLayer) {
		this.gameOverLayer = moreGameOverLayer;
		setAnimation(Res.image2Animation);
		// Stays disabled until show is called.
		unable();
	}

	public void show( float x, float y ) {
		setPosition(x, y);
		time = 96;
		enable();
		playAnimation(AnimationConfig.ACTION_ID_IMAGES2_ACTION10, -1);
		UPSoundManager.getInstance().play(R.raw.laser, 1);
	}

	@Override
	public void update() {
		super.update();
		if (time <= 0) {
			gameOverLayer.setFireworkTime(false);
			gameOverLayer.startFly();
			unable();
		} else {
			time--;
		}
	}
}
