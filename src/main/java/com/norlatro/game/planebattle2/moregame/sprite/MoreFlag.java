/*
 * A flag pickup that drifts at a constant velocity scaled by frame time and bounces inside a 480
 * by 800 area. Each update tests the local hero first, then the robot partner in robot play. In
 * robot play the catcher gets the flag at once. In networked play the hero's pickup is stored as a
 * TempFlagData stamped with the game time, and a message carrying that time is sent. In both cases
 * the flag is freed.
 */
package com.norlatro.game.planebattle2.moregame.sprite;

import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.moregame.MoreGameLayer;
import com.norlatro.game.planebattle2.moregame.data.TempFlagData;
import com.norlatro.game.planebattle2.res.AnimationConfig;
import com.norlatro.game.planebattle2.res.Constants;
import com.norlatro.game.planebattle2.res.Res;
import com.norlatro.msg.P2PFlagMessage1009;
import com.norlatro.pay.R;
import com.elneria.gameengine.GESprite;
import com.elneria.tool.java.math.CJC_Geometry2D;
import com.elneria.unityplatform.sound.UPSoundManager;

public class MoreFlag extends GESprite {

	private float dieTime;
	private float speedX;
	private float speedY;
	public MoreFlag(){
		setAnimation(Res.image2Animation);
		playAnimation(AnimationConfig.ACTION_ID_IMAGES2_FLAG_ACTION, -1);
	}
	/**
	 * Speeds arrive in small units and are multiplied by 48, so 5 becomes 240 per unit of
	 * MoreGameLayer.time.
	 */
	public void born(  int x, int y ,int speedX,int speedy ){
		setPosition(x, y);
		this.speedX = speedX*48;
		this.speedY = speedy*48;
		enable();
	}
	@Override
	public void update() {
		super.update();
		float x = getX() + speedX * MoreGameLayer.time;
		float y = getY() + speedY * MoreGameLayer.time;

		
		// Each bounce sets the sign rather than flipping it, so a flag past the edge cannot
		// oscillate. At x 490 with speed 240 it gets -240 and heads back. The position is not
		// clamped.
		if (x > 480) {
			speedX = -Math.abs(speedX);
		}else if(x<0){
			speedX = Math.abs(speedX);
		}
		
		if (y > 800) {
			speedY = -Math.abs(speedY);
		}else if(y<0){
			speedY = Math.abs(speedY);
		}

		setPosition(x, y);
		MoreGameLayer moreGameLayer =  Singleton.getInstance().getScene().getMoreGameLayer();
		MoreHero hero = moreGameLayer.getHero();
		Friend otherPlayer = moreGameLayer.getOtherPlayer();
		if(isHit(hero)){
			 moreGameLayer.freeFlag(this);
		    if(MoreGameLayer.isPlayWithRobot()){
		    	hero.addFlag();
		    }else{
		    	dieTime = MoreGameLayer.totletime;
		    	TempFlagData tempFlagData = new TempFlagData(hero, this, dieTime);
		    	Singleton.getInstance().sendMsg(new P2PFlagMessage1009(getId(), dieTime));
		    	moreGameLayer.addTempFlagData(tempFlagData);
		    }
		}else if(MoreGameLayer.isPlayWithRobot()){
			if(isHit(otherPlayer)){
				 moreGameLayer.freeFlag(this);
			     UPSoundManager.getInstance().play(R.raw.friend, 1);
			     if(MoreGameLayer.isPlayWithRobot()){
			    	 otherPlayer.addFlag();
			     }
			}
		}
		
	}
	
	
	private boolean isHit(MorePlane plane) {
		if (plane == null) {
			return false;
		}
		short[] box = this.getBox(Constants.BOX_TYPE_BODY, 0); 
		short[] flag_box = new short[4];
		flag_box[0] =  (short) (this.getX() + box[0]);  
		flag_box[1] =  (short) (this.getY() + box[1]);
		flag_box[2] = box[2];
		flag_box[3] = box[3];
		
		// The plane counts as a 64x64 square centred on its position.
		short[] packet = {-32, -32, 64, 64};
		packet[0] += plane.getX();
		packet[1] += plane.getY();
		
		if (CJC_Geometry2D.isRectIntersectsRect(flag_box[0], flag_box[1],
				flag_box[2], flag_box[3], packet[0], packet[1], packet[2],
				packet[3])) {
			return true;
		}
		return false;
	}
}
