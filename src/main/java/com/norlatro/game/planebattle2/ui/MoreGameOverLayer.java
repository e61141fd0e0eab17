/*
 * Shows the end-of-match screen for an online two-player battle: first a win or lose banner, then
 * a panel with flags, kills and points for each side plus the missiles and shields earned, and a
 * continue button. One of two initData overloads fills in the figures, either from a P2P game-over
 * message or from the local hero objects, grants the reward items and picks the plane types to
 * show. update then runs a one-time intro. On a win it scatters the fireworks and places both
 * planes. On a loss it places the planes and starts their flight at once. When fireworkTime and
 * planeFlyTime are both false, a countdown runs, after which the button is enabled. Leaving
 * reports the local side's flag count to Nextpeer, resets the layer and returns to the online
 * menu.
 */
package com.norlatro.game.planebattle2.ui;

import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.moregame.sprite.Friend;
import com.norlatro.game.planebattle2.moregame.sprite.MoreFirework;
import com.norlatro.game.planebattle2.moregame.sprite.MoreHero;
import com.norlatro.game.planebattle2.moregame.sprite.MoreShowPlane;
import com.norlatro.game.planebattle2.res.AnimationConfig;
import com.norlatro.game.planebattle2.res.Constants;
import com.norlatro.game.planebattle2.res.Data;
import com.norlatro.game.planebattle2.res.Res;
import com.norlatro.msg.P2PGameOverMessage1004;
import com.norlatro.pay.R;
import com.norlatro.tools.CJC_AbsoluteRandom;
import com.elneria.gameengine.GELayer;
import com.elneria.tool.java.math.shape.UPRect;
import com.elneria.ui.menu.UIMenu;
import com.elneria.ui.menu.UIMenuItem;
import com.elneria.ui.menu.UIMenuListener;
import com.elneria.ui.menu.UISpriteMenuItem;
import com.elneria.unityplatform.UPGraphics;
import com.elneria.unityplatform.key.UPKeyManager;
import com.elneria.unityplatform.sound.UPSoundManager;
import com.elneria.unityplatform.touch.UPTouchEvent;
import com.nextpeer.android.Nextpeer;

import java.util.Vector;

/**
 * 联机对战游戏结束图层
 */
public class MoreGameOverLayer extends GELayer implements UIMenuListener{
	
	/**玩家游戏结果*/
	private boolean result = false;
	
	/**菜单*/
	private UIMenu menu;
	
	/**退出菜单项*/
	private UISpriteMenuItem playItem;
	
	/**红方战旗数*/
	private int redFlag;
	
	/**蓝方战旗数*/
	private int blueFlag;
	
	/**红方杀敌数*/
	private int redKillEnemy;
	
	/**蓝方杀敌数*/
	private int blueKillEnemy;
	
	/**红方获得积分*/
	private int redJiFen;
	
	/**蓝方获得积分*/
	private int blueJiFen;
	
	/**导弹数*/
	private int misiileCount;
	
	/**护盾数*/
	private int sheildCount;
	
	/**游戏显示时间*/
	private int showEndTime;
	
	/**表示双方*/
	private int sign;
	
	/**
	 * Pool of 16 fireworks made once in initMenu. They are added as sprites, so super.update and
	 * super.draw drive them.
	 */
	private Vector<MoreFirework> fireworks = new Vector<MoreFirework>();
	
	/**是否显示烟花*/
	private boolean fireworkTime;
	
	/**
	 * Exactly two show planes. Index 0 takes owenType and index 1 takes friendType; update and
	 * startFly rely on get(0) and get(1).
	 */
	private Vector<MoreShowPlane> planes = new Vector<MoreShowPlane>();
	
	/**
	 * While this or fireworkTime is true, update holds the showEndTime countdown.
	 */
	private boolean planeFlyTime;
	
	/**用于表示显示自己的飞机*/
	private int owenType;
	
	/**用于表示显示队友的飞机*/
	private int friendType;
	
	/**
	 * Guards the one-time intro setup in update. initData() clears it so the next match runs the
	 * intro again.
	 */
	private boolean isInit;
	
	/**是否能退出*/
	private boolean isable;
	
	/**游戏是否处于离线状态*/
	private boolean offline;
	/**
	 * 构造方法
	 */
	public MoreGameOverLayer (){
		initMenu ();
	}
	
