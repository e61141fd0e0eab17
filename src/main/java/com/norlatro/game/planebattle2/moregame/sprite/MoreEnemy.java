/*
 * An enemy plane that moves down by speed times frame time. Each frame it checks for contact with
 * the local hero and, in robot play, the robot partner. A touch deals one damage to that plane and
 * removes the enemy. born sets type, position, hp, speed and action ids before turning it on, and
 * only setAlive can do that because enable is empty here. A kill in boss mode credits the attacker
 * and sends a hit message; TYPE_ENEMY2 also launches a flag and announces it.
 */
package com.norlatro.game.planebattle2.moregame.sprite;

import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.moregame.MoreGameLayer;
import com.norlatro.game.planebattle2.res.Constants;
import com.norlatro.msg.CSHitSpriteMessage1008;
import com.norlatro.msg.P2PBornSpriteMessage1006;
import com.norlatro.pay.R;
import com.norlatro.tools.CJC_AbsoluteRandom;
import com.elneria.gameengine.gm.frameanimation.GMAnimation;
import com.elneria.tool.java.math.CJC_Geometry2D;
import com.elneria.unityplatform.UPDevice;
import com.elneria.unityplatform.sound.UPSoundManager;

	/**
	 * enemy类型定义
	 */
	public class MoreEnemy extends MorePlane {

		public static final int TYPE_ENEMY0 = 0;
		public static final int TYPE_ENEMY1 = 1;
		public static final int TYPE_ENEMY2 = 2;
		public static final int TYPE_ENEMY3 = 3;
		/**
		 * Plane credited with the last hit; set by hurt(int, MorePlane).
		 */
		private MorePlane morePlane;
	
		/** 速度 */
		private int speed;
	
		/** 类型 */
		private int type;
		
		/** 超过屏幕多少范围才销毁 */
		private int verticalOutRange = 0;
		
		
	
		public MoreEnemy(){
			
		}
		/**
		 * @param animation
		 */
		public MoreEnemy(GMAnimation animation,GMAnimation blastAnim) {
			super(animation,blastAnim);
		}
		
		@Override
		public void hurt(int attack) {
			super.hurt(attack);
			// Returns while the enemy survives, and also on a kill when isBoss is false. Kill
			// credit, the message and any drop therefore happen only in boss mode.
			if(getHp()>0 || !MoreGameLayer.isBoss)return;
			// Needs morePlane set beforehand, as the two-argument hurt does.
			morePlane.addHurtEnemy();
			Singleton.getInstance().sendMsg(new CSHitSpriteMessage1008(Constants.ENEMY, getId()));

			boolean isDrop = false;
			UPSoundManager soundMgr = UPSoundManager.getInstance();
			// 根据敌机类型播放坠毁音效，TYPE_ENEMY2 会掉落旗帜
			if (type == TYPE_ENEMY0) {
				soundMgr.play(R.raw.enemy1_down, 1);
				isDrop=false;
			}
			else if (type == TYPE_ENEMY2) {
				soundMgr.play(R.raw.enemy3_down, 1);
				isDrop=true;
			}
			
			//掉旗帜
			if(isDrop){
			    MoreFlag flag = Singleton.getInstance().getScene().getMoreGameLayer().getFreeFlag();
			    if(flag!=null){
		               int speedX,speedY;
		               // With non-negative random values, speedX is 4 or 5 with a random sign and
		               // speedY is 5 to 7. MoreFlag multiplies both by 48, so 5 becomes 240 per
		               // unit of frame time.
		               speedX =4+CJC_AbsoluteRandom.getNextInt()%2;
		               speedY =5+CJC_AbsoluteRandom.getNextInt()%3;
		               if (CJC_AbsoluteRandom.getNextInt() % 2 != 0)
		            	   speedX = -speedX;
	               // The message carries the flag's pool id with the same position and speeds used
	               // for the local launch on the next line.
	               Singleton.getInstance().sendMsg(new P2PBornSpriteMessage1006(5,(int)getX(), (int)getY(), flag.getId(), speedX, speedY)); 
		           flag.born((int)getX(), (int)getY(),speedX,speedY);		          
			    }
			}
			
		}
			
		public int getType() {
			return type;
		}
		
		// 空实现，启用由 setAlive 完成
		@Override
		public void enable() {
		}
	
		@Override
		public void unable() {
			getHp();
			super.unable();
		}
		
		/**
		 * The only route to the base enable, since enable itself does nothing here.
		 */
		public void setAlive() {
			super.enable();
		}
	
		/**
		 * 出生事件，初始化，其状态由setEnable和isEnable决定
		 * 
		 * @param x
		 * @param y
		 * @param hp
		 */
		public void born(int type, int x, int y, int hp, int speed, int flyActionId, int destroyActionId,int verticalOutRange) {
			this.type = type;
			setPosition(x, y);
			setHp(hp);
			this.speed = speed;
			this.flyActionId = flyActionId;
			this.destroyActionId = destroyActionId;
			this.verticalOutRange = verticalOutRange;
			showFly();
			setAlive();
		}
			
		@Override
		public void die() {
				// In boss mode the layer removes the enemy through enemyDie; otherwise it is only
				// disabled.
				if(MoreGameLayer.isBoss){
					Singleton.getInstance().getScene().getMoreGameLayer().enemyDie(this);
				}else{
					unable();
				}
			}
		
		@Override
		public void update() {
			super.update();

			// This method does not move an enemy whose hp is zero or below.
			if (this.hp <= 0){
	
			}else {
	
				// 检测碰撞攻击，做减血处理
				setY(getY() + speed * MoreGameLayer.time );
				MoreGameLayer moreGameLayer =  Singleton.getInstance().getScene().getMoreGameLayer();
				// Off-screen removal applies only in boss mode; otherwise the enemy keeps moving
				// down.
				if (getY() >UPDevice.getScreenHeight() + verticalOutRange && MoreGameLayer.isBoss ) {
					moreGameLayer.enemyDie(this);
				} else {
				    MoreHero hero = moreGameLayer.getHero();
				    // A touch costs the plane one hp and removes this enemy through the layer.
				    if(isHit(hero)){
				    	hero.hurt(1);
				    	moreGameLayer.enemyDie(this);
				    }
				    Friend friend = moreGameLayer.getOtherPlayer();
				    if(MoreGameLayer.isPlayWithRobot()){
				    	if(isHit(friend)){
					    	friend.hurt(1);
					    	moreGameLayer.enemyDie(this);
					    }
				    }
				}
			
		   }
		 }
	
		private boolean isHit(MorePlane plane) {
			// No hit on a null plane, one with hp below zero, or one in its newborn state.
			if ( plane == null ||plane.getHp()<0 || plane.isNewBorn()) {
				return false;
			}
			// Prefers the attack box and falls back to the body box; with neither there is no hit.
			short[] box = this.getBox(Constants.BOX_TYPE_ATTACK, 0);
			if(box == null)
				box = this.getBox(Constants.BOX_TYPE_BODY, 0);
			
			if (box == null){
				return false;
			}
			
			short[] enemy = new short[4];
			enemy[0] =  (short) (this.getX() + box[0]);
			enemy[1] =  (short) (this.getY() + box[1]);
			enemy[2] = box[2];
			enemy[3] = box[3];
			
			// The plane counts as a 64x64 square centred on its position: at (240, 700) it spans
			// 208..272 by 668..732.
			short[] hero = {-32, -32, 64, 64};
			hero[0] += plane.getX();
			hero[1] += plane.getY();
			
			if (CJC_Geometry2D.isRectIntersectsRect(enemy[0], enemy[1],
					enemy[2], enemy[3], hero[0], hero[1], hero[2],
					hero[3])) {
				return true;
			}
			return false;
		}
	
		public void setSpeed(int speed) {
			this.speed = speed;
		}
	
		public int getSpeed() {
			return speed;
		}
		/**
		 * Records the attacker before applying damage, so a kill inside hurt(int) is credited to
		 * it.
		 */
		public void hurt(int attack, MorePlane morePlane) {
			this.morePlane = morePlane;
			hurt(attack);
		}
	}
