/*
 * Base for the AI states: holds the owning manager, which subclasses use to reach the Friend and
 * request transitions, and supplies empty hooks.
 */
package com.norlatro.game.planebattle2.moregame.ai.state;

import com.norlatro.game.planebattle2.moregame.ai.IAiManager;
import com.norlatro.game.planebattle2.moregame.ai.IState;

public abstract class AbstractState implements IState{
	public IAiManager aiManager;
	
	public AbstractState(IAiManager aiManager) {
		this.aiManager = aiManager;
	}
	
	@Override
	public void onStart() {
	}

	@Override
	public void onUpdate() {
	}

	@Override
	public void onEnd() {
	}

	
}
