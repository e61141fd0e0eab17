/*
 * Shows the pause overlay with two sprite buttons, one to resume and one to give up. The layer
 * owns a UIMenu that has this layer as its listener. Every touch event is forwarded to that menu,
 * and selectMenuItemListener reacts by comparing the chosen item with the two stored buttons.
 * Enabling the layer stops the game music. Resuming, giving up and back() all act through the
 * shared scene obtained from Singleton.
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

public class PauseMenuLayer extends GELayer implements UIMenuListener {

	/**
	 * Holds both buttons; it is added to this layer as a sprite, so super.draw renders it after
	 * the fixed backgrounds.
	 */
	private UIMenu menu;
	private UISpriteMenuItem resumeItem;
	private UISpriteMenuItem giveUpItem;

	public PauseMenuLayer() {
		initMenu();
	}

	private void initMenu() {
		menu = new UIMenu();
		menu.setListener(this);
		menu.enable();
		// Both buttons share the horizontal screen centre and sit 100 pixels above and below the
		// vertical centre, e.g. on an 800-high screen at y 300 and 500.
		int x = UPDevice.getScreenWidth()/2;
		resumeItem = UISpriteMenuItem.itemFromNormalAnimation("1", AnimationConfig.ANIMATION_ID_IMAGES2,
				new UPRect(0, 0, 270, 90), AnimationConfig.ACTION_ID_IMAGES2_MORE_CONTINUE,
						AnimationConfig.ACTION_ID_IMAGES2_MORE_CONTINUE,
				x, (UPDevice.getScreenHeight() / 2)-100);
		menu.addItemSprite(resumeItem);
		
		giveUpItem = UISpriteMenuItem.itemFromNormalAnimation("3", AnimationConfig.ANIMATION_ID_IMAGES2,
				new UPRect(0, 0, 270, 90), AnimationConfig.ACTION_ID_IMAGES2_GIVE_UP_GAME,
						AnimationConfig.ACTION_ID_IMAGES2_GIVE_UP_GAME,
				x, (UPDevice.getScreenHeight() / 2)+100);
		menu.addItemSprite(giveUpItem);
		
		addSprite(menu);
	}
	
	@Override
	public void enable() {
		// The game music is stopped every time this layer is enabled, before the base enable runs.
		UPSoundManager.getInstance().stop(R.raw.game);
		super.enable();
	}

	@Override
	public void update() {
		super.update();
	}

	public void back() {
		// Pending key state is cleared before switching back to the game scene.
		UPKeyManager.clearKey();
		UPSoundManager.getInstance().play(R.raw.button, 1);
		Singleton.getInstance().getScene().gotoGame();
	}

	@Override
	public void draw(UPGraphics g) {
		
		// Painted first over the whole screen so the two button backgrounds and the menu items
		// drawn by super.draw appear on top of it.
		g.fillAlphaRect(0, 0x6E, 0, 0, UPDevice.getScreenWidth(),
				UPDevice.getScreenHeight());
		
		Res.planeBattle2Animation.drawStaticModule(g,
				AnimationConfig.MODULE_ID_PLANEBATTLE2_IN_MAIN_BUTTON, 103, 258, 0);
		Res.planeBattle2Animation.drawStaticModule(g,
				AnimationConfig.MODULE_ID_PLANEBATTLE2_IN_MAIN_BUTTON, 103, 456, 0);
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
		
		Singleton singleton = Singleton.getInstance();
		PlaneBattleScene scene = singleton.getScene();
		
		// Items are matched by identity against the stored fields; any other item leaves the scene
		// unchanged.
		if (item == resumeItem) {
			UPSoundManager.getInstance().play(R.raw.button, 1);
			scene.continueMoreGame();
		}else if(item == giveUpItem){
			UPSoundManager.getInstance().play(R.raw.button, 1);
			scene.getMoreGameLayer().giveUp();
		}
	}

	@Override
	public void selectUnableDisplayListener(UIMenuItem item) {
	}

}