	/**
	 * 初始化菜单
	 */
	private void initMenu (){
		menu = new UIMenu ();
		menu.setListener(this);
		menu.enable ();
		
		// The continue button has a 175x53 hit rectangle placed at 240,570 and uses the same
		// action for both of its animation arguments.
		playItem = UISpriteMenuItem.itemFromNormalAnimation("1", AnimationConfig.ANIMATION_ID_IMAGES2,
				new UPRect(0,0,175,53), 
				AnimationConfig.ACTION_ID_IMAGES2_JIXU_PLAY, AnimationConfig.ACTION_ID_IMAGES2_JIXU_PLAY, 240,
				570);
		
		menu.addItemSprite(playItem);
		
		// The menu is drawn as a sprite by super.draw, while touches are forwarded to it directly.
		addSprite(menu);
		
		for ( int i = 0 ; i < 16 ; i ++ ){
			MoreFirework firework = new MoreFirework (this);
			this.addSprite(firework);
			fireworks.add(firework);
		}
		
		MoreShowPlane plane1 = new MoreShowPlane (this);
		MoreShowPlane plane2 = new MoreShowPlane (this);
		addSprite(plane1);
		addSprite(plane2);
		
		planes.add(plane1);
		planes.add(plane2);
		
		// Must run after playItem is created, because initData() calls playItem.unable().
		initData ();
	}
	
	/**
	 * 初始化游戏结束界面的数据
	 */
	private void initData (){
		// Resets only the intro and countdown state. The result, side scores and sign stay until
		// an initData overload overwrites them.
		showEndTime = Data.SHOW_END_TIME;
		fireworkTime = false;
		planeFlyTime = false;
		isInit = false;
		misiileCount = 0;
		sheildCount = 0;
		isable = false;
		playItem.unable();
		offline = false;
	}
	
	/**
	 * 绘制图像
	 * @param g图像
	 */
	public void draw (UPGraphics g){
		// In offline mode only the notice and the sprites, including the button enabled by
		// setOffline, are drawn.
		if ( offline == true ){
			Res.image2Animation.drawStaticModule(g, AnimationConfig.MODULE_ID_IMAGES2_FONT_OFFLINE, 100, 390,
					0);
			super.draw (g);
		}else if ( fireworkTime == true ){
			super.draw (g);
		}else{
			// The banner alone is drawn at y 400 until the countdown ends; after that the panel
			// replaces it.
			if ( showEndTime > 0 ){
				if ( result == true ){
					Res.image2Animation.drawStaticModule(g, AnimationConfig.MODULE_ID_IMAGES2_BATTLE_SUCCESS,
							140, 400, 0);
				}else{
					Res.image2Animation.drawStaticModule(g, AnimationConfig.MODULE_ID_IMAGES2_BATTLE_FAIL,
							140, 400, 0);
				}
			}else{
				Res.planeBattle2Animation.drawStaticModule(g,
						AnimationConfig.MODULE_ID_PLANEBATTLE2_MAIN_MENU_BG, 0, 0, 0);
				
				Res.image2Animation.drawStaticModule(g, AnimationConfig.MODULE_ID_IMAGES2_JIESUAN_BG2, 12,
						100, 0);
				
				Res.numberMidPainter.draw(g, misiileCount + "", 200, 425);
				Res.numberMidPainter.draw(g, sheildCount + "", 325, 425);
				
				// The side equal to sign is drawn on the upper row (y 290) and the other side on
				// the lower row (y 360).
				if ( sign == Constants.RED_SIGN ){
					Res.numberMidPainter.draw(g, redFlag + "", 135, 290);
					Res.numberMidPainter.draw(g, redKillEnemy + "", 240, 290);
					Res.numberMidPainter.draw(g, redJiFen + "", 340, 290);
					
					Res.numberMidPainter.draw(g, blueFlag + "", 135, 360);
					Res.numberMidPainter.draw(g, blueKillEnemy + "", 240, 360);
					Res.numberMidPainter.draw(g, blueJiFen + "", 340, 360);
				}else{
					Res.numberMidPainter.draw(g, blueFlag + "", 135, 290);
					Res.numberMidPainter.draw(g, blueKillEnemy + "", 240, 290);
					Res.numberMidPainter.draw(g, blueJiFen + "", 340, 290);
					
					Res.numberMidPainter.draw(g, redFlag + "", 135, 360);
					Res.numberMidPainter.draw(g, redKillEnemy + "", 240, 360);
					Res.numberMidPainter.draw(g, redJiFen + "", 340, 360);
				}
				
				// Once the panel is showing, the banner moves up to y 100 above it.
				if ( result == true ){
					Res.image2Animation.drawStaticModule(g, AnimationConfig.MODULE_ID_IMAGES2_BATTLE_SUCCESS,
							140, 100, 0);
				}else{
					Res.image2Animation.drawStaticModule(g, AnimationConfig.MODULE_ID_IMAGES2_BATTLE_FAIL,
							140, 100, 0);
				}
			}
			// Sprites are drawn last so the button, fireworks and planes sit on top of the
			// backgrounds.
			super.draw(g);
		}
	}
	
