/*
 * A gold coin launched with an initial velocity that falls under gravity. It is freed once below y
 * 800, or when it touches the hero or, failing that, the other player, with a pickup sound. Unlike
 * the flag, its speed is added per update without frame-time scaling.
 */
package com.norlatro.game.planebattle2.moregame.sprite;

import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.moregame.MoreGameLayer;
import com.norlatro.game.planebattle2.res.AnimationConfig;
import com.norlatro.game.planebattle2.res.Constants;
import com.norlatro.game.planebattle2.res.Res;
import com.norlatro.pay.R;
import com.elneria.gameengine.GESprite;
import com.elneria.tool.java.math.CJC_Geometry2D;
import com.elneria.unityplatform.sound.UPSoundManager;

public class MoreGoldCoin extends GESprite {

	private float speedX;
	private float speedY;

	public MoreGoldCoin(){
		setAnimation(Res.planeBattle2Animation);
		playAnimation(AnimationConfig.ACTION_ID_PLANEBATTLE2_GOLD_COIN,-1);
	}
	public void born(  int x, int y ,int speedX,int speedY ){
		setPosition(x, y);
		this.speedX = speedX;
		this.speedY = speedY;
		enable();
	}
	@Override
	public void update() {
		super.update();
		// Velocity is added per update, then gravity adds 0.5 to speedY: a coin launched with
		// speedY -6 rises for 12 updates before falling.
		setPosition(getX()+speedX, getY()+speedY);
		//重力下落
		speedY+=0.5;
		MoreGameLayer moreGameLayer =  Singleton.getInstance().getScene().getMoreGameLayer();
		if(getY()>800){
			moreGameLayer.freeGoldCoin(this);
		}else{
			MoreHero hero = moreGameLayer.getHero();
			// The other player is tested only if the hero did not take the coin, so it is freed at
			// most once per update.
			if(isHit(hero)){
				 moreGameLayer.freeGoldCoin(this);
			     UPSoundManager.getInstance().play(R.raw.get_bomb, 1);
			}else{
				Friend otherPlayer = moreGameLayer.getOtherPlayer();
				if(isHit(otherPlayer)){
					 moreGameLayer.freeGoldCoin(this);
				     UPSoundManager.getInstance().play(R.raw.get_bomb, 1);
				}
			}
		}
	}
	
	
	private boolean isHit(MorePlane plane) {
		if (plane == null) {
			return false;
		}
		short[] box = this.getBox(Constants.BOX_TYPE_BODY, 0); 
		short[] coin_box = new short[4];
		coin_box[0] =  (short) (this.getX() + box[0]);  
		coin_box[1] =  (short) (this.getY() + box[1]);
		coin_box[2] = box[2];
		coin_box[3] = box[3];
		
		// Same 64x64 square centred on the plane as the flag and enemy tests.
		short[] packet = {-32, -32, 64, 64};
		packet[0] += plane.getX();
		packet[1] += plane.getY();
		
		if (CJC_Geometry2D.isRectIntersectsRect(coin_box[0], coin_box[1],
				coin_box[2], coin_box[3], packet[0], packet[1], packet[2],
				packet[3])) {
			return true;
		}
		return false;
	}
}
