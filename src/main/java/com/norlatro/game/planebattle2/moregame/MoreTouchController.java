/*
 * Drives the local player's plane from touch input and shares that touch over the network.
 * touchDown and touchMove record the first pointer, and heroMoveUpdate moves the plane toward it
 * with the same capped step and screen clamp. After a starting countdown, each frame sends the
 * touch point as an unreliable peer message when the plane is at least 3 units from the last sent
 * point. touchDown and touchUp always send a message.
 */
package com.norlatro.game.planebattle2.moregame;

import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.moregame.sprite.MorePlane;
import com.norlatro.game.planebattle2.res.Constants;
import com.norlatro.game.planebattle2.res.Data;
import com.norlatro.msg.P2PPositionMessage1000;
import com.elneria.tool.java.math.shape.UPPoint;
import com.elneria.unityplatform.UPDevice;
import com.elneria.unityplatform.touch.UPTouchEvent;
import com.elneria.unityplatform.touch.UPTouchPoint;

public class MoreTouchController {
	public boolean isTouchMove = false;

	public UPTouchPoint lastPoint = new UPTouchPoint();
	private MorePlane plane;
	/** 是否是 初始化触点 */
	public boolean isInit;
	public float moveSpeed = 0f;

	public float targetX = 0f;
	public float targetY = 0f;
	public float moveX = 0f;
	public float moveY = 0f;

	public UPTouchPoint currentPoint;
	private float touchX;
	private float touchY;
	/** 网络中 最后一波 touch x 点 */
	private float netTouchX;
	private float netTouchY;

	private int updatePositionInterval;

	public MoreTouchController(MorePlane plane) {
		this.plane = plane;
		// Calling init here creates currentPoint before any update can use it.
		init();
	}

	public void init() {
		isTouchMove = false;
		currentPoint = new UPTouchPoint();

		isInit = false;
		targetX = 0f;
		targetY = 0f;
		moveX = 0f;
		moveY = 0;
		touchX = 0;
		touchY = 0;
		netTouchX = 0;
		netTouchY = 0;
		moveSpeed = 0f;

		// This is the number of frames to wait before position messages start. Once it reaches
		// zero it stays there until init runs again.
		updatePositionInterval = Data.POSITION_UPDATE_INTERVAL;
	}

	public void heroMoveUpdate() {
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

		if (updatePositionInterval <= 0) {
			// x and y are read before clamping, and netTouchX and netTouchY hold the last touch
			// point that was sent. For example, a last sent point of (100, 200) and a plane at
			// (102, 204) gives a y difference of 4, which triggers a send.
			if (Math.abs(x - netTouchX) >= 3
					|| Math.abs(y - netTouchY) >= 3) {
				netTouchX = touchX;
				netTouchY = touchY;
				Singleton.getInstance().sendUnreliableMsg(
						new P2PPositionMessage1000(isInit, isTouchMove, touchX, touchY));
			}
		} else {
			updatePositionInterval--;
		}
	}

	private void followTouch() {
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

	public boolean touchDown(UPTouchEvent e) {
		// Setting isInit makes the next followTouch reset lastPoint instead of moving the plane.
		isInit = true;
		// 注意UPEvent的这个方法
		UPPoint p = e.getPointAt(0);
		touchX = p.getX();
		touchY = p.getY();
		Singleton.getInstance().sendUnreliableMsg(
				new P2PPositionMessage1000(isInit, isTouchMove, touchX, touchY));
		return false;
	}

	public boolean touchMove(UPTouchEvent e) {
		UPPoint p = e.getPointAt(0);
		touchX = p.getX();
		touchY = p.getY();
		return false;
	}

	public boolean touchUp(UPTouchEvent e) {
		// The touch point is not cleared, so the plane keeps heading toward the last touched
		// position after release.
		Singleton.getInstance().sendUnreliableMsg(
				new P2PPositionMessage1000(isInit, isTouchMove, touchX, touchY));
		return false;
	}
}
