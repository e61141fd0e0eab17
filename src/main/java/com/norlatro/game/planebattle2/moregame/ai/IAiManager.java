/*
 * Contract for a per-plane AI driver: exposes the controlled Friend, switches PlaneState, runs a
 * per-tick update and releases itself.
 */
package com.norlatro.game.planebattle2.moregame.ai;

import com.norlatro.game.planebattle2.moregame.sprite.Friend;

public interface IAiManager {
	
	public Friend getFriend();
	
	
	public void setState(PlaneState currentState);
	
	/**
	 * 用于外部初始化
	 */
	public void onChangeState(PlaneState currentState);
	/**
	 * 外部调用update
	 */
	public void update();
	/**
	 * 外部调用destory，内部卸载
	 */
	public void destory();
	
}
