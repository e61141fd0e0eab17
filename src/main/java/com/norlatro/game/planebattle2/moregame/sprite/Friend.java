/*
 * Friend is the other player's plane. A FriendMoveController fed with position messages and a
 * PlaneAIManagerImpl drive it, and both advance every frame in update. Shield state goes from
 * having, to losing (a short shield animation), to none once that animation ends in draw. On death
 * it may drop a carried flag, disables itself and calls reborn. Damage and shield handling differ
 * when playing against the robot.
 */
package com.norlatro.game.planebattle2.moregame.sprite;

import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.moregame.FriendMoveController;
import com.norlatro.game.planebattle2.moregame.MoreGameLayer;
import com.norlatro.game.planebattle2.moregame.ai.PlaneAIManagerImpl;
import com.norlatro.game.planebattle2.moregame.ai.PlaneState;
import com.norlatro.game.planebattle2.res.AnimationConfig;
import com.norlatro.game.planebattle2.res.Res;
import com.norlatro.msg.P2PPositionMessage1000;
import com.norlatro.pay.R;
import com.norlatro.tools.CJC_AbsoluteRandom;
import com.elneria.gameengine.gm.frameanimation.GMActor;
import com.elneria.unityplatform.UPGraphics;
import com.elneria.unityplatform.sound.UPSoundManager;

public class Friend extends MorePlane{

	private boolean isFit = false;
	/**
	 * Shield effect drawn over the plane at offset 0,0 while any shield state is active.
	 */
	private GMActor shieldActor = new GMActor(Res.image2Animation);
	private FriendMoveController moveController = new FriendMoveController(this);
	
	
	private PlaneAIManagerImpl aiManagerImpl = new PlaneAIManagerImpl(this);
	
	public Friend() {
	}
	
	/**
	 * Uses the big blast effect for destruction; the move controller is initialised and the AI
	 * starts in READY.
	 */
	public Friend(int heroType, int heroSign) {
		super(Res.planeBattle2Animation, Res.blastAnimation,
				AnimationConfig.ACTION_ID_PLANEBATTLE2_SHOP_SELECT_BUTTON,
				AnimationConfig.ACTION_ID_EFFECT_BLAST_BIG);
		setHeroType(heroType);
		setHeroSign(heroSign);
		
		moveController.init();
		aiManagerImpl.setState(PlaneState.READY);
	}
	
	/**
	 * Calling again while a shield is held does nothing, so the looping effect and the sound are
	 * not restarted.
	 */
	public void getShield() {
		// 如果原来没有盾牌才去增加
		if (shieldType != SHIELD_TYPE_HAVE) {
			shieldType = SHIELD_TYPE_HAVE;
			shieldActor.play(AnimationConfig.ACTION_ID_IMAGES2_SHIELD_EFFECT, -1);
			UPSoundManager.getInstance().play(R.raw.shield, 1);
		}
	}

	/**
	 * Unlike getShield's endless play (-1), this plays a finite run; draw clears the shield state
	 * once the animation stops.
	 */
	public void lossShield() {
		shieldType = SHIELD_TYPE_LOSSING;
		shieldActor.play(AnimationConfig.ACTION_ID_IMAGES2_SHIELD_EFFECT, 3);
	}	

	public boolean useBom() {
		return true;
	}

	@Override
	public void hurt(int attack) {
		// 如果有盾牌，就损失一次盾牌
		if (shieldType == SHIELD_TYPE_HAVE) {
			lossShield();
			//如果是和机器人玩,有盾牌时受到伤害不扣血
			if(MoreGameLayer.isPlayWithRobot())return;
		}

		super.hurt(attack);
		UPSoundManager.getInstance().play(R.raw.game_over, 1);
	}

	@Override
	public void die() {
		// Stops a second death while already disabled from dropping another flag and calling
		// reborn again.
		if(!isEnable() )return;
		if (shieldType == SHIELD_TYPE_HAVE) {
			lossShield();
		}
		// bornFlag reads getX and getY, so it runs before reborn.
		super.die();
		unable();
		bornFlag();
		reborn();
	}
	
	
	
	@Override
	public void bornFlag() {
		MoreFlag flag = this.flag > 0 ? Singleton.getInstance().getScene().getMoreGameLayer().getFreeFlag() : null;
		// Only a plane that carries a flag takes one from the pool. One held flag is removed
		// whenever a free flag exists, but the flag is only launched in robot play. With
		// non-negative random values, speedX is 4 or 5 with a random sign and speedY is 5 to 7.
		// MoreFlag multiplies both by 48.
		if(flag!=null && this.flag>0){
			--this.flag;
			if(MoreGameLayer.isPlayWithRobot()){
				  int speedX,speedY;
				  speedX =4+CJC_AbsoluteRandom.getNextInt()%2;
				  speedY =5+CJC_AbsoluteRandom.getNextInt()%3;
				  if (CJC_AbsoluteRandom.getNextInt() % 2 != 0)
					   speedX = -speedX;
				// The flag starts at the plane's position; born enables it so it moves and can be
				// caught.
				flag.born((int)getX(), (int)getY(), speedX, speedY);
			}
		}
		
	}	
	
	@Override
	public void update() {
		// Each frame runs in this order: base update, frame timing, movement toward the latest
		// target, then the AI step.
		super.update();
		// 飞机自己管理自己的帧时间
		super.updateFBS();
		moveController.heroMoveUpdate();
		aiManagerImpl.update();
	}
	
	@Override
	public void draw(UPGraphics g) {
		if (newBornDelay > 0) {
			if (newBornDelay % 2 == 1) {
				// 新生状态下奇数帧不绘制，形成闪烁效果
				return;
			}
		}
		super.draw(g);
		
		// 这里要画盾牌动画
		if (shieldType != SHIELD_TYPE_NONE) {
			// The shield animation advances here in draw, not in update. It therefore pauses on
			// the hidden blink frames, which return earlier.
			shieldActor.update();
			shieldActor.draw(g, 0, 0);
			//如果是盾牌失效状态，且盾牌动画播放完毕就变为无盾牌状态
			if (shieldType == SHIELD_TYPE_LOSSING && !shieldActor.isPlaying()) {
				shieldType = SHIELD_TYPE_NONE;
			}
		}
	}
	

	public void setIsFit(boolean isFit) {
		this.isFit = isFit;
	}

	public boolean isFit() {
		return isFit;
	}

	/**
	 * Only hands the target to the move controller; the plane moves on the next heroMoveUpdate.
	 */
	public void setPosition(P2PPositionMessage1000 msg) {
		moveController.setTouchTarget(msg.getPositionX(), msg.getPositionY(),msg.isTouchMove(),msg.isInit());
	}

	public FriendMoveController getMoveController() {
		return moveController;
	}
	
	public void setState(PlaneState state){
		aiManagerImpl.setState(state);
	}
	
	/**
	 * Clears carried flags, kill count and score, then tears down the AI manager.
	 */
	public void destory(){
		this.setFlag(0);
		this.setKillEnemyCount(0);
		this.setJiFen(0);
		aiManagerImpl.destory();
	}


}