	/**
	 * 触屏移动事件
	 */
	public boolean touchMove (UPTouchEvent e ){
		// Touches go only to the menu, so the continue button is the only touch target.
		return menu.touchMove(e);
	}
	
	/**
	 * 触屏按下事件
	 */
	public boolean touchDown (UPTouchEvent e ){
		return menu.touchDown(e);
	}
	
	/**
	 * 触屏松开事件
	 */
	public boolean touchUp (UPTouchEvent e ){
		return menu.touchUp(e);
	}

	@Override
	public void selectMenuItemListener(UIMenuItem item) {
		if ( item == playItem ){
			reportScoreAndLeave ();
		}
	}
	
	@Override
	public void selectUnableDisplayListener(UIMenuItem item) {
	}
	
	/**
	 * 更新游戏主逻辑
	 */
	public void update (){
		// When offline, nothing advances: the sprites, the intro and the countdown all freeze.
		if ( !offline ){
			super.update ();
			if ( result == true && isInit == false ){
				for ( MoreFirework fireWork:fireworks ){
					// Positions are drawn from a random int. For example, a value of 1234 gives x
					// = 1234 % 400 + 40 = 74 and y = 1234 % 700 + 40 = 574.
					int positionX = CJC_AbsoluteRandom.getNextInt() % 400 + 40;
					int positionY = CJC_AbsoluteRandom.getNextInt() % 700 + 40;
					fireWork.show(positionX,positionY);
				}
				
				MoreShowPlane plane1 = planes.get(0);
				plane1.setPlaneType(owenType);
				// The second plane starts 100 units below the first, at y 950.
				plane1.setPlanePosition(240 , 850);
				
				MoreShowPlane plane2 = planes.get(1);
				plane2.setPlaneType(friendType);
				plane2.setPlanePosition(240 , 950);
				
				isInit = true;
				
				// On a win the planes are placed but show() is not called here, unlike the loss
				// path, which calls startFly.
				setPlaneFlyTime(true);
				setFireworkTime(true);
			}else if ( result == false && isInit == false ){
				MoreShowPlane plane1 = planes.get(0);
				plane1.setPlaneType(owenType);
				plane1.setPlanePosition(240 , 850);
				
				MoreShowPlane plane2 = planes.get(1);
				plane2.setPlaneType(friendType);
				plane2.setPlanePosition(240 , 950);
				
				setPlaneFlyTime(true);
				
				startFly ();
				
				isInit = true;
			}
			// The countdown starts only when both intro flags are false. It keeps decrementing
			// past zero, and isable ensures the button is enabled just once.
			if ( fireworkTime == false && planeFlyTime == false ){
				showEndTime -- ;
				if ( showEndTime <= 0 && isable == false ){
					playItem.enable ();
					isable = true;
				}
			}
		}
	}
	
	/**
	 * 返回键的处理方法
	 */
	public void back (){
		// Leaves straight away, without checking isable or the countdown.
		UPKeyManager.clearKey();
		UPSoundManager.getInstance().play(R.raw.button, 1);
		reportScoreAndLeave ();
	}
	
	/**开始飞离*/
	public void startFly (){
		MoreShowPlane plane1 = planes.get(0);
		plane1.show();
		
		MoreShowPlane plane2 = planes.get(1);
		plane2.show();
	}
	
