/*
 * Launches a pooled coin from a kill position on an arc, with a random sideways speed, an upward
 * speed and 0.5 px per frame of gravity. The coin returns to the game layer's pool when it falls
 * past y 800 or touches the hero. Touching the hero also adds one gold and plays a sound.
 */
package com.norlatro.game.planebattle2.game.sprite;

import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.game.GameLayer;
import com.norlatro.game.planebattle2.res.AnimationConfig;
import com.norlatro.game.planebattle2.res.Constants;
import com.norlatro.game.planebattle2.res.Res;
import com.norlatro.pay.R;
import com.norlatro.tools.CJC_AbsoluteRandom;
import com.elneria.gameengine.GESprite;
import com.elneria.tool.java.math.CJC_Geometry2D;
import com.elneria.unityplatform.sound.UPSoundManager;

public class GoldCoin extends GESprite {

	private float speedX;
	private float speedY;
	
	
	public GoldCoin() {
		setAnimation(Res.planeBattle2Animation);
		playAnimation(AnimationConfig.ACTION_ID_PLANEBATTLE2_GOLD_COIN, -1);
	}
	
	public void born(int x, int y) {
		setPosition(x, y);
		
		// Example: draws of 7, 13 and 4 give speedX 3, speedY -10 - 1 = -11, and sign 0, which
		// flips speedX to -3.
		speedX = CJC_AbsoluteRandom.getNextInt() % 4;
		speedY = -10 - CJC_AbsoluteRandom.getNextInt() % 6; 
		int sign = CJC_AbsoluteRandom.getNextInt() % 2;
		if (sign == 0) speedX = -speedX;
		
		enable();
	}
	
	@Override
	public void update() {
		super.update();
		
		setPosition(getX() + speedX, getY() + speedY);
		// Gravity: a coin starting with speedY -10 stops rising after 20 frames.
		speedY += 0.5;
		
		GameLayer gameLayer = Singleton.getInstance().getGameLayer(); 
		if (getY() > 800) {
			gameLayer.freeGoldCoin(this);
		} else {
			Hero hero = Singleton.getInstance().getHero();
			// No pickup happens while the hero is in its newborn delay or dead.
			if(!hero.isNewBorn() && hero.getHp() > 0) {
				short[] box = getBox(Constants.BOX_TYPE_BODY, 0); 
				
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
	            	gameLayer.freeGoldCoin(this);
	            	Singleton.gold += 1;
	            	UPSoundManager.getInstance().play(R.raw.get_bomb, 1);
	            }
			}
		}
	}
}
