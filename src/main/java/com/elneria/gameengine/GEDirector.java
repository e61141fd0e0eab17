/*
 * Singleton that owns the one running scene and drives it each frame. runWithScene swaps scenes:
 * it clears any shake, unregisters the old scene as a touch listener, frees it, then initialises
 * the new one. update runs speedUpInterval logic steps per call, each advancing the tick counter,
 * the shake countdown, the scene and the sound manager; draw applies the shake offset and draws a
 * visible scene. update, draw and runWithScene all lock the instance, so a scene swap cannot
 * interleave with a frame.
 */
package com.elneria.gameengine;

import com.elneria.tool.java.math.shape.UPRect;
import com.elneria.unityplatform.UPDevice;
import com.elneria.unityplatform.UPGraphics;
import com.elneria.unityplatform.ndk.Font2Manager;
import com.elneria.unityplatform.sound.UPSoundManager;
import com.elneria.unityplatform.touch.UPTouchInputManager;
import com.elneria.unityplatform.touch.UPTouchListener;

public class GEDirector {

	// 设备方向
	public static final int DEVICE_ORIENTATION_PORTRAIT = 0; // 竖直，home 键在下
	public static final int DEVICE_ORIENTATION_PORTRAIT_UPSIDE_DOWN = 1; // 垂直，home 键在上
	public static final int DEVICE_ORIENTATION_LAND_SCAPE_RIGHT = 2; // 水平，home 键在左
	public static final int DEVICE_ORIENTATION_LAND_SCAPE_LEFT = 3; // 水平， home 键在右

	/**
	 * Read only by ValidRectForOrientation and changed only by setDeviceOrientation; it starts as
	 * portrait.
	 */
	private int deviceOrientation = DEVICE_ORIENTATION_PORTRAIT; // 用于判断是否是横屏，

	/**
	 * 转换通用矩形到当前设备方向上
	 * 
	 * @param rect
	 */
	public void ValidRectForOrientation(UPRect rect) {
		// Portrait flips the y axis: with screen height 800, a rect at y=100 with height 50 moves
		// to y=800-150=650. Landscape-right swaps the axes and sizes, and the other two
		// orientations leave the rect unchanged.
		if (deviceOrientation == DEVICE_ORIENTATION_PORTRAIT) {

			rect.set(rect.x(), UPDevice.getScreenHeight()
					- (rect.y() + rect.height()), rect.width(), rect.height());

		} else if (deviceOrientation == DEVICE_ORIENTATION_LAND_SCAPE_RIGHT) {

			// The new x comes from the old y and screen height, the new y from the old x and
			// screen width, and width and height trade places.
			rect.set(UPDevice.getScreenHeight() - (rect.y() + rect.height()),
					UPDevice.getScreenWidth() - (rect.x() + rect.width()),
					rect.height(), rect.width());
		}
	}

	/** 单例 */
	private static GEDirector instance;

	/** 显示FPS */
	private boolean isDisplayFPS;

	/** draw更新间隔 */
	private int animationInterval;

	/**
	 * Number of logic steps run per update call; it starts at 1, speedUp adds one step and
	 * stopSpeedUp resets it to 1.
	 */
	private int speedUpInterval;

	public boolean isNewScene = false;

	/**
	 * 获取通用管理器实例
	 */
	public static GEDirector getInstance() {
		// Created lazily without locking; after release() the next call builds a fresh director
		// with default settings and no scene.
		if (instance == null) {
			instance = new GEDirector();
		}
		return instance;
	}

	public static void release() {
		instance = null;
	}

	private GEDirector() {
		isDisplayFPS = false;
		animationInterval = 0;
		speedUpInterval = 1;
		runningScene = null;
	}

	/** 当前场景 */
	private GEScene runningScene = null;

	public GEScene getRunningScene() {
		return runningScene;
	}

	public void stopSpeedUp() {
		speedUpInterval = 1;
	}

	public void speedUp() {
		speedUpInterval++;
	}

	/**
	 * 是否显示帧率
	 */
	public boolean isDisplayFPS() {
		return isDisplayFPS;
	}

