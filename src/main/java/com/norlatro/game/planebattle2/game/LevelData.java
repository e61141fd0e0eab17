package com.norlatro.game.planebattle2.game;

import com.norlatro.game.planebattle2.res.Data;

/**
 * Difficulty parameters. init restores the starting values, and each levelUp moves every value one
 * step toward its cap.
 */
public class LevelData {
	private long beginTime;
	private int level = 0;
	
	private int maxBornDelay;
	private int enemy0FastProbability;
	private int enemy1FastProbability;
	private	int enemy2FastProbability;	
	private	int enemy1BornProbability; 
	private	int enemy2BornProbability;	
	private	int enemyMissileBornProbability;
	private int propBronDelay;
	public void init() {
		// The level timer uses wall-clock time, so time spent paused still counts toward
		// level-ups.
		this.beginTime = System.currentTimeMillis()	;
		level = 0 ;
		
		this.maxBornDelay = 48;
		this.enemy0FastProbability = 19;
		this.enemy1FastProbability = 15;
		this.enemy2FastProbability = 0 ;
		this.enemy1BornProbability =2;
		this.enemy2BornProbability=5;
		this.enemyMissileBornProbability=1;
		this.propBronDelay = 900;
	}
	public void update() {
		long now = System.currentTimeMillis()	;
		long gapTimeSec = (now-beginTime)/1000;
		// Advances when the elapsed seconds pass the threshold for the current level. level stops
		// at length - 2, so the array index stays in bounds.
		if(gapTimeSec > Data.NEXT_LEVEL_SECOND[level]){
			if(level<Data.NEXT_LEVEL_SECOND.length-2){
				levelUp();
			}
		}
	}
	/**
	 * Each value changes by 1 per level until it reaches its cap. For example, maxBornDelay goes
	 * from 48 to 20 after 28 levels, and enemy0FastProbability goes from 19 to 39 after 20.
	 */
	public void levelUp() {
		level++;
		if(maxBornDelay>20){
			maxBornDelay--;
		}
		if(enemy0FastProbability<39){
			enemy0FastProbability++;
		}
		if(enemy1FastProbability<24){
			enemy1FastProbability++;
		}
		if(enemy2FastProbability<5){
			enemy2FastProbability++;
		}
		if(enemy1BornProbability<12){
			enemy1BornProbability++;
		}		
		if(enemy2BornProbability<16){
			enemy2BornProbability++;
		}		
		if(enemyMissileBornProbability<5){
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
	public int getPropBronDelay() {
		return propBronDelay;
	}

}
