/*
 * Drives one pooled enemy plane. born sets its type, hp, speed, fly and destroy actions and how
 * far below the screen it may go, then activates it. While its hp is positive, update moves it
 * down and damages the hero on contact. When hurt brings hp to zero, it plays the type's sound,
 * adds score and gold coins, and may show the best-score sprite. Removal goes through the game
 * layer's enemyDie, either from die or after the enemy leaves the screen.
 */
package com.norlatro.game.planebattle2.game.sprite;

import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.game.GameLayer;
import com.norlatro.game.planebattle2.res.Constants;
import com.norlatro.game.planebattle2.res.Data;
import com.norlatro.pay.R;
import com.elneria.gameengine.gm.frameanimation.GMAnimation;
import com.elneria.tool.java.math.CJC_Geometry2D;
import com.elneria.unityplatform.UPDevice;
import com.elneria.unityplatform.sound.UPSoundManager;

public class Enemy extends Plane {
	public static final int TYPE_ENEMY0 = 0; 
	public static final int TYPE_ENEMY1 = 1;
	public static final int TYPE_ENEMY2 = 2;
	
	/**
	 * Pixels added to y each frame while alive.
	 */
	private int speed;
	private int type;
	
	/** 垂直方向移出屏幕范围 **/
	private int verticalOutRange = 0;
	
	public Enemy(GMAnimation planeAnimation, GMAnimation bomAnimation) {
		super(planeAnimation, bomAnimation);
	}
	
	@Override
	public void hurt(int attack){
		super.hurt(attack);
		if(getHp()<=0) {
			GameLayer gameLayer = Singleton.getInstance().getGameLayer();
			UPSoundManager soundMgr = UPSoundManager.getInstance(); 
			int bornCoinCount = 0;
			if (type == TYPE_ENEMY0){
				//分数
				soundMgr.play(R.raw.enemy1_down, 1);
				Singleton.score += Data.ENEMY0_SCORE;
				bornCoinCount += Data.ENEMY0_GOLD;
			} else if (type == TYPE_ENEMY1){
				soundMgr.play(R.raw.enemy2_down, 1);
				Singleton.score += Data.ENEMY1_SCORE;
				// The double-score flag adds the score a second time for TYPE_ENEMY1 and
				// TYPE_ENEMY2; TYPE_ENEMY0 kills are never doubled.
				if (Singleton.isDoubleScore) Singleton.score += Data.ENEMY1_SCORE;
				bornCoinCount += Data.ENEMY1_GOLD;
			}else if (type == TYPE_ENEMY2){
				soundMgr.play(R.raw.enemy3_down, 1);
				Singleton.score += Data.ENEMY2_SCORE;
				if (Singleton.isDoubleScore) Singleton.score += Data.ENEMY2_SCORE;
				bornCoinCount += Data.ENEMY2_GOLD;
			}
			
			// Each coin comes from the game layer through getGoldCoin and starts at the enemy's
			// position.
			for (int i = 0; i < bornCoinCount; ++i) {
				GoldCoin c = gameLayer.getGoldCoin();
				c.born((int)getX(), (int)getY());
			}
			
			// With no positive best score recorded nothing is shown. Once the score is above the
			// best, every further kill calls init again.
			if (Singleton.bestScore > 0 && Singleton.score > Singleton.bestScore) {
				BestScoreSprite best = gameLayer.getBestScoreSprite();
				best.init();
			}
		}
	}
	
	public int getType() {
		return type;
	}

	/**
	 * Empty, so enable() on an enemy has no effect. born activates it through setAlive instead,
	 * which reaches the Plane version.
	 */
	@Override
	public void enable(){
	}
	
	@Override
	public void unable(){
		int hp = getHp();
		
		super.unable();
		
	}
	
	public void setAlive(){
		super.enable();
	}
	
	public void born(int type, int x, int y, int hp, int speed, int flyActionId, int destroyActionId, int verticalOutRange){
		this.type = type;
		setPosition(x, y);
		setHp(hp);
		this.speed = speed;
		this.flyActionId = flyActionId;
		this.destroyActionId = destroyActionId;
		this.verticalOutRange = verticalOutRange;
		
		// The fields are set first so showFly uses this spawn's fly action.
		showFly();
		setAlive();
	}
	
	@Override
	public void die(){
		super.die();
		
		Singleton.getInstance().getGameLayer().enemyDie(this);
	}
	
	@Override
	public void update() {
		super.update();
		
		// Movement and contact checks stop once hp reaches zero, so a destroyed enemy stays in
		// place.
		if (hp > 0) {
			setY(getY() + speed);
			if (getY() > UPDevice.getScreenHeight() + verticalOutRange) {
				Singleton.getInstance().getGameLayer().enemyDie(this);
			} else {
				Hero hero = Singleton.getInstance().getHero(); 
				if(!hero.isNewBorn() && hero.getHp() > 0) {
					// The attack box is preferred; frames without one fall back to the body box.
					short[] box = getBox(Constants.BOX_TYPE_ATTACK, 0); 
					if (box == null) {
						box = getBox(Constants.BOX_TYPE_BODY, 0);
					}
					
					// Screen-space boxes are built in a new array and a clone, so the arrays
					// returned by getBox stay unchanged.
					short[] bodyBox = new short[4];
					bodyBox[0] = (short) (getX() + box[0]);
					bodyBox[1] = (short) (getY() + box[1]);
					bodyBox[2] = box[2];
					bodyBox[3] = box[3];
					short[] heroBodyBox = hero.getBox(Constants.BOX_TYPE_BODY, 0).clone();
					heroBodyBox[0] += hero.getX();
					heroBodyBox[1] += hero.getY();
		            boolean isHit = CJC_Geometry2D.isRectIntersectsRect(bodyBox[0],bodyBox[1],bodyBox[2],bodyBox[3],
		            		heroBodyBox[0],heroBodyBox[1],heroBodyBox[2],heroBodyBox[3]);
		            if(isHit) {
		            	// Contact costs the hero 1 on every frame the boxes overlap; Hero.hurt
		            	// decides whether a shield absorbs it.
		            	hero.hurt(1);
		            }
				}
			}
		}
	}
}
