/*
 * Moves the plane to follow a finger drag. touchDown, touchMove and touchUp only record flags and
 * the latest pointer position; heroMoveUpdate, called each frame, turns them into movement. The
 * plane moves by the finger's relative displacement instead of jumping to the touch point. A
 * target sums the finger deltas while a trailing point chases it at up to 15 px per frame. After
 * each move the plane is clamped to a margin inside the screen.
 */
package com.norlatro.game.planebattle2.game;

import com.norlatro.game.planebattle2.game.sprite.Hero;
import com.norlatro.game.planebattle2.game.sprite.Plane;
import com.norlatro.game.planebattle2.res.Constants;
import com.elneria.tool.java.math.shape.UPPoint;
import com.elneria.unityplatform.UPDevice;
import com.elneria.unityplatform.touch.UPTouchEvent;
import com.elneria.unityplatform.touch.UPTouchPoint;

public class TouchController {
	
	//------------------------------------------------------------------------------------
	// Fields
	//------------------------------------------------------------------------------------
	
	/**
	 * 是否移动了
	 */
	public boolean isTouchMove = false;
	
	/**
	 * Touch position seen on the previous frame; its difference to currentPoint is this frame's
	 * finger delta.
	 */
	public UPTouchPoint lastPoint = new UPTouchPoint();
	
	public UPTouchPoint currentPoint;
	
	public boolean isInit;
	
	/**
	 * targetX/targetY sum the finger deltas since the drag began, and moveX/moveY trail behind
	 * them. The plane gets the same shift as the trailing point, so it keeps whatever offset from
	 * the finger it started with.
	 */
	public float targetX = 0;
	public float targetY = 0;
	public float moveX 	 = 0;
	public float moveY 	 = 0;
	public float moveSpeed=0;
	
	private float touchX;
	
	private float touchY;
	
	private Plane plane;
	//------------------------------------------------------------------------------------
	// Methods
	//------------------------------------------------------------------------------------
	
	public TouchController(Plane plane) {
		this.plane = plane;
	}
	
	/**
	 * 初始化
	 */
	public void init() {
		isTouchMove = false;
		currentPoint = new UPTouchPoint();
		isInit = false;
		targetX = 0;
		targetY = 0;
		moveX 	= 0;
		moveY 	= 0;
		this.touchX = 0;
		this.touchY = 0;
		moveSpeed = 0;
	}
	
	/**
	 * 英雄更新飞机移动
	 */
	public void heroMoveUpdate() {
		// 飞入状态(0)时不响应触摸
		if (plane.getState() != Hero.STATE_SHOW_OUT){
			followTouch();
			
			// Clamping runs after following, so a drag past an edge leaves the plane pinned at the
			// margin. x stays between TOUCH_HORIZONTAL_GAP and the screen width minus that gap,
			// and y likewise uses the vertical gap.
			float x = plane.getX();
			float y = plane.getY();
			
			if (x < Constants.TOUCH_HORIZONTAL_GAP){
				plane.setX(Constants.TOUCH_HORIZONTAL_GAP);
			}else if (x > UPDevice.getScreenWidth() - Constants.TOUCH_HORIZONTAL_GAP){
				plane.setX(UPDevice.getScreenWidth() - Constants.TOUCH_HORIZONTAL_GAP);
			}
			
			if (y < Constants.TOUCH_VERTICAL_GAP){
				plane.setY(Constants.TOUCH_VERTICAL_GAP);
			}else if (y > UPDevice.getScreenHeight() - Constants.TOUCH_VERTICAL_GAP){
				plane.setY(UPDevice.getScreenHeight() - Constants.TOUCH_VERTICAL_GAP);
			}
		}
	}
	
	/**
	 * 英雄更新飞机移动
	 */
	private void followTouch() {
		if(isTouchMove)
		{
			currentPoint.set(touchX, touchY);
			
			// touchDown sets isInit, so the first frame of a new drag only takes a snapshot. The
			// last, target and trailing points all start at the finger, which gives a zero delta
			// and no movement.
			if(isInit)
			{
				lastPoint.set(touchX, touchY);
				
				isInit = false;	
				
				targetX = lastPoint.getX();
				targetY = lastPoint.getY();
				moveX   = lastPoint.getX();
				moveY   = lastPoint.getY();
			}
			else
			{	
				targetX = targetX + (currentPoint.getX() - lastPoint.getX());
				targetY = targetY + (currentPoint.getY() - lastPoint.getY());
				
				float x = plane.getX();
				float y = plane.getY();
				
				int speed = 15;
				
			    // moveSpeed is the distance between the target and the trailing point. Example: a
			    // gap of (30, 40) gives 50, which is at least 15, so the plane and the trailing
			    // point each step 15*30/50 = 9 and 15*40/50 = 12.
			    moveSpeed = (float) Math.sqrt(Math.pow(targetX-moveX, 2)+Math.pow(targetY-moveY, 2));
				if(moveSpeed>=speed)
				{
					plane.setX(x + (speed*(targetX-moveX))/moveSpeed);
					plane.setY(y + (speed*(targetY-moveY))/moveSpeed);
					moveX   = moveX + (speed*(targetX-moveX))/moveSpeed;
					moveY   = moveY + (speed*(targetY-moveY))/moveSpeed;					
				}
				else
				{
					// A gap under 15 px is covered in one step. This branch also takes a gap of
					// zero, so moveSpeed is never used as a divisor then.
					plane.setX(targetX + x - moveX);
					plane.setY(targetY + y - moveY);
					moveX   = moveX + (targetX-moveX);
					moveY   = moveY + (targetY-moveY);
				}
				
				// Storing the current position here makes the next frame's delta cover only the
				// new finger motion.
				lastPoint.set(touchX, touchY);
			}
		}
	}
	
	/**
	 * 按下
	 */
	public boolean touchDown(final UPTouchEvent e) {			
		isInit = true;

		return false;
	}
	
	/**
	 * 移动
	 */
	public boolean touchMove(final UPTouchEvent e) {		
		// Only the first pointer is read; the flag lets followTouch run from the next frame.
		isTouchMove = true;

		UPPoint p = e.getPointAt(0);

		touchX = p.getX();
		touchY = p.getY();
		
		return false;
	}

	/**
	 * 抬起
	 */
	public boolean touchUp(final UPTouchEvent e) {
		// Clearing the flag stops following. Target and trailing points are zeroed, and the next
		// touchDown makes followTouch re-seed them before they are used.
		isTouchMove = false;
		targetX = 0;
		targetY = 0;
		moveX 	= 0;
		moveY 	= 0;
		
		return false;
	}
}
