/*
 * Homing missile sprite for the multiplayer layer: each update either steers toward a target plane
 * or, once its tracking counter runs out, flies on a fixed course until it leaves the 480 by 800
 * area. While tracking, the isOwen flag picks the target (the other player when true, the local
 * hero when false), and only the hero-targeting case tests for a hit and calls hurt.
 * updatePosition recomputes heading and per-axis speed from scratch every frame, and each exit
 * path hands the missile to freeTrackingMissile.
 */
package com.norlatro.game.planebattle2.moregame.sprite;

import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.moregame.MoreGameLayer;
import com.norlatro.game.planebattle2.res.AnimationConfig;
import com.norlatro.game.planebattle2.res.Res;
import com.elneria.gameengine.GESprite;
import com.elneria.tool.java.math.CJC_Geometry2D;
import com.elneria.unityplatform.UPGraphics;

public class TrackingMissile extends GESprite {
	
	private float speedX;

	private float speedY;

	private double angle;

	private int attack = 1;

	private boolean isOwen;

	/**
	 * Tracking counter: update steers while it is 0 or more and decrements it, so a fresh value of
	 * 100 gives 101 steering updates before straight flight starts at -1.
	 */
	private int blockTime = 100;

	public TrackingMissile() {
		super();
		setAnimation(Res.image2Animation);// 设置GESprite引用的动画资源
		playAnimation(AnimationConfig.ACTION_ID_IMAGES2_ACTION18, -1);// 播放动画资源的制定动画
	}

	/**
	 * updatePosition calls this first, so the sign flips and gap clamping applied to the speeds in
	 * one frame never carry into the next.
	 */
	private void reset() {
		this.speedX = 144.0f;
		this.speedY = 240.0f;
	}

	@Override
	public void update() {
		super.update();
		if (blockTime < 0) {
			// After tracking ends the speeds go back to the positive base values, so the missile
			// moves right and down while keeping the last computed angle.
			reset();
			float x = getX() + speedX * MoreGameLayer.time;
			float y = getY() + speedY * MoreGameLayer.time;
			setPosition(x, y);
			setAngle((float) angle);
			if (x < 0 || x > 480.0f || y < 0
					|| y > 800.0f) {
				resetTrack();
				Singleton.getInstance().getScene().getMoreGameLayer()
						.freeTrackingMissile(this);
			}
		} else {
			if (isOwen) {
				updateWhenOwen();
			} else {
				updateWhenFriend();
			}
			blockTime--;
		}
	}

	@Override
	public void draw(UPGraphics g) {
		super.draw(g);
	}

	private void updateWhenOwen() {
		MoreGameLayer moreGameLayer = Singleton.getInstance().getScene()
				.getMoreGameLayer();
		Friend friend = moreGameLayer.getOtherPlayer();
		if (friend == null || friend.isNewBorn()) {
			moreGameLayer.freeTrackingMissile(this);
		} else {
			if (friend.getHp() > 0) {
				updatePosition(friend);
			}
		}
	}

	private void updateWhenFriend() {
		MoreGameLayer moreGameLayer = Singleton.getInstance().getScene()
				.getMoreGameLayer();
		MoreHero hero = moreGameLayer.getHero();
		if (hero == null || hero.isNewBorn()) {
			moreGameLayer.freeTrackingMissile(this);
		} else {
			if (hero.getHp() > 0) {
				updatePosition(hero);
			}
		}
	}

	public void updatePosition(MorePlane fighter) {
		reset();
		MoreGameLayer moreGameLayer = Singleton.getInstance().getScene()
				.getMoreGameLayer();
		float friendX = fighter.getX();
		float friendY = fighter.getY();
		// A zero horizontal gap makes this ratio infinite or NaN, but every equal-x case below
		// overwrites the angle, so only the unequal-x branches use it.
		float tan = Math.abs(friendY - getY()) / Math.abs(friendX - getX());
		angle = Math.toDegrees(Math.atan(tan));
		// Angles run clockwise with 0 straight up, 90 right, 180 down and 270 left; a target 30
		// left and 30 above gives atan(1) = 45, then 45 + 270 = 315.
		if (friendX <= getX() && friendY <= getY()) {
			// 如果 1：
			if (friendX == getX()) {
				// 如果(点D2的正上方)
				angle = 0;
			} else {
				angle += 270;
			}
		} else if (friendX <= getX() && friendY > getY()) {
			// 如果 2
			if (friendX == getX()) {
				// 如果(点D2的正下方)
				angle = 180;
			} else {
				angle = 270 - angle;
			}
		} else if (friendX > getX() && friendY >= getY()) {
			// 如果 3
			angle += 90;
		} else {
			// 如果 4 (above and to the right)
			angle = 90 - angle;
		}

		// Each axis moves at its full base speed toward the target, but a gap under 10 becomes the
		// speed itself; a target 6 units to the left sets speedX to -6.
		if (friendX < getX()) {
			float interal = getX() - friendX;
			if (interal > 10) {
				speedX = -speedX;
			} else {
				speedX = -interal;
			}
		} else if (friendX == getX()) {
			speedX = 0;
		} else {
			float interal = friendX - getX();
			if (interal < 10) {
				speedX = interal;
			}
		}

		if (friendY < getY()) {
			float interal = getY() - friendY;
			if (interal > 10) {
				speedY = -speedY;
			} else {
				speedY = -interal;
			}
		} else if (friendY == getY()) {
			speedY = 0;
		} else {
			float interal = friendY - getY();
			if (interal < 10) {
				speedY = interal;
			}
		}

		float x = getX() + speedX * MoreGameLayer.time;
		float y = getY() + speedY * MoreGameLayer.time;
		setPosition(x, y);
		setAngle((float) angle);
		if (!isOwen) {
			// step.1 设置刚体信息
			short[] enemyBodyBox = { -32, -32, 64, 64 };
			enemyBodyBox[0] += fighter.getX();
			enemyBodyBox[1] += fighter.getY();

			// step.2 设置攻击点信息
			int[] attackBox = { (int) getX(), (int) getY(), 8, 24 };

			// step.3 检查碰撞
			boolean isHit = CJC_Geometry2D.isRectIntersectsRect(
					enemyBodyBox[0], enemyBodyBox[1], enemyBodyBox[2],
					enemyBodyBox[3], attackBox[0], attackBox[1], attackBox[2],
					attackBox[3]);
			if (isHit) {
				// 重置追踪时间
				resetTrack();
				// 敌机掉血
				fighter.hurt(attack);
				moreGameLayer.bornEffect(getX(), getY());
				moreGameLayer.freeTrackingMissile(this);
			}
		}
	}

	/**
	 * Changing ownership also restarts the tracking counter, so a reused missile steers for the
	 * full period again.
	 */
	public void setIsOwen(boolean isOwen) {
		this.isOwen = isOwen;
		resetTrack();
	}

	private void resetTrack() {
		blockTime = 100;
	}

}
