/*
 * Nothing plays until a caller starts an action. The over check comes after super.update, so the
 * effect is released on the same tick its action ends.
 */
package com.norlatro.game.planebattle2.game.sprite;

import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.res.Res;
import com.elneria.gameengine.GESprite;

/**
 * 播放一次后回到对象池的爆炸特效
 */
public class Effect extends GESprite {

	public Effect() {
		setAnimation(Res.effectAnimation);
	}

	@Override
	public void update() {
		super.update();
		// The effect returns itself to the layer's pool once its animation has finished.
		if (this.isActionOver()) {
			Singleton.getInstance().getGameLayer().freeEffect(this);
		}
	}

}
