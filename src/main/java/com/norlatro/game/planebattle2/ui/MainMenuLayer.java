/*
 * Builds the main menu: start, back and shop buttons plus two purchase buttons for a double-score
 * card and a shield. The gold total and both ownership flags are static fields on Singleton, read
 * in draw and changed in selectMenuItemListener. Each purchase paid with gold saves the Singleton
 * through NDKActivity. Starting play restarts the game layer before the scene switches. The first
 * touch release after the layer is built is consumed and never reaches the menu.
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
import com.elneria.unityplatform.UPGraphics;
import com.elneria.unityplatform.key.UPKeyManager;
import com.elneria.unityplatform.sound.UPSoundManager;
import com.elneria.unityplatform.touch.UPTouchEvent;
import com.prirato.airwar2.NDKActivity;

/**
 * 主菜单界面
 */
public class MainMenuLayer extends GELayer implements UIMenuListener {

	private UIMenu menu;
	private UISpriteMenuItem beginItem;
	private UISpriteMenuItem backItem;
	private UISpriteMenuItem shopItem;
	private UISpriteMenuItem doubleScoreItem;
	private UISpriteMenuItem shieldItem;
	/**
	 * Cleared by the first touchUp. While it is true, releases are consumed and reported as
	 * handled without reaching the menu.
	 */
	private boolean isLogoShow=true;
	/**
	 * Guards addItem so the purchase buttons are added at most once per instance; initMenu sets it
	 * during construction.
	 */
	private boolean isAddItem=false;
	public MainMenuLayer() {
		initMenu();
		// The layer registers with the Singleton only after initMenu has built its menu.
		Singleton.getInstance().setMainMenuLayer(this);
	}

	private void initMenu() {
		menu = new UIMenu();
		menu.setListener(this);
		menu.enable();

		/*--逻辑坐标系--*/
		int beginX = 240;
		int beginY = 634;

		/*--逻辑坐标系--*/
		beginItem = UISpriteMenuItem.itemFromNormalAnimation("0",
				AnimationConfig.ANIMATION_ID_PLANEBATTLE2, new UPRect(0, 0, 270, 90),
				AnimationConfig.ACTION_ID_PLANEBATTLE2_BEGIN_GAME_BUTTON,
				AnimationConfig.ACTION_ID_PLANEBATTLE2_BEGIN_GAME_BUTTON, beginX,
				beginY);
		menu.addItemSprite(beginItem);

		// The back button at (70, 730) and the shop at (410, 730) share the bottom row below the
		// start button.
		backItem = UISpriteMenuItem.itemFromNormalAnimation("0",
				AnimationConfig.ANIMATION_ID_PLANEBATTLE2, new UPRect(0, 0, 74, 74),
				AnimationConfig.ACTION_ID_PLANEBATTLE2_MORE_BACK_BUTTON,
				AnimationConfig.ACTION_ID_PLANEBATTLE2_MORE_BACK_BUTTON, 70, 730);
		menu.addItemSprite(backItem);

		beginX = 410;
		shopItem = UISpriteMenuItem.itemFromNormalAnimation("3",
				AnimationConfig.ANIMATION_ID_PLANEBATTLE2, new UPRect(0, 0, 74, 74),
				AnimationConfig.ACTION_ID_PLANEBATTLE2_SHOP_BUTTON,
				AnimationConfig.ACTION_ID_PLANEBATTLE2_SHOP_BUTTON, beginX, 730);
		menu.addItemSprite(shopItem);
		
		if(!isAddItem){
			isAddItem=true;
			addItem();
		}
		

		addSprite(menu);
	}

	
	public void update(){
		if(!isAddItem){
			isAddItem=true;
			addItem();
		}
		super.update();
	}
	
	public void back() {
		UPKeyManager.clearKey();
		UPSoundManager.getInstance().play(R.raw.button, 1);
		Singleton.getInstance().getScene().gotoSelectMenu();
	}

	public void draw(UPGraphics g) {
		
		Res.image2Animation.drawStaticModule(g,
				AnimationConfig.MODULE_ID_IMAGES2_QUAN_MIN_BATTLE, 0, 0, 0);
		Res.planeBattle2Animation.drawStaticModule(g,
				AnimationConfig.MODULE_ID_PLANEBATTLE2_SHOP_PLANE_BG, 80, 255, 0);
		Res.planeBattle2Animation.drawStaticModule(g,
				AnimationConfig.MODULE_ID_PLANEBATTLE2_SHOP_PLANE_BG, 260, 255, 0);
		Res.planeBattle2Animation.drawStaticModule(g,
				AnimationConfig.MODULE_ID_PLANEBATTLE2_DOUBLE_CARD_DESCRIBE, 107, 430, 0);
		Res.planeBattle2Animation.drawStaticModule(g,
				AnimationConfig.MODULE_ID_PLANEBATTLE2_SHIELD_DESCRIBE, 290, 430, 0);
		
		Res.planeBattle2Animation.drawStatic(g,
				AnimationConfig.MODULE_ID_PLANEBATTLE2_SHOP_GOLD_BUTTON, 40, 220, 0);
		// Gold is shown live from Singleton.gold next to a coin icon. The 600 and 400 drawn below
		// are the fixed prices checked in selectMenuItemListener.
		Res.numberMidPainter.draw(g, Singleton.gold + "", 75, 225);
		Res.planeBattle2Animation.drawStatic(g,
				AnimationConfig.MODULE_ID_PLANEBATTLE2_SHOP_GOLD_BUTTON, 100, 495, 0);
		Res.numberMidPainter.draw(g, 600 + "", 135, 500);
		Res.planeBattle2Animation.drawStatic(g,
				AnimationConfig.MODULE_ID_PLANEBATTLE2_SHOP_GOLD_BUTTON, 280, 495, 0);
		Res.numberMidPainter.draw(g, 400 + "", 315, 500);
		
		
		// A marker is drawn over a card that is already owned, at the top right of its plate.
		if(Singleton.isDoubleScore){
			Res.planeBattle2Animation.drawStaticModule(g,
					AnimationConfig.MODULE_ID_PLANEBATTLE2_SHOP_CHANGED_PLANE, 180, 240, 0);
		}
		if(Singleton.isHaveShield){
			Res.planeBattle2Animation.drawStaticModule(g,
					AnimationConfig.MODULE_ID_PLANEBATTLE2_SHOP_CHANGED_PLANE, 360, 240, 0);
		}
		super.draw(g);
	}

