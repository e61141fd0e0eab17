/*
 * Rate limiter: isOk passes only when more than intervalTime milliseconds have elapsed since
 * construction or the last pass, then restarts the window.
 */
package com.norlatro.game.planebattle2.moregame.ai;

public class SafeTime {
	private long startTime;
	private int intervalTime;
	
	public SafeTime() {
	}

	public SafeTime(int intervalTime) {
		this.intervalTime = intervalTime;
		this.startTime = System.currentTimeMillis();
	}

	/**
	 * 执行相同的东西时，避免在相同的时间内执行，例如update时或者被触发时。
	 */
	public boolean isOk() {
		long currTime = System.currentTimeMillis();
		if (currTime - startTime > intervalTime) {
			startTime = currTime;
			return true;
		}
		return false;
	}
}
