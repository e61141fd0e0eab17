/*
 * Its constructor hands the AI manager to AbstractState; nothing else is added.
 */
package com.norlatro.game.planebattle2.moregame.ai.state;

import com.norlatro.game.planebattle2.moregame.ai.IAiManager;

/**
 * 准备状态：停在起始位置，等待开始（开始时由 MoreGameLayer.startGame 转到空闲状态）
 */
public class ReadyState extends AbstractState {
	public ReadyState(IAiManager aiManager) {
		super(aiManager);
	}
}
