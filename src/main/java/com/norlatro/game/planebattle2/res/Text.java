/*
 * Holds the game's fixed display strings: the game name, the exit prompt, text arrays for the
 * about and buy pages, and the seven consecutive-login reward messages, where the message for day
 * n sits at index n - 1.
 */
package com.norlatro.game.planebattle2.res;

public class Text {

	public final static String TEL = "";
	public final static String STR_GAME_NAME = "全民空战多人PK";
	public final static String STR_YES = "";
	public final static String STR_NO = "";
	public final static String STR_ASK_EXIT_GAME = "是否退出游戏？";

	public final static String[] STR_ABOUT = { // 关于页面
			"",
			"",
			"", "",
			"",
			"", "", "", "", "", "",
			"", "", };

	/**
	 * Holds 13 entries, the same count as BUY_INFO below.
	 */
	public final static String[] BUY_TITLE = { // 购买页面按钮
			"", "", "", "", "",
			"", 
			"",
			"", 
			"", 
			"", "", "", "" };
	// 购买页面简介
	public final static String[] BUY_INFO = { "", "", "", "", "",
			"", 
			"",
			"",
			"", "", "", "",
			"" };

	// 7日登陆奖励
	public final static String LOGIN_7DAY_TITLE = "";

	// 7日登陆奖励
	public final static String[] LOGIN_7DAY_INFO = { "恭喜！已连续1天，获得1个生命！",
			"恭喜！已连续2天，获得2个超级火力！", "恭喜！已连续3天，获得3个炸弹！", "恭喜！已连续4天，获得800个金币！",
			"恭喜！已连续5天，获得3个超级火力！", "恭喜！已连续6天，获得5个炸弹！",
			"恭喜！已连续7天，获得5个生命！" };
}
