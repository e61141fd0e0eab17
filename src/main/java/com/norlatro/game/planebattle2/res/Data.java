/*
 * Fixed integers for spawning, speeds, scoring, prices, rewards and unlock thresholds, all read as
 * static finals. Values above the network heading are plain integers, while the MORE_ block below
 * it scales the same base figures by 48, so a bullet speed of 24 becomes 1152. Pay hands
 * BUY_ADD_SHEILD, BUY_SHOP_ADD_SHEILD and the two missile counts to the role data as amounts, and
 * spends SHIELD_PRICE or DOUBLECARD_PRICE out of granted gold. NEXT_LEVEL_SECOND holds 39 strictly
 * ascending longs, every one within int range.
 */
package com.norlatro.game.planebattle2.res;

/**
 * 数据
 * 
 */
public class Data {

	/** 英雄飞机的攻击速度 */
	public static final int HERO_A_SHOOT_DELAY = 8;
	/**
	 * The hero delays step down from A to C (8, 7, 6); only the A value feeds BULLET_FLY_SPEED, so
	 * changing B or C leaves bullet speed alone.
	 */
	public static final int HERO_B_SHOOT_DELAY = 7;
	public static final int HERO_C_SHOOT_DELAY = 6;

	/** 英雄飞机出生延迟 */
	public static final int NEW_BORN_DELAY = 56;

	/** 浮层效果 */
	public static final int EFFECT_COUNT = 8;
	/** 子弹的移动速度 */
	public static final int BULLET_FLY_SPEED = Data.HERO_A_SHOOT_DELAY * 3;
	public static final int DEFAULT_BG_VERTICAL_SPEED = 4;

	public static final int POSITION_UPDATE_INTERVAL = 3;

	/** 加载页的默认延迟 */
	public static final int LODING_TIME = 192;

	/** 退出提示语时间 */
	public static final int SHOW_LANGUAGE_TIME = 144;
	/** 退出结束 */
	public static final int SHOW_END_TIME = 240;

	/** 敌人的出场间隔时间 */
	public static final int ENEMY_BORN_DEFAULT_DELAY = 48;
	/**
	 * The minimum spawn interval is 20, against the default of 48 above.
	 */
	public static final int ENEMY_BORN_MIN_DELAY = 20;
	// 第一波敌人激光机的出场时间
	public static final int ENEMY_LASER_FIRST_BORN_DELAY = 1800;
	// 第一波敌人盾牌机的出场时间
	public static final int ENEMY_MISSILE_FIRST_BORN_DELAY = 1000;

	/** 导弹敌人的出场概率 */
	public static final int ENEMY_MISSILE_BORN_DEFAULT_PROBABILITY = 1;
	/**
	 * The missile enemy's spawn probability runs from a default of 1 up to 5; each DEFAULT and MAX
	 * probability pair below has the same layout.
	 */
	public static final int ENEMY_MISSILE_BORN_MAX_PROBABILITY = 5;

	/** 金币点的默认移动速度 */
	public static final int PROP_FLY_SPEED = 17;
	public static final int PROP_SHOW_SPEED = 12;
	/** 金币点的最大移动距离 */
	public static final int PROP_SHOW_MAX_Y = 190;

	/** 金币点的默认出场间隔时间 */
	public static final int PROP_BORN_DEFAULT_DELAY = 15 * 60;
	/** 金币点左右追加范围 */
	public static final int PROP_BORN_X_GAP = 32;
	public static final int PROP_FIRST_BORN_DELAY = 100;
	public static final int CHECK_INTERVAL_TIME = 48;

	/** 道具使用间隔 */
	public static final int USE_ITEM_INTERVAL_TIME = 144;

	/** 敌人飞机最大数量 */
	public static final int ENEMY_COUNT = 64;

	public static final int BORN_FLAG_ENEMY_INTEVAL = 432;

	/** 道具：追踪导弹-发射（血量，出场，移动，静止，击打） */
	public static final int ENMEY_MISSILE_SPEED = 2 * 7;
	public static final int ENMEY_MISSILE_HP = 99999;

