/*
 * Runs the player plane's lifecycle and firing. reborn places it below the screen in the fly-in
 * state, where update lifts it 12 px per frame and makes it normal once it is above the bottom 100
 * px. In the normal state it fires on a per-type delay, in pairs while super shooting lasts.
 * newBornDelay counts down every frame; while it is positive, enemies, lasers and coins skip their
 * hero checks and draw blinks the plane. A shield absorbs one hit by clearing the enemies, and die
 * either spends a spare plane on reborn or ends the game.
 */
package com.norlatro.game.planebattle2.game.sprite;

import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.game.GameLayer;
import com.norlatro.game.planebattle2.res.AnimationConfig;
import com.norlatro.game.planebattle2.res.Constants;
import com.norlatro.game.planebattle2.res.Data;
import com.norlatro.game.planebattle2.res.Res;
import com.norlatro.pay.R;
import com.elneria.gameengine.gm.frameanimation.GMActor;
import com.elneria.gameengine.gm.frameanimation.GMAnimation;
import com.elneria.unityplatform.UPDevice;
import com.elneria.unityplatform.UPGraphics;
import com.elneria.unityplatform.sound.UPSoundManager;

public class Hero extends Plane {
	public static final int PLANE_TYPE_A = 0;
	public static final int PLANE_TYPE_B = 1;
	public static final int PLANE_TYPE_C = 2;
	
	public static final int STATE_SHOW_OUT = 0;
	public static final int STATE_NORMAL = 1;
	/** 无护盾 **/
	public static final int SHIELD_TYPE_NONE = 0;
	/** 有护盾 **/
	public static final int SHIELD_TYPE_HAVE = 1;
	/** 失去护盾 **/
	public static final int SHIELD_TYPE_LOSSING = 2;

	/** 新生延迟 **/
	private int newBornDelay;
	
	/**
	 * Frames until the next shot; reset from the HERO_A, B or C delay after each shot.
	 */
	private int shootDelay = 0;
	/**
	 * Counts remaining super volleys, not frames. It drops only when a pair is fired, so getProp's
	 * 80 gives 80 double shots.
	 */
	private int superShootDelay = 0;
	
	
	/**
	 * Goes from NONE to HAVE in getShield, from HAVE to LOSSING in lossShield, and back to NONE in
	 * draw once the losing animation stops.
	 */
	private int shieldType = SHIELD_TYPE_NONE;
	private GMActor shieldActor = new GMActor(Res.shieldAnimation);
	
	public Hero(GMAnimation planeAnimation, GMAnimation bomAnimation, int flyActionId, int destroyActionId) {
		super(planeAnimation, bomAnimation, flyActionId, destroyActionId);
	}
	
	public void reset() {
		superShootDelay = 0;
	}
	
	/**
	 * 获得护盾
	 */
	public void getShield() {
		shieldType = SHIELD_TYPE_HAVE;
		shieldActor.play(AnimationConfig.ACTION_ID_EFFECT_SHIELD_ACTION0, -1);
		UPSoundManager.getInstance().play(R.raw.shield, 1);
	}
	
	/**
	 * 失去护盾
	 */
	public void lossShield() {
		shieldType = SHIELD_TYPE_LOSSING;
		shieldActor.play(AnimationConfig.ACTION_ID_EFFECT_SHIELD_ACTION1, 3);
	}
	
	@Override
	public int getNewBornDelay() {
		return newBornDelay;
	}
	
	@Override
	public boolean isNewBorn() {
		return newBornDelay > 0;
	}
	
	/**
	 * 得到道具
	 * @param type 道具类型：0 炸弹，1 超级射击
	 */
	public void getProp(int type) {
		if (type == Constants.PROP_TYPE_BOM) {
			UPSoundManager.getInstance().play(R.raw.get_bomb, 1);
			++Singleton.bomCount;
			
		} else if (type == Constants.PROP_TYPE_SUPPER_SHOOT) {
			UPSoundManager.getInstance().play(R.raw.get_double_laser, 1);
			// Sets rather than adds, so a second pickup restarts the count at 80.
			superShootDelay = 80;
		}
		
	}
	
	/**
	 * 使用炸弹
	 */
	public boolean useBom() {
		boolean isUsed = false;
		
		// Returns whether a bomb was spent. A count at or below zero is reset to 0 and no bomb is
		// used.
		if (Singleton.bomCount <= 0) {
			Singleton.bomCount = 0;
		} else {
			--Singleton.bomCount;
			isUsed = true;
		}
		
		return isUsed;
	}
	
