/*
 * Base sprite for a plane that tracks hit points and switches between a looping fly animation and
 * a one-shot destroy animation. hurt lowers hp and starts the destroy animation when hp first
 * drops to zero or below. update then waits for that destroy action to finish before calling die,
 * an empty hook that subclasses can override. updateType picks the fly action and the shoot delay
 * from a type constant.
 */
package com.norlatro.game.planebattle2.game.sprite;

import com.norlatro.game.planebattle2.res.AnimationConfig;
import com.norlatro.game.planebattle2.res.Data;
import com.elneria.gameengine.GESprite;
import com.elneria.gameengine.gm.frameanimation.GMAnimation;
import com.elneria.unityplatform.UPGraphics;

public abstract class Plane extends GESprite {
	public int state;
	public int bulletSpeed;

	protected int hp = 1;

	public static final int PLANE_TYPE_A = 0;
	public static final int PLANE_TYPE_B = 1;
	public static final int PLANE_TYPE_C = 2;
	public static final int PLANE_TYPE_4 = 3;
	public static final int PLANE_TYPE_5 = 4;
	public static final int PLANE_TYPE_6 = 5;

	protected int flyActionId;
	protected int destroyActionId;

	private GMAnimation planeAnimation;
	private GMAnimation blastAnimation;

	public int newBornDelay;

	private int heroType;

	public Plane() {
	}

	public Plane(GMAnimation planeAnimation, GMAnimation bomAnimation) {
		this.planeAnimation = planeAnimation;
		this.blastAnimation = bomAnimation;
	}

	public Plane(GMAnimation planeAnimation, GMAnimation bomAnimation,
			int flyActionId, int destroyActionId) {
		this(planeAnimation, bomAnimation);
		this.flyActionId = flyActionId;
		this.destroyActionId = destroyActionId;
		// showFly reads both the animation and flyActionId, so it must run after the assignments
		// above.
		showFly();
	}

	public void showFly() {
		setAnimation(planeAnimation);
		// loop the fly action endlessly
		playAnimation(flyActionId, -1);
	}

	public void showDestory() {
		setAnimation(blastAnimation);
		// Playing the action once, not looping, is what lets isActionOver become true in update.
		playAnimation(destroyActionId, 1);
	}

	public void setHp(int hp) {
		this.hp = hp;
	}

	public int getHp() {
		return hp;
	}

	public void hurt(int attack) {
		// A plane at or below zero is already dying, so later hits are ignored and the destroy
		// animation is not restarted. For example, hp 3 and attack 5 gives hp -2, and showDestory
		// runs once.
		if (hp <= 0) {
			return;
		}
		hp -= attack;
		if (hp <= 0) {
			showDestory();
		}
	}

	public void die() {
	}

	public void update() {
		super.update();
		// die runs only after hp is gone and the finished action is the destroy action itself.
		if (hp <= 0 && actor.isCurrentActionIndex(destroyActionId)) {
			if (actor.isActionOver()) {
				die();
			}
		}
	}

	public void draw(UPGraphics g) {
		super.draw(g);
	}

	/***
	 * @return the state
	 */
	public int getState() {
		return state;
	}

	/**
	 * @return the newBornDelay
	 */
	public int getNewBornDelay() {
		return newBornDelay;
	}

	public boolean isNewBorn() {
		// Any positive delay counts as newborn, while zero or a negative value does not.
		return newBornDelay > 0;
	}

	public void updateType(int type) {
		this.heroType = type;
		// A type other than A, B or C still stores heroType and replays the fly animation, but
		// keeps the previous action and bulletSpeed.
		if (type == Plane.PLANE_TYPE_A) {
			flyActionId = AnimationConfig.ACTION_ID_PLANEBATTLE2_SHOP_SELECT_BUTTON;
			bulletSpeed = Data.HERO_A_SHOOT_DELAY;
		} else if (type == Plane.PLANE_TYPE_B) {
			flyActionId = AnimationConfig.ACTION_ID_PLANEBATTLE2_SHOP_BUY_MIDPLANE_BUTTON;
			bulletSpeed = Data.HERO_B_SHOOT_DELAY;
		} else if (type == Plane.PLANE_TYPE_C) {
			flyActionId = AnimationConfig.ACTION_ID_PLANEBATTLE2_SHOP_BUY_HIGHPLANE_BUTTON;
			bulletSpeed = Data.HERO_C_SHOOT_DELAY;
		}
		showFly();
	}
}
