/*
 * Boots the engine: it sets a 480x800 screen, keeps the display lit, configures the director and
 * starts it with the plane battle scene.
 */
package com.elneria.gameengine;

import com.norlatro.game.planebattle2.PlaneBattleScene;
import com.elneria.unityplatform.UPDevice;

/**
 * 游戏引擎入口类
 */
public final class GEEntry {

	public static void gameEngineEntry() {

		// 设置屏幕尺寸
		UPDevice.setScreenSize(480, 800);
		// 设置屏幕常亮
		UPDevice.setAlwaysLight(true);
		// 初始化
		GEDirector director = GEDirector.getInstance();
		// 显示FPS
		director.setDisplayFPS(false);
		// 设置绘制间隔
		director.setAnimationInterval(20);
		GEScene scene = new PlaneBattleScene();// 加载飞机大战场景
		director.runWithScene(scene);
	}

	public static void release() {

	}
}
