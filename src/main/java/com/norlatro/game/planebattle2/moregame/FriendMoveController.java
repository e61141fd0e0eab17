/*
 * Moves a plane toward a touch point that callers supply through setTouchTarget or setTouchPoint.
 * The move is capped at 30 units per frame, and the plane is then clamped inside the screen minus
 * the touch gaps. A touch flagged as init only resets the reference point and moves nothing. After
 * a move, lastPoint becomes the plane's own position, so later frames pull the plane toward the
 * touch point itself.
 */
package com.norlatro.game.planebattle2.moregame;

import com.norlatro.game.planebattle2.moregame.sprite.MorePlane;
import com.norlatro.game.planebattle2.res.Constants;
import com.elneria.unityplatform.UPDevice;
import com.elneria.unityplatform.touch.UPTouchPoint;

public class FriendMoveController {
	public UPTouchPoint lastPoint = new UPTouchPoint();
	private MorePlane plane;
	/** 是否是 初始化触点 */
	public boolean isInit;
	public float moveSpeed = 0f;

	public UPTouchPoint currentPoint;
	private float touchX;
	private float touchY;

	public FriendMoveController(MorePlane plane) {
		this.plane = plane;
	}

	/**
	 * init must run before the first heroMoveUpdate that has a positive touch point, because
	 * currentPoint is created only here.
	 */
	public void init() {
		currentPoint = new UPTouchPoint();

		isInit = false;
		touchX = 0;
		touchY = 0;
		moveSpeed = 0f;
	}

	public void heroMoveUpdate() {
		// While the plane's state is 0, neither movement nor clamping happens.
		if (plane.getState() == 0) {
			return;
		}
		followTouch();
		float x = plane.getX();
		float y = plane.getY();
		// 边界 限制
		// move left
		if (x < Constants.TOUCH_HORIZONTAL_GAP) {
			plane.setX(Constants.TOUCH_HORIZONTAL_GAP);
		}
		// move right
		else if (x > UPDevice.getScreenWidth() - Constants.TOUCH_HORIZONTAL_GAP) {
			plane.setX(UPDevice.getScreenWidth() - Constants.TOUCH_HORIZONTAL_GAP);
		}
		// move top
		if (y < Constants.TOUCH_VERTICAL_GAP) {
			plane.setY(Constants.TOUCH_VERTICAL_GAP);
		}
		// move bottom
		else if (y > UPDevice.getScreenHeight() - Constants.TOUCH_VERTICAL_GAP) {
			plane.setY(UPDevice.getScreenHeight() - Constants.TOUCH_VERTICAL_GAP);
		}
	}

	private void followTouch() {
		// A zero or negative coordinate means no touch has been set yet, so the plane stays where
		// it is.
		if (touchX <= 0 || touchY <= 0) {
			return;
		}
		currentPoint.set(touchX, touchY);
		if (isInit) {
			lastPoint.set(touchX, touchY);
			isInit = false;
		} else {
			// 计算移动，每帧 移动 距离 不超过 speed
			float intervalX = currentPoint.getX() - lastPoint.getX();
			float intervalY = currentPoint.getY() - lastPoint.getY();
			int speed = 10 * 3;
			float x = plane.getX();
			float y = plane.getY();
			// For example, an interval of (60, 80) has a length of 100, which is at least 30, so
			// the plane steps (18, 24) along the same direction.
			moveSpeed = (float) Math.sqrt(Math.pow(intervalX, 2)
					+ Math.pow(intervalY, 2));
			if (moveSpeed >= speed) {
				plane
						.setX(plane.getX() + (speed * intervalX)
								/ moveSpeed);
				plane.setY(plane.getY() + (speed * intervalY)
						/ moveSpeed);
			} else {
				plane.setX(x + intervalX);
				plane.setY(y + intervalY);
			}
			lastPoint.set(plane.getX(), plane.getY());
		}
	}

	public void setTouchTarget(float x, float y, boolean isTouchMove,
			boolean isInit) {
		this.touchX = x;
		this.touchY = y;
		this.isInit = isInit;
	}

	/**
	 * This does the same as setTouchTarget, with the init flag passed first.
	 */
	public void setTouchPoint(boolean isInit, float touchX, float touchY) {
		this.isInit = isInit;
		this.touchX = touchX;
		this.touchY = touchY;
	}
}
