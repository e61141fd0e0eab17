package com.norlatro.game.planebattle2.moregame.ai;

/**
 * Each value maps to one state object in PlaneAIManagerImpl.onChangeState.
 */
public enum PlaneState{
	/**
	 * 准备状态：初始化位置，等待开始
	 * 空闲状态：运动
	 * 攻击状态：
	 * 拉取状态：
	 * 躲避状态：
	 * 结束状态：
	 */
	READY, IDLE, ATTACK, LOOT, DODGE, ESCAPE, OVER
}
