/*
 * Lifecycle hooks for one AI behaviour: start, per-tick update, end.
 */
package com.norlatro.game.planebattle2.moregame.ai;

public interface IState {
	public void onStart();
	public void onUpdate();
	public void onEnd();
}
