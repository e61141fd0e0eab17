/*
 * Builds the pause menu shown over the running game: a dimmed overlay with shop, resume, restart
 * and return-to-main buttons. Enabling the layer stops the game music. Each button plays the click
 * sound and then sends the scene elsewhere, and restart and return-to-main also reset the
 * Singleton's items first. Touch events pass straight to the UIMenu, which calls back
 * selectMenuItemListener.
 */
package com.norlatro.game.planebattle2.ui;

import com.norlatro.game.planebattle2.PlaneBattleScene;
import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.res.AnimationConfig;
import com.norlatro.game.planebattle2.res.Res;
import com.norlatro.pay.R;
import com.elneria.gameengine.GELayer;
import com.elneria.tool.java.math.shape.UPRect;
import com.elneria.ui.menu.UIMenu;
import com.elneria.ui.menu.UIMenuItem;
import com.elneria.ui.menu.UIMenuListener;
import com.elneria.ui.menu.UISpriteMenuItem;
import com.elneria.unityplatform.UPDevice;
import com.elneria.unityplatform.UPGraphics;
import com.elneria.unityplatform.key.UPKeyManager;
import com.elneria.unityplatform.sound.UPSoundManager;
import com.elneria.unityplatform.touch.UPTouchEvent;

public class InGameMenuLayer extends GELayer implements UIMenuListener {

	private UISpriteMenuItem resumeItem;
	private UISpriteMenuItem backMainMenuItem;
	private UISpriteMenuItem restartItem;
	private UISpriteMenuItem shopItem;
	private UIMenu menu;

	public InGameMenuLayer() {
		initMenu();
	}

	private void initMenu() {
		menu = new UIMenu();
		menu.setListener(this);
		menu.enable();

		/*--逻辑坐标系--*/
		int menuX = UPDevice.getScreenWidth() / 2;
		// Positions are offsets from the screen center. On an 800-high screen the shop button sits
		// at y 210, and the other three buttons sit at 300, 400 and 500 from their own
		// center-based expressions.
		int menuY = UPDevice.getScreenHeight() / 2 - 190;
		shopItem = UISpriteMenuItem.itemFromNormalAnimation("0",
				AnimationConfig.ANIMATION_ID_PLANEBATTLE2, new UPRect(0, 0, 74, 74),
				AnimationConfig.ACTION_ID_PLANEBATTLE2_SHOP_BUTTON,
				AnimationConfig.ACTION_ID_PLANEBATTLE2_SHOP_BUTTON, menuX, menuY);
		menu.addItemSprite(shopItem);

		menuY += 120;
		/*--逻辑坐标系--*/
		resumeItem = UISpriteMenuItem.itemFromNormalAnimation("1",
				AnimationConfig.ANIMATION_ID_PLANEBATTLE2, new UPRect(0, 0, 270, 90),
				AnimationConfig.ACTION_ID_PLANEBATTLE2_CONTINUE_PLAY_BUTTON,
				AnimationConfig.ACTION_ID_PLANEBATTLE2_CONTINUE_PLAY_BUTTON, UPDevice
						.getScreenWidth() / 2,
				UPDevice.getScreenHeight() / 2 - 100);
		menu.addItemSprite(resumeItem);

		/*--逻辑坐标系--*/
		menuY += 48;
		restartItem = UISpriteMenuItem.itemFromNormalAnimation("2",
				AnimationConfig.ANIMATION_ID_PLANEBATTLE2, new UPRect(0, 0, 270, 90),
				AnimationConfig.ACTION_ID_PLANEBATTLE2_REPLAY_GAME_BUTTON,
				AnimationConfig.ACTION_ID_PLANEBATTLE2_REPLAY_GAME_BUTTON, UPDevice
						.getScreenWidth() / 2,
				UPDevice.getScreenHeight() / 2);
		menu.addItemSprite(restartItem);

		/*--逻辑坐标系--*/
		menuY += 48;
		backMainMenuItem = UISpriteMenuItem.itemFromNormalAnimation("3",
				AnimationConfig.ANIMATION_ID_PLANEBATTLE2, new UPRect(0, 0, 270, 90),
				AnimationConfig.ACTION_ID_PLANEBATTLE2_BACK_MAIN_BUTTON,
				AnimationConfig.ACTION_ID_PLANEBATTLE2_BACK_MAIN_BUTTON, UPDevice.getScreenWidth() / 2,
				UPDevice
						.getScreenHeight()
						/ 2 + 100);
		menu.addItemSprite(backMainMenuItem);

		addSprite(menu);
	}

