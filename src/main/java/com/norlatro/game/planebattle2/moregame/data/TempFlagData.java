/*
 * Records that a given plane picked up a given flag at a given game time, so pickup times can
 * later be compared.
 */
package com.norlatro.game.planebattle2.moregame.data;

import com.norlatro.game.planebattle2.moregame.sprite.MoreFlag;
import com.norlatro.game.planebattle2.moregame.sprite.MorePlane;

public class TempFlagData {

	private MorePlane plane;
	private MoreFlag  flag;
	private float getTime;
	public TempFlagData(){
	}
	public TempFlagData(MorePlane plane, MoreFlag flag, float getTime) {
		this.plane = plane;
		this.flag = flag;
		this.getTime = getTime;
	}
	public MorePlane getPlane() {
		return plane;
	}
	public void setPlane(MorePlane plane) {
		this.plane = plane;
	}
	public float getGetTime() {
		return getTime;
	}
	public void setGetTime(float getTime) {
		this.getTime = getTime;
	}
	public MoreFlag getFlag() {
		return flag;
	}
	public void setFlag(MoreFlag flag) {
		this.flag = flag;
	}
	/**
	 * Returns true only when receiveTime is strictly later than the recorded pickup time; equal
	 * times give false.
	 */
	public boolean isOwenGet( float receiveTime ){
		return receiveTime>getTime;
	}
	
	
}
