/*
 * Holds the difficulty values for one round and raises them over time. GameLayer calls init() in
 * newGame() and update() every unpaused frame, and it reads the getters when it decides on spawns.
 * Elapsed time is measured from init() using the wall clock. Each level-up moves every value one
 * step toward its limit in Data.
 */
package com.norlatro.game.planebattle2.game;

import com.norlatro.game.planebattle2.res.Data;

public class LevelData {
	/**
	 * Set by init(). Level thresholds are compared against the total seconds since this moment,
	 * not since the last level-up.
	 */
	private long beginTime;
	private int level = 0;
	
	/**
	 * Probabilities are on the 0 to 99 scale used by GameLayer's create(100) draws. maxBornDelay
	 * is in frames between spawn decisions.
	 */
	private int maxBornDelay;
	private int enemy0FastProbability;
	private int enemy1FastProbability;
	private	int enemy2FastProbability;	
	private	int enemy1BornProbability; 
	private	int enemy2BornProbability;	
	private	int enemyMissileBornProbability;
	private int propBronDelay;
	/**
	 * init() must run before update(), because update() reads beginTime and indexes
	 * NEXT_LEVEL_SECOND with level.
	 */
	public void init() {
		this.beginTime = System.currentTimeMillis()	;
		level = 0 ;
		
		this.maxBornDelay = Data.ENEMY_BORN_DEFAULT_DELAY;
		this.enemy0FastProbability = Data.ENEMY0_FAST_DEFAULT_PROBABILITY;
		this.enemy1FastProbability = Data.ENEMY1_FAST_DEFAULT_PROBABILITY;
		this.enemy2FastProbability = Data.ENEMY2_FAST_DEFAULT_PROBABILITY;
		this.enemy1BornProbability = Data.ENEMY1_BORN_DEFAULT_PROBABILITY;
		this.enemy2BornProbability = Data.ENEMY2_BORN_DEFAULT_PROBABILITY;
		this.enemyMissileBornProbability = Data.ENEMY_MISSILE_BORN_DEFAULT_PROBABILITY;
		this.propBronDelay = Data.PROP_BORN_DEFAULT_DELAY;
	}
	public void update() {
		long now = System.currentTimeMillis()	;
		long gapTimeSec = (now-beginTime)/1000;
		// At most one level is gained per call. If several thresholds have passed, the following
		// frames catch up one level at a time.
		if(gapTimeSec > Data.NEXT_LEVEL_SECOND[level]){
			// Levels stop at NEXT_LEVEL_SECOND.length - 2, which keeps level a valid index for the
			// check above.
			if(level<Data.NEXT_LEVEL_SECOND.length-2){
				levelUp();
			}
		}
	}
	public void levelUp() {
		level++;
		// The delay falls by one frame per level but never below ENEMY_BORN_MIN_DELAY. The
		// probabilities rise by one per level and stop at their maxima.
		if(maxBornDelay>Data.ENEMY_BORN_MIN_DELAY){
			maxBornDelay--;
		}
		if(enemy0FastProbability<Data.ENEMY0_FAST_MAX_PROBABILITY){
			enemy0FastProbability++;
		}
		if(enemy1FastProbability<Data.ENEMY1_FAST_MAX_PROBABILITY){
			enemy1FastProbability++;
		}
		if(enemy2FastProbability<Data.ENEMY2_FAST_MAX_PROBABILITY){
			enemy2FastProbability++;
		}
		if(enemy1BornProbability<Data.ENEMY1_BORN_MAX_PROBABILITY){
			enemy1BornProbability++;
		}		
		if(enemy2BornProbability<Data.ENEMY2_BORN_MAX_PROBABILITY){
			enemy2BornProbability++;
		}		
		if(enemyMissileBornProbability<Data.ENEMY_MISSILE_BORN_MAX_PROBABILITY){
			enemyMissileBornProbability++;
		}
	}
	public int getEnemyMissileBornProbability() {
		return enemyMissileBornProbability;
	}
	public int getMaxBornDelay() {
		return maxBornDelay;
	}
	public int getEnemy0FastProbability() {
		return enemy0FastProbability;
	}
	public int getEnemy1FastProbability() {
		return enemy1FastProbability;
	}
	public int getEnemy2FastProbability() {
		return enemy2FastProbability;
	}
	public int getEnemy1BornProbability() {
		return enemy1BornProbability;
	}
	public int getEnemy2BornProbability() {
		return enemy2BornProbability;
	}
	/**
	 * The prop delay is fixed at its default value; levelUp() does not change it.
	 */
	public int getPropBronDelay() {
		return propBronDelay;
	}

}
