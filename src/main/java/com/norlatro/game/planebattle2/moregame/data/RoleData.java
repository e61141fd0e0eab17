/*
 * Holds one player's progress in this mode: an accumulated score, the highest unlocked level, and
 * the missile and shield stock carried into a match. endCount settles a finished match. It adds
 * the match score, raises maxLevel from the score thresholds in Data, and subtracts the per-match
 * usage counters from the carried stock. Those counters are set through setMissile_count and
 * setShield_count.
 */
package com.norlatro.game.planebattle2.moregame.data;

import com.norlatro.game.planebattle2.res.Data;

public class RoleData {
	private int more_hero_type;
	private int more_score;
	private int maxLevel;
	
	private int carryShield;
	private int carryMissile;
	private boolean isFirst = true;
	private String name ="";
	private int shield_count;
	private int missile_count;

	public int getMore_hero_type() {
		return more_hero_type;
	}

	public void setMore_hero_type(int more_hero_type) {
		this.more_hero_type = more_hero_type;
	}

	public int getMore_score() {
		return more_score;
	}

	public void setMore_score(int more_score) {
		this.more_score = more_score;
	}

	public int getMaxLevel() {
		return maxLevel;
	}

	public void setMaxLevel(int maxLevel) {
		this.maxLevel = maxLevel;
	}

	public void addMoreScore(int score) {
		more_score += score;
	}
	public int getCarryShield() {
		return carryShield;
	}

	public int getCarryMissile() {
		return carryMissile;
	}

	public void setCarryShield(int carryShield) {
		this.carryShield = carryShield;
	}

	public void setCarryMissile(int carryMissile) {
		this.carryMissile = carryMissile;
	}

	public boolean isFirst() {
		return isFirst;
	}

	public void setFirst(boolean isFirst) {
		this.isFirst = isFirst;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * 增加导弹
	 * */
	public void addMissile( int count ){
		carryMissile +=count; 
	}
	
	/**
	 * 增加盾牌
	 * */
	public void addShield(int count ){
		carryShield +=count; 
	}

	/**
	 * 结算
	 * */
	public void endCount(int jiFen){
		addMoreScore(jiFen);
		// Thresholds are tested from highest to lowest, so the first one reached wins. With a
		// total below Data.UNLOCK2 no branch runs and maxLevel keeps whatever it already held.
		if( more_score>=Data.UNLOCK6 ){
			maxLevel= 5;
		}else if( more_score>=Data.UNLOCK5 ){
			maxLevel=4;
		}else if( more_score>=Data.UNLOCK4 ){
			maxLevel=3;
		}else if( more_score>=Data.UNLOCK3 ){
			maxLevel=2;
		}else if( more_score>=Data.UNLOCK2 ){
			maxLevel=1;
		}
		
		// Stock is clamped at zero: carrying 2 missiles with missile_count 3 gives 0, not -1. The
		// usage counters keep their values after this call.
		carryMissile =  carryMissile-missile_count>=0? carryMissile-missile_count:0;
		carryShield = 	carryShield-shield_count>=0? carryShield-shield_count:0;
	}

	public void setShield_count(int shield_count) {
		this.shield_count = shield_count;
	}

	public void setMissile_count(int missile_count) {
		this.missile_count = missile_count;
	}

	public int getShield_count() {
		return shield_count;
	}

	public int getMissile_count() {
		return missile_count;
	}
	
	
}