	/**
	 * 设置是否显示帧率
	 * 
	 * @param displayFPS
	 */
	public void setDisplayFPS(boolean displayFPS) {
		this.isDisplayFPS = displayFPS;
	}

	/**
	 * 设置draw更新间隔
	 * 
	 * @param ml
	 *            毫秒
	 */
	public void setAnimationInterval(int ml) {
		animationInterval = ml;
	}

	/**
	 * 获取draw更新间隔
	 */
	public int getAnimationInterval() {
		return animationInterval;
	}

	private int tick = 0;

	public int getTick() {
		return tick;
	}

	public void setTick(int tick) {
		this.tick = tick;
	}

	private int shakeRangeHorizontal;

	private int shakeRangeVertical;

	private int shakeTime;

	/**
	 * 设置震屏
	 * 
	 * @param rh
	 *            水平振幅
	 * @param rv
	 *            垂直振幅
	 * @param tickTime
	 *            震动时间
	 */
	public void shake(int rh, int rv, int tickTime) {

		shakeRangeHorizontal = rh;
		shakeRangeVertical = rv;
		shakeTime = tickTime;

	}

	public void clearShake() {

		shakeRangeHorizontal = 0;
		shakeRangeVertical = 0;
		shakeTime = 0;
	}

	public void releaseRunScene() {
		// Requires a running scene; with none, calling free on the null reference throws
		// NullPointerException.
		runningScene.free();
		runningScene = null;
	}

	/**
	 * 以某个场景运行
	 * 
	 * @param newScene
	 */
	public void runWithScene(GEScene newScene) {
		synchronized (this) {
			clearShake();

			// Passing the scene that is already running skips unregistering and freeing;
			// internalInit then leaves an already-ready scene ready.
			if (runningScene != null && runningScene != newScene) {
				// 清空之前的TOUCH
				if (runningScene instanceof UPTouchListener) {
					UPTouchListener listener = (UPTouchListener) runningScene;
					UPTouchInputManager inputManager = UPTouchInputManager
							.getInstance();
					inputManager.unRegistListeners(listener);
				}

				releaseRunScene();
			}

			Font2Manager.getInstance().freeAll();

			System.gc();

			runningScene = newScene;
			// A null newScene throws here, after the old scene has already been freed.
			runningScene.internalInit();
			isNewScene = true;
		}

	}

	public void update() {
		synchronized (this) {
			for (int interval = 0; interval < speedUpInterval; interval++) {
				// The tick wraps to 0 once it passes 9999999, so it never overflows int.
				if (++tick > 9999999) {
					tick = 0;
				}
				
				// The first update after a scene swap counts one tick and then returns, skipping
				// the scene and sound updates and any remaining speed-up steps.
				if (isNewScene) {
					isNewScene = false;
					return;
				}

				if (shakeTime > 0) {
					shakeTime--;
					// Flipping the sign each step makes draw alternate sides, e.g. rh=5 gives -5,
					// 5, -5 until shakeTime reaches 0 and draw stops translating.
					shakeRangeHorizontal = -shakeRangeHorizontal;
					shakeRangeVertical = -shakeRangeVertical;
				}

				if (runningScene != null)
					runningScene.internalUpdate();

				// 音乐管理器
				UPSoundManager.getInstance().update();

			}
		}
	}

	public void draw(UPGraphics g) {
		synchronized (this) {

			// 裁减屏幕
			g.fullScreenClip();

			// Push and pop confine the shake translation to this scene draw.
			g.push();
			// 抖屏处理
			if (shakeTime > 0) {

				g.translate2D(shakeRangeHorizontal, shakeRangeVertical);

			}

			if (runningScene != null && runningScene.isVisable()) {
				runningScene.internalDraw(g);
			}
			g.pop();

		}
	}

	public void hideNotify() {
		if (runningScene != null) {
			runningScene.hideNotify();
		}
	}

	public void showNotify() {
		if (runningScene != null) {
			runningScene.showNotify();
		}
	}

	/**
	 * 设置当前设备方向
	 * 
	 * @param orientation
	 */
	public void setDeviceOrientation(int orientation) {
		this.deviceOrientation = orientation;
	}

}
