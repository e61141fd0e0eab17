/*
 * One-shot effect: it plays an action from the effect animation and, on the first update after
 * that action ends, returns itself to the layer through freeEffect.
 */
package com.norlatro.game.planebattle2.moregame.sprite;

import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.res.Res;
import com.elneria.gameengine.GESprite;

/**
 * 播放一次后删除的特效
 */
public class MoreEffect extends GESprite {

	public MoreEffect() {
		setAnimation(Res.effectAnimation);
	}

	private void die() {
		Singleton.getInstance().getScene().getMoreGameLayer().freeEffect(this);
	}

	@Override
	public void update() {
		super.update();
		if(this.isActionOver()){
			die();
		}

	}

}
