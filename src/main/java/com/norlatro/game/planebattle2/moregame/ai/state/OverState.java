/*
 * Adds no behaviour to AbstractState; its constructor only passes the AI manager up.
 */
package com.norlatro.game.planebattle2.moregame.ai.state;

import com.norlatro.game.planebattle2.moregame.ai.IAiManager;

/**
 * 结束状态：不再移动，也不再使用道具
 */
public class OverState extends AbstractState {
	public OverState(IAiManager aiManager) {
		super(aiManager);
	}
}