	/** 接近英雄敌人属性（血量、静止、隐身、快速、击打、加速、现身、移动、射击、停止、爆炸、死亡） */
	public static final int ENEMY0_GOLD = 1;
	/**
	 * Rewards and toughness rise across the three enemy types: score, hp and gold are 100, 1, 1
	 * for ENEMY0, then 500, 6, 3 for ENEMY1 and 2000, 15, 5 for ENEMY2.
	 */
	public static final int ENEMY0_SCORE = 100;
	public static final int ENEMY0_HP = 1;
	public static final int ENEMY0_VERTICAL_OUT_RANGE = 32;
	public static final int ENEMY0_BORN_X_GAP = 24;

	public static final int ENEMY0_FAST_SPEED = 15;
	public static final int ENEMY0_FAST_DEFAULT_PROBABILITY = 19;
	public static final int ENEMY0_FAST_MAX_PROBABILITY = 39;
	public static final int ENEMY0_NORMAL_SPEED = 2 * 3;
	/** 普通过场敌人属性（血量、静止、隐身、快速、击打、加速、现身、移动、射击、停止、爆炸、死亡） */
	public static final int ENEMY1_GOLD = 3;
	public static final int ENEMY1_SCORE = 500;
	public static final int ENEMY1_HP = 6;
	public static final int ENEMY1_VERTICAL_OUT_RANGE = 64;
	public static final int ENEMY1_BORN_X_GAP = 32;
	public static final int ENEMY1_BORN_DEFAULT_PROBABILITY = 2;
	public static final int ENEMY1_BORN_MAX_PROBABILITY = 12;

	public static final int ENEMY1_FAST_SPEED = 15;
	public static final int ENEMY1_FAST_DEFAULT_PROBABILITY = 15;
	public static final int ENEMY1_FAST_MAX_PROBABILITY = 24;
	public static final int ENEMY1_NORMAL_SPEED = 5;
	public static final int MAX_ENMEY1_COUNT = 4;
	/**
	 * 首发Boss敌人属性（血量、静止、隐身、快速、击打、加速、现身、移动、射击、停止、爆炸、死亡）
	 */
	public static final int ENEMY2_GOLD = 5;
	public static final int ENEMY2_SCORE = 2000;
	public static final int ENEMY2_HP = 15;
	public static final int ENEMY2_VERTICAL_OUT_RANGE = 300;
	public static final int ENEMY2_BORN_X_GAP = 64;

	public static final int ENEMY2_FAST_SPEED = 7;
	public static final int ENEMY2_FAST_DEFAULT_PROBABILITY = 0;
	public static final int ENEMY2_FAST_MAX_PROBABILITY = 5;
	public static final int ENEMY2_NORMAL_SPEED = 3;
	public static final int ENEMY2_BORN_DEFAULT_PROBABILITY = 5;
	public static final int ENEMY2_BORN_MAX_PROBABILITY = 16;
	/** 首发Boss出场的时间 */
	public static final int ENEMY2_FIRST_BORN_DELAY = 400;

	/** 血量、攻击力 */
	public static final int HERO_HP = 1;

	/** 熊掌(锁)道具数目 */
	public static final int SUCCESS_FLAG_COUNT = 10;

	/** 是否调试模式 */
	public static final boolean IS_DEBUG = false;

	/** 失败分数 */
	public static final int FAIL_SCORE = 0;

	/** 成功分数 */
	public static final int SUCCESS_SCORE = 10 * 1;

	/** 一级护盾价格 **/
	public static final int ONE_ADD_SHEILD = 0;

	/** 二级护盾价格 **/
	public static final int TWO_ADD_SHEILD = 1;

	/** 三级护盾价格 **/
	public static final int THREE_ADD_SHEILD = 1;

	/** 四级护盾价格 **/
	public static final int FOUR_ADD_SHEILD = 2;

	/** 五级护盾价格 **/
	public static final int FIVE_ADD_SHEILD = 2;

	/** 六级护盾价格 **/
	public static final int SIX_ADD_SHEILD = 3;

	/** 一级导弹价格 **/
	public static final int ONE_ADD_MISSILE = 1;

	/** 二级导弹价格 **/
	public static final int TWO_ADD_MISSILE = 1;

	/** 三级导弹价格 **/
	public static final int THREE_ADD_MISSILE = 2;

	/** 四级导弹价格 **/
	public static final int FOUR_ADD_MISSILE = 2;

	/** 五级导弹价格 **/
	public static final int FIVE_ADD_MISSILE = 3;

	/** 六级导弹价格 **/
	public static final int SIX_ADD_MISSILE = 3;

	/** 购买商城护盾所需的积分 **/
	public static final int BUY_ADD_SHEILD = 10;

