/*
 * Numeric codes that each message's getMessageType returns and that encode writes into the header,
 * so the receiver can tell which message class to decode.
 */
package com.norlatro.msg;

/**
 * Each value is the only identifier written into the header, so two message classes sharing a code
 * could not be told apart.
 */
public class MessageType {
	/** P2P位置更新信号 */
	public static final int PLANE_POSITION_MESSAGE = 1000;
	/** 发送已使用的物品 */
	public static final int USE_ITEM_MESSAGE = 1001;
	/** 发送随机数组 */
	public static final int INIT_DATA_MESSAGE = 1002;
	/** 发送玩家的信息 */
	public static final int HERO_IONFO_MESSAGE = 1003;
	/** 游戏结束的信号，发送自己的游戏结果 */
	public static final int GAME_OVER_MESSAGE = 1004;
	/** 游戏开始的信号 */
	public static final int GAME_START_MESSAGE = 1005;
	/** 飞碟等精灵出生的消息 */
	public static final int BORN_SPRITE_MESSAGE = 1006;
	/** 背景图片的切换 */
	public static final int BACK_GROUND_MESSAGE = 1007;
	/** C向S发送消灭的精灵的消息 */
	public static final int CS_HIT_SPRITE_MESSAGE = 1008;
	/** C向S发送获取标志的消息 */
	public static final int FLAG_HIT_MESSAGE = 1009;
	/** 心跳的消息，保持连接 */
	public static final int HEARTBEAT_MESSAGE = 1010;
	/**
	 * Returned by P2PGiveUpMessage1011, whose payload is empty.
	 */
	public static final int GIVE_UP_MESSAGE = 1011;
	/** 发送标志量 */
	public static final int FLAG_COUNT_MESSAGE = 1012;
	
	/** 精灵死亡的消息 */
	public static final int SC_SPRITE_DIE_MESSAGE = 2000;
	
	/** 开始游戏的消息 */
	public static final int START_GAME_MESSAGE = 999;

}
