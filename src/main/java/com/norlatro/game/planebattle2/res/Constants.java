/*
 * Shared int codes for prop and item kinds, entity roles, sign ids and hit box kinds, plus a few
 * tuning values.
 */
package com.norlatro.game.planebattle2.res;

/**
 * 常量
 * 
 */
public class Constants {

	/** 道具种类：火箭 */
	public static final int PROP_TYPE_BOM = 0;

	/** 道具种类：超强攻击 */
	public static final int PROP_TYPE_SUPPER_SHOOT = 1;

	public static final int FLAG = 2;

	/** 重力系数 */
	public static final float GRAVITY = 0.5f * 1;

	/** logo显示的时间 */
	public static final int LOGO_DELAY = 104;

	/** 敌人 */
	public static final int ENEMY = 0;

	/** 角色 */
	public static final int ROLE = 3;

	/** 枯掉本屏所有敌人 */
	public static final int EMPTY_ALL_ITEM = -1;

	/** 增加本屏所有敌人 */
	public static final int ADD_ALL_ITEM = 0;

	/** 道具种类盾牌 */
	public static final int ITEM_SHIELD = 1;
	/** 道具种类：导弹追踪 */
	public static final int ITEM_FOLLOW_BOM = 2;

	/** 道具种类：暂停 */
	public static final int ITEM_BLOCK = 3;

	/** 道具种类：停止射击 */
	public static final int ITEM_STOP_SHOOT = 4;

	/** 游戏中要赢得的爆炸数量才能获得金币 */
	public static final int ONE_TIME_PLAY_GET_GOLD_COINS = 200;

	/**
	 * Pay.doBuyGoldCoin reads these as the payId that picks an add-on purchase: BLUE_SIGN buys the
	 * double-score card, RED_SIGN the shield.
	 */
	public static final int BLUE_SIGN = 1;
	public static final int RED_SIGN = 2;
	
	
	public static final int BOX_TYPE_BODY = 0;
	public static final int BOX_TYPE_ATTACK = 1;
	
	public static final int GOLD = 1;
	public static final int TOUCH_VERTICAL_GAP = 32;
	public static final int TOUCH_HORIZONTAL_GAP = 24;
}