	/**
	 * Stops R.raw.game before the superclass enables the layer, so the pause screen opens without
	 * the game music.
	 */
	public void enable() {
		/*--停止播放游戏背景音乐--*/
		UPSoundManager.getInstance().stop(R.raw.game);
		super.enable();
	}

	/**
	 * The back key resumes play, just like the resume button, after clearing the key state.
	 */
	public void back() {
		UPKeyManager.clearKey();
		UPSoundManager.getInstance().play(R.raw.button, 1);
		Singleton.getInstance().getScene().gotoGame();
	}

	/**
	 * Draws a black overlay at alpha 110 across the whole screen, so the game behind shows through
	 * dimmed. Three button plates at x 103 follow, then the menu sprites on top.
	 */
	public void draw(UPGraphics g) {
		/*--绘背景--*/
		g.fillAlphaRect(0x000000, 110, 0, 0, UPDevice.getScreenWidth(),
				UPDevice.getScreenHeight());

		/*--绘菜单项--*/
		Res.planeBattle2Animation.drawStaticModule(g, AnimationConfig.MODULE_ID_PLANEBATTLE2_IN_MAIN_BUTTON,
				103, 258, 0);
		Res.planeBattle2Animation.drawStaticModule(g, AnimationConfig.MODULE_ID_PLANEBATTLE2_IN_MAIN_BUTTON,
				103, 356, 0);
		Res.planeBattle2Animation.drawStaticModule(g, AnimationConfig.MODULE_ID_PLANEBATTLE2_IN_MAIN_BUTTON,
				103, 456, 0);
		super.draw(g);
	}

	public boolean touchMove(UPTouchEvent event) {
		return menu.touchMove(event);
	}

	public boolean touchDown(UPTouchEvent event) {
		return menu.touchDown(event);
	}

	public boolean touchUp(UPTouchEvent event) {
		return menu.touchUp(event);
	}

	@Override
	public void selectMenuItemListener(UIMenuItem item) {

		Singleton inti = Singleton.getInstance();

		PlaneBattleScene scene = inti.getScene();

		// The shop is opened with argument 1, where the main menu passes 0.
		if (item == shopItem) {
			UPSoundManager.getInstance().play(R.raw.button, 1);
			scene.gotoShop(1);
		} else if (item == resumeItem) {
			UPSoundManager.getInstance().play(R.raw.button, 1);
			Singleton.getInstance().getScene().gotoGame();

		} else if (item == restartItem) {
			UPSoundManager.getInstance().play(R.raw.button, 1);
			// The Singleton's items are reset and the game layer restarted before the scene
			// switches, so the game it returns to is already the new one.
			Singleton.getInstance().resetItem();
			Singleton.getInstance().getGameLayer().newGame();
			Singleton.getInstance().getScene().gotoGame();

		} else if (item == backMainMenuItem) {
			UPSoundManager.getInstance().play(R.raw.button, 1);
			// Returning to the main menu also resets items but leaves the game layer alone. The
			// main menu calls newGame itself when play starts.
			Singleton.getInstance().resetItem();
			Singleton.getInstance().getScene().gotoMainMenu();
		}

	}

	@Override
	public void selectUnableDisplayListener(UIMenuItem item) {

	}
}
