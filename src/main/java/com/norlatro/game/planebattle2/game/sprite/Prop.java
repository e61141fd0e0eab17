/*
 * Pickup sprite that spawns at a random x just above the screen, drops to a set depth, rises back
 * to the top, and then falls off the bottom. On each frame it checks for overlap with the living
 * hero, passes its type to the hero, and disables itself. The states always advance in the order
 * SHOW_OUT, SHOW_BACK, FLY.
 */
package com.norlatro.game.planebattle2.game.sprite;

import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.res.AnimationConfig;
import com.norlatro.game.planebattle2.res.Constants;
import com.norlatro.game.planebattle2.res.Data;
import com.norlatro.game.planebattle2.res.Res;
import com.norlatro.tools.CJC_AbsoluteRandom;
import com.elneria.gameengine.GESprite;
import com.elneria.tool.java.math.CJC_Geometry2D;
import com.elneria.unityplatform.UPDevice;

public class Prop extends GESprite {
	private int type;

	private int state;
	/**
	 * The random range is the screen width minus 64, and born adds PROP_BORN_X_GAP to the value it
	 * picks.
	 */
	private CJC_AbsoluteRandom propBornX = CJC_AbsoluteRandom
			.create(UPDevice.getScreenWidth() - 64);

	public static final int STATE_SHOW_OUT = 0;
	public static final int STATE_SHOW_BACK = 1;
	public static final int STATE_FLY = 2;

	public Prop() {
		setAnimation(Res.planeBattle2Animation);
	}

	public void born(int type) {
		this.type = type;
		if (type == Constants.PROP_TYPE_SUPPER_SHOOT) {
			playAnimation(AnimationConfig.ACTION_ID_PLANEBATTLE2_BATTLE_SUPPER_BUTTON, -1);
		} else if (type == Constants.PROP_TYPE_BOM) {
			playAnimation(AnimationConfig.ACTION_ID_PLANEBATTLE2_BATTLE_BOM_BUTTON, -1);
		}
		state = STATE_SHOW_OUT;
		// A start of y -32 places the prop just above the top edge.
		setPosition(propBornX.getRandomData() + Data.PROP_BORN_X_GAP, -32.0F);
		enable();
	}

	private void hitHero(Hero hero) {
		short[] box = hero.getBox(Constants.BOX_TYPE_BODY, 0);
		if (box == null) {
		}
		// The hero's body box offsets are relative to the hero, so they are shifted by its
		// position into screen coordinates.
		int[] heroBodyBox = { (int) hero.getX() + box[0],
				(int) hero.getY() + box[1], box[2], box[3] };
		// The prop's own hit box is a fixed 32 by 32 square whose corner is at the prop's
		// position.
		short[] bodyBox = new short[4];
		bodyBox[2] = 32;
		bodyBox[3] = 32;
		if (box == null) {
		}
		bodyBox[0] += getX();
		bodyBox[1] += getY();
		boolean isHit = CJC_Geometry2D.isRectIntersectsRect(heroBodyBox[0],
				heroBodyBox[1], heroBodyBox[2], heroBodyBox[3], bodyBox[0],
				bodyBox[1], bodyBox[2], bodyBox[3]);
		if (isHit) {
			hero.getProp(type);
			unable();
		}
	}

	public void update() {
		super.update();
		Hero hero = Singleton.getInstance().getHero();
		// Collision is tested only while the hero has hp left, and before this frame's movement.
		if (hero.getHp() > 0) {
			hitHero(hero);
		}
		if (state == STATE_SHOW_OUT) {
			setY(getY() + Data.PROP_SHOW_SPEED);
			if (getY() >= Data.PROP_SHOW_MAX_Y) {
				state = STATE_SHOW_BACK;
			}
		} else if (state == STATE_SHOW_BACK) {
			setY(getY() - Data.PROP_SHOW_SPEED);
			// The prop switches to falling once it has risen past y -8.
			if (getY() < -8) {
				state = STATE_FLY;
			}
		} else if (state == STATE_FLY) {
			setY(getY() + Data.PROP_FLY_SPEED);
			// The 80-pixel margin lets the sprite leave the screen completely before it is
			// disabled.
			if (getY() >= UPDevice.getScreenHeight() + 80) {
				unable();
			}
		}
	}
}