	/**
	 * 通过收到的P2PGameOverMessage1004来初始化数据
	 * @param message
	 */
	public void initData ( P2PGameOverMessage1004 message , MoreHero oweHero , Friend friend ){
		// An over type of 0 means a win; any other value means a loss.
		result = message.getOverType() == 0 ? true : false;
		redFlag = message.getOwenFlag();
		blueFlag = message.getFriendFlag();
		redKillEnemy = message.getOwenKillCount();
		blueKillEnemy = message.getFriendKillCount();
		redJiFen = message.getOwenJiFen();
		blueJiFen = message.getFriendJiFen();
		sign = message.getFriendSign();
		// When the friend gave up, the hero's points are set to 0 and no items are granted, so the
		// item counts keep their earlier values.
		if ( message.getFriendGiveUp() == 1 ){
			oweHero.setJiFen(0);
		}else{
			oweHero.setJiFen(message.getFriendJiFen());
			// 每8积分换一个道具，导弹和护盾平分，余数给导弹
			int jiFen = blueJiFen/Data.JIFEN_DUIHUAN_ITEM;
			
			// For example, if blueJiFen / JIFEN_DUIHUAN_ITEM is 5, there are 3 missiles and 2
			// shields. A win adds one of each, giving 4 and 3; a loss adds one missile, giving 4
			// and 2.
			misiileCount = jiFen/2 + jiFen%2;
			sheildCount = jiFen/2;
			
			if ( result == true ){
				misiileCount ++ ;
				sheildCount ++ ;
			}else{
				misiileCount ++ ;
			}
			
			oweHero.addMissile(misiileCount);
			oweHero.addShield(sheildCount);
		}
		
		if ( result == true ){
			// On a win the hero's plane takes slot 0; on a loss the two are swapped, so the
			// friend's plane takes slot 0.
			setOwenType(oweHero.getFlyActionId());
			setFriendType(friend.getFlyActionId());
		}else{
			setFriendType(oweHero.getFlyActionId());
			setOwenType(friend.getFlyActionId());
		}
		
		// The button stays disabled until update finishes the countdown.
		playItem.unable ();
	}
	
	/**
	 * 上报成绩，恢复界面的所有值并返回联机菜单
	 */
	private void reportScoreAndLeave (){
		// Only the flag count of the side matching sign is reported as the score.
		if ( sign == Constants.RED_SIGN ){
			Nextpeer.reportControlledTournamentOverWithScore(redFlag);
		}else{
			Nextpeer.reportControlledTournamentOverWithScore(blueFlag);
		}
		// The reset comes before the scene change so the layer is ready for the next match.
		initData ();
		Singleton.getInstance().getScene().gotoMoreMenu ();
	}
	
	/**
	 * 通过本地数据初始化游戏结束界面
	 * @param result
	 * @param oweHero
	 * @param friend
	 */
	public void initData ( boolean result , boolean isGiveUp , MoreHero oweHero , Friend friend ){
		this.result = result;
		// The local overload takes the hero's own figures, and its reward items come from redJiFen
		// rather than blueJiFen.
		redFlag = oweHero.getFlag();
		blueFlag = friend.getFlag();
		redKillEnemy = oweHero.getKillEnemyCount();
		blueKillEnemy = friend.getKillEnemyCount();
		redJiFen = oweHero.getJiFen();
		blueJiFen = friend.getJiFen();
		sign = oweHero.getHeroSign();
		
		// Giving up skips the item grant. Unlike the message overload, the hero's points are left
		// as they are.
		if ( isGiveUp == false ){
			// 每8积分换一个道具，导弹和护盾平分，余数给导弹
			int jiFen = redJiFen/Data.JIFEN_DUIHUAN_ITEM;
			
			misiileCount = jiFen/2 + jiFen%2;
			sheildCount = jiFen/2;
			
			if ( result == true ){
				misiileCount ++ ;
				sheildCount ++ ;
			}else{
				misiileCount ++ ;
			}
			oweHero.addMissile(misiileCount);
			oweHero.addShield(sheildCount);
		}
		
		if ( result == true ){
			setOwenType(oweHero.getFlyActionId());
			setFriendType(friend.getFlyActionId());
		}else{
			setFriendType(oweHero.getFlyActionId());
			setOwenType(friend.getFlyActionId());
		}
		
		playItem.unable ();
	}
	
	public void setFireworkTime (boolean fireworkTime ){
		this.fireworkTime = fireworkTime;
	}
	
	public void setPlaneFlyTime ( boolean planeFlyTime ){
		this.planeFlyTime = planeFlyTime;
	}
	
	public void setOwenType ( int type ){
		owenType = type;
	}
	
	public void setFriendType ( int type ){
		friendType = type;
	}
	
	public void setOffline ( boolean isOffline ){
		offline = isOffline;
		// True enables the button immediately, ignoring the countdown. False does not disable it
		// again.
		if ( isOffline == true ){
			playItem.enable ();
		}
	}
}