	@Override
	public void hurt(int attack){
		// Only a full shield absorbs the hit and costs no hp; while it is SHIELD_TYPE_LOSSING,
		// hits take the normal path.
		if (shieldType == SHIELD_TYPE_HAVE) {
			// 去掉护盾
			lossShield();
			GameLayer gameLayer = Singleton.getInstance().getGameLayer();
			gameLayer.killAll();
			
		} else {
			super.hurt(attack);
			UPSoundManager.getInstance().play(R.raw.game_over, 1);
		}
	}
	
	public void reborn(){
		// 关掉所有怪物
		Singleton.getInstance().getGameLayer().killAll();
		
		// Enemies are cleared first, then the fly-in restarts with hp 1, the fly action, the
		// newborn delay and a fresh touch control.
		state  = STATE_SHOW_OUT;
		setHp(1);
		//飞飞出去（显示战机在屏幕上）
		showFly();
		// 超级射击取消
		superShootDelay = 0;
		// 设定新生延迟
		newBornDelay = Data.NEW_BORN_DELAY;
		// 设定控制器
		Singleton.getInstance().getGameLayer().initControl();
		// 设定道具
		if (Singleton.getHeroType() == PLANE_TYPE_B || Singleton.getHeroType() == PLANE_TYPE_C) {
			// Plane types B and C start each life with 80 super volleys.
			getProp(Constants.PROP_TYPE_SUPPER_SHOOT);
		}
		// 设定飞机位置
		setPosition(UPDevice.getScreenWidth() / 2, UPDevice.getScreenHeight() + 128);
		
		// The plane starts centered, 128 px below the bottom edge. At 12 px per frame, update
		// needs 20 frames to rise above height - 100 (128 - 240 = -112).
		enable();
		
		Singleton.getInstance().getGameOverLayer().reset();
	}
	
	@Override
	public void die(){
		// The enabled check, together with the unable call below, makes a repeated die call do
		// nothing.
		if(isEnable()){
			superShootDelay = 0;
			
			super.die();
			
			unable();
			
			// planeCount holds spare lives. With 1 left, the plane is reborn and the count becomes
			// 0; the next death goes to game over.
			if (Singleton.planeCount > 0) {
				--Singleton.planeCount;
				reborn();
			} else {
				Singleton.getInstance().getScene().gotoGameOver();
			}
		}
	}
	
	@Override
	public void update(){
		super.update();
		
		if (newBornDelay > 0) {
			--newBornDelay;
		}
		
		if (state == STATE_SHOW_OUT) {
			setPosition(this.getX(), this.getY() - 12);
			if (this.getY() < UPDevice.getScreenHeight() - 100) {
				state = STATE_NORMAL;
			}
		}
		else if (hp > 0) {
			shootDelay--;
			
			if (shootDelay <= 0) {
				// Type A's delay is the default, replaced for types B and C.
				shootDelay = Data.HERO_A_SHOOT_DELAY;
				if (Singleton.getHeroType() == PLANE_TYPE_B) {
					shootDelay = Data.HERO_B_SHOOT_DELAY;
				} else if (Singleton.getHeroType() == PLANE_TYPE_C) {
					shootDelay = Data.HERO_C_SHOOT_DELAY;
				}
				
				short[] box = getActor().getBox(Constants.BOX_TYPE_ATTACK, 0);
				//创建子弹
				GameLayer gameLayer = Singleton.getInstance().getGameLayer();
				UPSoundManager.getInstance().play(R.raw.bullet, 1);
				
				if (superShootDelay > 0) {
					--superShootDelay;
					// A super volley fires two bullets, 20 px to either side of the attack box's
					// point.
					gameLayer.shoot(true, (int)this.getX() + box[0] -20, (int)this.getY() + box[1]);
					gameLayer.shoot(true, (int)this.getX() + box[0]+20, (int)this.getY() + box[1]);
				} else {
					gameLayer.shoot(false, (int)this.getX() + box[0], (int)this.getY() + box[1]);
				}
			}
		}
	}
	
	@Override
	public void draw(UPGraphics g) {
		// While the newborn delay is positive, odd values skip drawing, so the plane blinks every
		// other frame; for example, 5 is hidden and 4 is shown.
		if(newBornDelay <= 0 || newBornDelay % 2 != 1) {
			super.draw(g);
			
			if (shieldType != SHIELD_TYPE_NONE) {
				shieldActor.update();
				shieldActor.draw(g, 0, 0);
				
				// The shield actor is advanced inside draw, so the losing animation only
				// progresses on frames where the plane is drawn.
				if (shieldType == SHIELD_TYPE_LOSSING && !shieldActor.isPlaying()) {
					shieldType = SHIELD_TYPE_NONE;
				}
			}
		}
		
	}
}
