/*
 * Builds the start screen: two large buttons for single-player and multiplayer, plus a settings
 * button that shows or hides a column of small buttons for about, sound and more games. The
 * layer's UIMenu receives every touch and reports choices back through selectMenuItemListener. Two
 * flags carry state between calls: buttonShow tracks whether the column is open, and soundIsOpen
 * decides which of the two overlapping sound buttons gets enabled. The first entry into
 * multiplayer assigns and saves a random player name before the scene switches.
 */
package com.norlatro.game.planebattle2.ui;

import com.norlatro.game.planebattle2.PlaneBattleScene;
import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.res.AnimationConfig;
import com.norlatro.game.planebattle2.res.Res;
import com.norlatro.pay.R;
import com.norlatro.tools.ProduceNameUtil;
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
import com.prirato.airwar2.NDKActivity;

public class SelectGameLayer extends GELayer implements UIMenuListener {

	private UIMenu menu;
	private UISpriteMenuItem gotoSingleItem;
	private UISpriteMenuItem gotoMoreItem;
	private UISpriteMenuItem setItem;
	private UISpriteMenuItem aboutItem;
	private UISpriteMenuItem soundOnItem,soundOffItem,moreGameItem;
	private UISpriteMenuItem shopItem;
	/**
	 * True while the settings column is visible; flipped on each press of setItem.
	 */
	private boolean buttonShow = false;
	/**
	 * Kept even while the column is hidden, so showButton can restore the matching sound button
	 * when the column opens again.
	 */
	private boolean soundIsOpen = true;

	public SelectGameLayer() {
		initMenu();
	}

	private void initMenu() {
		menu = new UIMenu();
		menu.setListener(this);
		menu.enable();
		
		int x = 240;
		gotoSingleItem = UISpriteMenuItem.itemFromNormalAnimation("0",
				AnimationConfig.ANIMATION_ID_IMAGES2, new UPRect(0, 0, 270, 90),
				AnimationConfig.ACTION_ID_IMAGES2_SIGLE_BUTTON,
				AnimationConfig.ACTION_ID_IMAGES2_SIGLE_BUTTON, x, 550);
		menu.addItemSprite(gotoSingleItem);

		gotoMoreItem = UISpriteMenuItem.itemFromNormalAnimation("1",
				AnimationConfig.ANIMATION_ID_IMAGES2, new UPRect(0, 0, 270, 90),
				AnimationConfig.ACTION_ID_IMAGES2_MORE_PEOPLE_BUTTON,
				AnimationConfig.ACTION_ID_IMAGES2_MORE_PEOPLE_BUTTON, x, 700);
		menu.addItemSprite(gotoMoreItem);

		
		// Small buttons share x = 50, with settings at y 750 and the column stacked above it at y
		// 670, 590 and 510.
		x = 50;//set
		setItem = UISpriteMenuItem.itemFromNormalAnimation("2",
				AnimationConfig.ANIMATION_ID_PLANEBATTLE2, new UPRect(0, 0, 80, 80),
				AnimationConfig.ACTION_ID_PLANEBATTLE2_INSTALL_BUTTON,
				AnimationConfig.ACTION_ID_PLANEBATTLE2_INSTALL_BUTTON, x, 750);
		menu.addItemSprite(setItem);
		
		int y = 670;//about
		aboutItem = UISpriteMenuItem.itemFromNormalAnimation("2",
				AnimationConfig.ANIMATION_ID_PLANEBATTLE2, new UPRect(0, 0, 80, 80),
				AnimationConfig.ACTION_ID_PLANEBATTLE2_ABOUT_BUTTON,
				AnimationConfig.ACTION_ID_PLANEBATTLE2_ABOUT_BUTTON, x, y);
		// Created disabled; only showButton enables it, once settings has been pressed.
		aboutItem.unable();
		menu.addItemSprite(aboutItem);
		
		y = 590;//音乐设置
		// soundOnItem and soundOffItem sit at the same spot, and at most one of them is enabled at
		// a time, chosen from soundIsOpen.
		soundOnItem = UISpriteMenuItem.itemFromNormalAnimation("4",
				AnimationConfig.ANIMATION_ID_PLANEBATTLE2, new UPRect(0, 0, 80, 80),
				AnimationConfig.ACTION_ID_PLANEBATTLE2_SOUND_BUTTON,
				AnimationConfig.ACTION_ID_PLANEBATTLE2_SOUND_BUTTON, x, y);
		soundOnItem.unable();
		menu.addItemSprite(soundOnItem);
		
		soundOffItem = UISpriteMenuItem.itemFromNormalAnimation("5",
				AnimationConfig.ANIMATION_ID_PLANEBATTLE2, new UPRect(0, 0, 80, 80),
				AnimationConfig.ACTION_ID_PLANEBATTLE2_SOUND_OFF_BUTTON,
				AnimationConfig.ACTION_ID_PLANEBATTLE2_SOUND_OFF_BUTTON, x, y);
		soundOffItem.unable();	
		menu.addItemSprite(soundOffItem);
		
		y = 510;//更多游戏
		moreGameItem = UISpriteMenuItem.itemFromNormalAnimation("2",
				AnimationConfig.ANIMATION_ID_PLANEBATTLE2, new UPRect(0, 0, 80, 80),
				AnimationConfig.ACTION_ID_PLANEBATTLE2_MORE_GAME_BUTTON,
				AnimationConfig.ACTION_ID_PLANEBATTLE2_MORE_GAME_BUTTON, x, y);
		moreGameItem.unable();	
		menu.addItemSprite(moreGameItem);
		
		addSprite(menu);
	}