	/** 购买商城导弹所需的积分 **/
	public static final int BUY_ADD_MISSILE = 12;

	/** 积分兑换道具所需的金币 **/
	public static final int JIFEN_DUIHUAN_ITEM = 8;

	/**
	 * LEVEL1 to LEVEL6 take their values from AnimationConfig, so they hold module ids and change
	 * whenever those ids change.
	 */
	public static final int LEVEL1 = AnimationConfig.MODULE_ID_IMAGES2_HUANGTONG_FLYER;
	public static final int LEVEL2 = AnimationConfig.MODULE_ID_IMAGES2_BAIYIN_FLYER;
	public static final int LEVEL3 = AnimationConfig.MODULE_ID_IMAGES2_HUANGJIN_FLYER;
	public static final int LEVEL4 = AnimationConfig.MODULE_ID_IMAGES2_BAIJIN_FLYER;
	public static final int LEVEL5 = AnimationConfig.MODULE_ID_IMAGES2_DIAMOND_FLYER;
	public static final int LEVEL6 = AnimationConfig.MODULE_ID_IMAGES2_KING_FLYER;
	/**
	 * 第段成功所需要击中的数量
	 **/
	public static final long NEXT_LEVEL_SECOND[] = { 15, 30, 45, 60, 100, 120,
			160, 200, 240, 280, 320, 360, 400, 480, 560, 640, 740, 840, 940,
			1100, 1200, 1300, 1400, 1500, 1600, 1700, 1800, 1900, 2000, 9999,
			99999, 999999, 9999999, 99999999, 199999999, 299999999, 399999999,
			499999999, 999999999 };

	/** 游戏解锁条件 **/
	public static final int UNLOCK2 = 60;

	/**
	 * The unlock thresholds rise with each step: 60, 220, 640, 1460, 2800.
	 */
	public static final int UNLOCK3 = 220;

	public static final int UNLOCK4 = 640;

	public static final int UNLOCK5 = 1460;

	public static final int UNLOCK6 = 2800;

	/** 游戏商城护盾价格 **/
	public static final int SHIELD_PRICE = 400;
	
	/** 超级双倍卡价格 **/
	public static final int DOUBLECARD_PRICE = 600;
	
	/** 英雄飞机增加的护盾数 **/
	public static final int BUY_SHOP_ADD_SHEILD = 40;
	
	/** 玩家购买增加导弹数 **/
	public static final int BUY_SHOP_ADD_MISSILE = 50;
	
	/** ===============================联网相关配置=============================================== */
	/** 游戏版本 */
	public final static String VERSION = "0.1.0";

	/** 血量、攻击力 */
	public static final int MORE_ENEMY_HP = 6;
	/** 普通移动速度 */
	public static final int MORE_ENEMY0_NORMAL_SPEED = 48 * 6;
	/**
	 * The MORE_ normal speeds are the single-player speeds times 48: 6, 5 and 3 become 288, 240
	 * and 144; TrackingMissile writes its 144 and 240 as literals rather than reading them here.
	 */
	public static final int MORE_ENEMY1_NORMAL_SPEED = 48 * 5;
	public static final int MORE_ENEMY2_NORMAL_SPEED = 48 * 3;
	/** 快速移动速度 */
	public static final int MORE_ENEMY0_FAST_SPEED = 15 * 48;
	/**
	 * The fast speeds 15, 15 and 7 scale to 720, 720 and 336.
	 */
	public static final int MORE_ENEMY1_FAST_SPEED = 15 * 48;
	public static final int MORE_ENEMY2_FAST_SPEED = 7 * 48;



	/** 子弹的移动速度 */
	public static final int MORE_BULLET_FLY_SPEED = 24 * 48;

	/**
	 * The multiplayer fire delays are float fractions, unlike the int HERO_*_SHOOT_DELAY values,
	 * and they rise from A to C (0.06, 0.08, 0.1).
	 */
	public static final float MORE_HERO_A_SHOOT_DELAY = 0.06f;
	public static final float MORE_HERO_B_SHOOT_DELAY = 0.08f;
	public static final float MORE_HERO_C_SHOOT_DELAY = 0.1f;


	/** 道具：追踪导弹-发射（血量，出场，移动，静止，击打） */
	public static final int MORE_ENMEY_MISSILE_SPEED = 14 * 48;
	
	public static final int K1 = 15;
	
	public static final int K2 = 3;

}