	public boolean touchMove(UPTouchEvent event) {
		return menu.touchMove(event);
	}

	public boolean touchDown(UPTouchEvent event) {
		return menu.touchDown(event);
	}

	public boolean touchUp(UPTouchEvent event) {
		// Only the first release is swallowed, even when it falls on a button. touchDown is still
		// passed through, so the menu sees that press without its release.
		if(isLogoShow){
			isLogoShow=false;
		}else{
			return menu.touchUp(event);
		}
		return true;
	}

	public void gotoGame() {
		UPSoundManager.getInstance().play(R.raw.button, 1);
		// The game layer is restarted before the scene switches, so gotoGame shows a fresh round.
		Singleton.getInstance().getGameLayer().newGame();
		PlaneBattleScene scene = Singleton.getInstance().getScene();

		scene.gotoGame();
	}

	@Override
	public void selectMenuItemListener(UIMenuItem item) {

		Singleton inti = Singleton.getInstance();

		PlaneBattleScene scene = inti.getScene();

		if (item == beginItem) {
			gotoGame();
		} else if (item == shopItem) {
			UPSoundManager.getInstance().play(R.raw.button, 1);
			scene.gotoShop(0);
		} else if (item == backItem) {
			// Unlike the other buttons, this one plays no click sound.
			scene.gotoSelectMenu();
		} else if (item == doubleScoreItem) {
			// Buys only if gold covers 600 and the card is not owned: gold 750 drops to 150 and
			// the new state is saved at once. With gold 500 the pay dialog opens instead, and if
			// the card is already owned nothing changes. The sound plays in every case.
			if (Singleton.gold >=600&&!Singleton.isDoubleScore) {
				Singleton.gold-=600;
				Singleton.isDoubleScore=true;
				NDKActivity.getInstance().writeFile(Singleton.getInstance());
				UPSoundManager.getInstance().play(R.raw.get_bomb, 1);
			} else {
				if(!Singleton.isDoubleScore){
					NDKActivity.getInstance().payDialog(8);
				}
				UPSoundManager.getInstance().play(R.raw.get_bomb, 1);
			}
		} else if (item == shieldItem) {
			// The same rule applies to the shield at 400: gold 450 becomes 50, while owning it
			// already only plays the sound.
			if (Singleton.gold >= 400&&!Singleton.isHaveShield) {
				Singleton.gold-=400;
				Singleton.isHaveShield=true;
				NDKActivity.getInstance().writeFile(Singleton.getInstance());
				UPSoundManager.getInstance().play(R.raw.shield, 1);
			} else {
				if(!Singleton.isHaveShield){
					NDKActivity.getInstance().payDialog(8);
				}
				UPSoundManager.getInstance().play(R.raw.shield, 1);
			}
		}

	}
	public void setIsSoundOn() {
	}
	@Override
	public void selectUnableDisplayListener(UIMenuItem item) {
	}

	/**
	 * Places the double-score button at (160, 360) and the shield at (340, 360), each with an 80
	 * by 90 hit area.
	 */
	public void addItem(){
		doubleScoreItem = UISpriteMenuItem
		.itemFromNormalAnimation("7",
				AnimationConfig.ANIMATION_ID_PLANEBATTLE2, new UPRect(0, 0, 80, 90),
				AnimationConfig.ACTION_ID_PLANEBATTLE2_DOUBLE_SCORE_BUTTON,
				AnimationConfig.ACTION_ID_PLANEBATTLE2_DOUBLE_SCORE_BUTTON, 160,
				360);
menu
		.addItemSprite(doubleScoreItem);
shieldItem = UISpriteMenuItem
		.itemFromNormalAnimation("8",
				AnimationConfig.ANIMATION_ID_PLANEBATTLE2, new UPRect(0, 0, 80, 90),
				AnimationConfig.ACTION_ID_PLANEBATTLE2_SHIELD_BUTTON,
				AnimationConfig.ACTION_ID_PLANEBATTLE2_SHIELD_BUTTON, 340,
				360);
menu.addItemSprite(shieldItem);
	}
}