	public void back() {
		UPKeyManager.clearKey();
		UPSoundManager.getInstance().play(R.raw.button,1);
		// Back on this screen opens the activity's exit dialog instead of switching scenes.
		NDKActivity.getInstance().exitDialog();
	}

	@Override
	public void draw(UPGraphics g) {
		// The background is drawn before super.draw so the menu sprites appear over it.
		Res.image2Animation.drawStaticModule(g, AnimationConfig.MODULE_ID_IMAGES2_QUAN_MIN_BATTLE, 0,
				0, 0);

		super.draw(g);
	}

	@Override
	public boolean touchMove(UPTouchEvent e) {
		return menu.touchMove(e);
	}

	@Override
	public boolean touchDown(UPTouchEvent e) {
		return menu.touchDown(e);
	}

	@Override
	public boolean touchUp(UPTouchEvent e) {
		return menu.touchUp(e);
	}

	@Override
	public void selectMenuItemListener(UIMenuItem item) {
		PlaneBattleScene scene = Singleton.getInstance().getScene();
		// Example: the first press, with buttonShow false, calls showButton and sets the flag
		// true; the next press hides the column and sets it false again.
		if (item == setItem) {
			if(buttonShow){
				closeButton();
				buttonShow = false;
			}else{
				showButton();
				buttonShow = true;				
			}
			
		} else if (item == gotoSingleItem) {
			scene.gotoMainMenu();
		}else if(item == gotoMoreItem){
			// Runs only on the first multiplayer entry. The generated name goes into role data and
			// to Nextpeer, and writeFile runs after setFirst(false), so the saved data already has
			// the flag cleared and later entries keep that name.
			if (Singleton.getInstance().getRoleData().isFirst()) {
				String name = ProduceNameUtil.getRandomName();
				Singleton.getInstance().getRoleData().setName(name);
				Singleton.getInstance().getRoleData().setFirst(false);
				Nextpeer.changeCurrentPlayerName(name);
				// 写文件
				NDKActivity.getInstance().writeFile(Singleton.getInstance());
			}
			scene.gotoMoreMenu();
		}else if(item == moreGameItem){
			NDKActivity.getInstance().goToMoreGame();
		}else if (item == aboutItem) {
			UPSoundManager.getInstance().play(R.raw.button, 1);
			scene.gotoAbout();
		}else if (item == shopItem) {
			UPSoundManager.getInstance().play(R.raw.button, 1);
			scene.gotoShop(0);
		}else if (item == soundOnItem) {
			// Turning sound off swaps which overlapping button is enabled and records the state
			// for the next showButton.
			soundOnItem.unable();
			soundOffItem.enable();
			soundIsOpen = false;
			Res.setSoundOff();
		}else if (item == soundOffItem) {
			soundOnItem.enable();
			soundOffItem.unable();
			// Turning sound back on restores Res's sound state and also restarts the game music.
			soundIsOpen = true;
			Res.setSoundOn();
			UPSoundManager.getInstance().play(R.raw.game,-1);		
		}

	}
	
	public void setIsSoundOn(){
	}

	@Override
	public void selectUnableDisplayListener(UIMenuItem item) {
	}
	
	/**
	 * Enables about and more-games, then exactly one sound button according to soundIsOpen.
	 */
	private void showButton(){
		aboutItem.enable();
		moreGameItem.enable();
		if(soundIsOpen){
			soundOnItem.enable();
			soundOffItem.unable();
		}else{
			soundOnItem.unable();
			soundOffItem.enable();			
		}	
	}
    /**
     * Hides the whole column by disabling all four small buttons, whatever the sound state.
     */
    private void closeButton(){
    	aboutItem.unable();
		moreGameItem.unable();
		soundOnItem.unable();
		soundOffItem.unable();
	}
}
