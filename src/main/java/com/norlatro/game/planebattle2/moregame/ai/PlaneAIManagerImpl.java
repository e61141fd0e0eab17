/*
 * Drives one Friend plane with a state machine: setState maps a PlaneState to one of the prebuilt
 * state objects, and each update forwards to that object's onUpdate. The states call back through
 * getFriend and setState, so a switch made inside onUpdate takes effect on the next tick.
 * Switching only swaps the reference: onStart and onEnd are not called, and each state keeps its
 * own target fields across switches.
 */
package com.norlatro.game.planebattle2.moregame.ai;

import com.norlatro.game.planebattle2.moregame.MoreGameLayer;
import com.norlatro.game.planebattle2.moregame.ai.state.AttackState;
import com.norlatro.game.planebattle2.moregame.ai.state.DodgeState;
import com.norlatro.game.planebattle2.moregame.ai.state.EscapeState;
import com.norlatro.game.planebattle2.moregame.ai.state.IdleState;
import com.norlatro.game.planebattle2.moregame.ai.state.LootState;
import com.norlatro.game.planebattle2.moregame.ai.state.OverState;
import com.norlatro.game.planebattle2.moregame.ai.state.ReadyState;
import com.norlatro.game.planebattle2.moregame.sprite.Friend;

public class PlaneAIManagerImpl implements IAiManager {
	private Friend friend;
	private PlaneState currState;
	private IState currentState;
	private SafeTime safeTime = new SafeTime(1000);
	/**
	 * Cleared once a state change is requested outside robot play; nothing here sets it back, so
	 * update stays idle from then on.
	 */
	private boolean isUpdate = true;
	
	/**
	 * 状态
	 */
	private ReadyState readyState = new ReadyState(this);
	/**
	 * Several states look up the game layer's maps as they are built, so that layer must exist
	 * before this manager is constructed.
	 */
	private IdleState idleState = new IdleState(this);
	private AttackState attackState = new AttackState(this);
	private LootState lootState = new LootState(this);
	private DodgeState dodgeState = new DodgeState(this);
	private OverState overState = new OverState(this);
	private EscapeState escapeState = new EscapeState(this);
	
	public PlaneAIManagerImpl(Friend friend) {
		this.friend = friend;
	}

	public void setState(PlaneState nextState) {
		if(!MoreGameLayer.isPlayWithRobot()){
			isUpdate = false;
		} else { 
			// Repeats are dropped; null passes only before the first state, and afterwards the
			// switch in onChangeState throws on it.
			if(nextState==currState) return;
			currState = nextState;
			onChangeState(currState);
		}
	
	}

	public void update() {
		if(!isUpdate) return;
		if(currentState != null){
			currentState.onUpdate();
		}
	}

	public void destory() {
		isUpdate = false;
		safeTime = null;
		friend = null;
		currentState = null;
		readyState = null;
		idleState = null;
		attackState = null;
		lootState = null;
		overState = null;
		dodgeState = null;
		escapeState = null;
	}

	public void onChangeState(PlaneState currentState) {
		switch (currentState) {
		case READY:
			this.currentState = readyState;
			break;
		case IDLE:
			this.currentState = idleState;
			break;
		case ATTACK:
			this.currentState = attackState;
			break;
		case LOOT:
			this.currentState = lootState;
			break;
		case DODGE:
			this.currentState = dodgeState;
			break;
		case ESCAPE:
			this.currentState = escapeState;
			break;
		case OVER:
			this.currentState = overState;
			break;
		default:
			break;
		}
	}

	@Override
	public Friend getFriend() {
		return friend;
	}
	
}
