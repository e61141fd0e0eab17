package com.elneria.gameengine;

/**
 * 调试辅助类包括<br>
 * --时间转化<br>
 * --Debug开关<br>
 */
public final class GEDebug {

	/** 调试模式，显示作弊键，完整按钮 */
	public static final boolean IS_CHEAT = false;

	/** 资源包路径(游戏工程所用jar包等) */
	public static final String GAME_CLASS_RES_PATH = "/";

	/** 是否开启缓冲Carmack */
	public static final boolean IS_CARMACK_BUFFER_ABLE = false;

	/** 是否显示外围阴影 */
	public static final boolean IS_SHOW_SHADOW = true;

	/** 是否显示地形 */
	public static final boolean IS_SHOW_TILE = false;

	/** 是否显示路点 */
	public static final boolean IS_SHOW_ROAD_POINT = false;

	/** 是否显示镜头信息 */
	public static final boolean IS_SHOW_CAMERA_INFO = false;

	/** 是否显示模块框 */
	public static final boolean IS_SHOW_MODULE_RECT = false;

	/** 是否显示碰撞框 */
	public static final boolean IS_SHOW_BOX = false;

	/** 是否显示可见框 */
	public static final boolean IS_SHOW_VISABLE_BOX = false;

	/** 是否显示摇杆限制区域 */
	public static final boolean IS_SHOW_ROCKER_LIFMIT_RECT = false;

	// =========================
	/** 时间/帧率相关配置 */
	// =========================

	/** 每秒毫微秒数(nano-second) */
	public final static long NANOSECONDSPERSECOND = 1000 * 1000 * 1000;

	/** 每微秒中毫微秒数 */
	public final static long NANOSECONDSPERMICROSECOND = 1000;

	/** 每毫秒中毫微秒数 */
	public final static long NANOSECONDSPERMILLISECOND = 1000 * 1000;

	/** 每秒微秒数 */
	public final static int MICROSECONDSPERSECOND = 1000 * 1000;

	/** 每毫秒中微秒数 */
	public final static long MICROSECONDSPERMILLISECOND = 1000;

	/** 每秒中毫秒数 */
	public static final int MILLISECONDSPERSECOND = 1000;

	/** 正常帧率 */
	public final static int NORMAL_FPS = 20;

	/** 每秒帧数，用于控制游戏最大帧率 */
	public final static int FPS = 48;

	/** 加速倍数 */
	public final static int FPS_SPEED_UP = 10;

	/** 每帧的间隔时间 (单位毫微秒) */
	public final static long FPS_NANO_SECOND = NANOSECONDSPERSECOND / FPS;

}
