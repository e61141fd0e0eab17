/*
 * Shows the daily sign-in board: seven gift slots, a marker on each day already claimed, and one
 * claim button. Pressing the button records the login through the Singleton's time utilities,
 * saves the Singleton via NDKActivity and opens the seven-day dialog. It also starts a short
 * countdown kept in update, and when that runs out the scene moves to the select menu. The
 * claimed-day count is read from the time utilities on every draw, so the markers follow whatever
 * loginNow stored.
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

public class LoginActionLayer extends GELayer implements UIMenuListener {

	private UIMenu menu;
	private UISpriteMenuItem drawButton;
	/**
	 * Set when the claim button is pressed; until then update leaves keepLive untouched.
	 */
	private boolean isJiShi=false;
	/**
	 * Number of update calls to wait after a claim before leaving, counted down toward zero.
	 */
	private int keepLive=30;
	public LoginActionLayer() {
		initMenu();
	}

	private void initMenu() {
		menu = new UIMenu();
		menu.setListener(this);
		menu.enable();

		/*--逻辑坐标系--*/
		int drawX = 248;
		int drawY = 624;

		/*--逻辑坐标系--*/
		drawButton = UISpriteMenuItem.itemFromNormalAnimation("0",
				AnimationConfig.ANIMATION_ID_PLANEBATTLE2, new UPRect(0, 0, 245, 90),
				AnimationConfig.ACTION_ID_PLANEBATTLE2_DRAW_LOGIN_ACTION,
				AnimationConfig.ACTION_ID_PLANEBATTLE2_DRAW_LOGIN_ACTION, drawX, drawY);
		menu.addItemSprite(drawButton);

		addSprite(menu);
	}

	@Override
	public boolean touchMove(UPTouchEvent event) {
		return menu.touchMove(event);
	}

	@Override
	public boolean touchDown(UPTouchEvent event) {
		return menu.touchDown(event);
	}

	@Override
	public boolean touchUp(UPTouchEvent event) {

		return menu.touchUp(event);
	}

	public void update(){
		// After a claim, keepLive falls from 30 by one per update, so the switch to the select
		// menu happens on the thirtieth update.
		if(isJiShi){
			keepLive--;
			if(keepLive<=0){
				Singleton.getInstance().getScene().gotoSelectMenu();
			}
		}
		super.update();
	}
	@Override
	public void selectMenuItemListener(UIMenuItem item) {

		if (item == drawButton) {
			isJiShi=true;
			// Records the login before writeFile, so the saved Singleton already holds the new
			// day, then opens the dialog.
			Singleton.getInstance().getTimeUtils().loginNow();
			NDKActivity.getInstance().writeFile(Singleton.getInstance());
			// 领取签到奖励
			NDKActivity.getInstance().login7DayDialog();
		}

	}

	@Override
	public void selectUnableDisplayListener(UIMenuItem item) {

	}

	/**
	 * Leaves for the select menu at once, with no claim made, after clearing key state and playing
	 * the click sound.
	 */
	public void back() {
		UPKeyManager.clearKey();
		UPSoundManager.getInstance().play(R.raw.button, 1);
		Singleton inti = Singleton.getInstance();
		PlaneBattleScene scene = inti.getScene();

		scene.gotoSelectMenu();
	}

	@Override
	public void draw(UPGraphics g) {

		Res.planeBattle2Animation.drawStaticModule(g, AnimationConfig.MODULE_ID_PLANEBATTLE2_MAIN_MENU_BG, 0,
				0, 0);

		/*--绘菜单项--*/
		Res.planeBattle2Animation.drawStaticModule(g,
				AnimationConfig.MODULE_ID_PLANEBATTLE2_LOGIN_ACTION_TITLE, 110, 84, 0);
		
		// Gift slots sit 107 apart. The top row is at x 32, 139, 246 and 353 on y 204, and the
		// bottom row at x 85, 195 and 305 on y 343. Each gift icon is drawn 8 to the right and
		// about 21 lower than its slot.
		int w=107;
		Res.planeBattle2Animation.drawStaticModule(g,
				AnimationConfig.MODULE_ID_PLANEBATTLE2_SHOP_MENU_BG, 5, 168, 0);
		Res.planeBattle2Animation.drawStaticModule(g,
				AnimationConfig.MODULE_ID_PLANEBATTLE2_LOGIN_ACTION_GIFT_BG, 32, 204, 0);
		Res.planeBattle2Animation.drawStaticModule(g,
				AnimationConfig.MODULE_ID_PLANEBATTLE2_LOGIN_ACTION_GIFT_BG, 32+w, 204, 0);
		Res.planeBattle2Animation.drawStaticModule(g,
				AnimationConfig.MODULE_ID_PLANEBATTLE2_LOGIN_ACTION_GIFT_BG, 32+w*2, 204, 0);
		Res.planeBattle2Animation.drawStaticModule(g,
				AnimationConfig.MODULE_ID_PLANEBATTLE2_LOGIN_ACTION_GIFT_BG, 32+w*3, 204, 0);
		Res.planeBattle2Animation.drawStaticModule(g,
				AnimationConfig.MODULE_ID_PLANEBATTLE2_LOGIN_ACTION_GIFT_BG, 85, 343, 0);
		Res.planeBattle2Animation.drawStaticModule(g,
				AnimationConfig.MODULE_ID_PLANEBATTLE2_LOGIN_ACTION_GIFT_BG, 195, 343, 0);
		Res.planeBattle2Animation.drawStaticModule(g,
				AnimationConfig.MODULE_ID_PLANEBATTLE2_LOGIN_ACTION_GIFT_BG, 305, 343, 0);
		
		Res.planeBattle2Animation.drawStaticModule(g,
				AnimationConfig.MODULE_ID_PLANEBATTLE2_LOGIN_ACTION_GIFT,  40, 225, 0);
		Res.planeBattle2Animation.drawStaticModule(g,
				AnimationConfig.MODULE_ID_PLANEBATTLE2_LOGIN_ACTION_GIFT,  40+w, 225, 0);
		Res.planeBattle2Animation.drawStaticModule(g,
				AnimationConfig.MODULE_ID_PLANEBATTLE2_LOGIN_ACTION_GIFT,  40+w*2, 225, 0);
		Res.planeBattle2Animation.drawStaticModule(g,
				AnimationConfig.MODULE_ID_PLANEBATTLE2_LOGIN_ACTION_GIFT,  40+w*3, 225, 0);
		Res.planeBattle2Animation.drawStaticModule(g,
				AnimationConfig.MODULE_ID_PLANEBATTLE2_LOGIN_ACTION_GIFT,  93, 365, 0);
		Res.planeBattle2Animation.drawStaticModule(g,
				AnimationConfig.MODULE_ID_PLANEBATTLE2_LOGIN_ACTION_GIFT,  203, 365, 0);
		Res.planeBattle2Animation.drawStaticModule(g,
				AnimationConfig.MODULE_ID_PLANEBATTLE2_LOGIN_ACTION_GIFT,  313, 365, 0);
		
		
		// Draws one claimed marker per counted day, filling the top row first. For a count of 6,
		// markers land at x 80, 187, 294 and 401 on y 210, then at x 135 and 245 on y 350.
		int count=Singleton.getInstance().getTimeUtils().getContinueDrawDay();
		int countX=80;
		int countY=210;
		int wMargin=107;
		for(int i=0;i<count;i++){
			if(i<4){
				Res.planeBattle2Animation.drawStaticModule(g,
						AnimationConfig.MODULE_ID_PLANEBATTLE2_REWARD_DRAWED, countX+wMargin*i, countY, 0);
			}else{
				Res.planeBattle2Animation.drawStaticModule(g,
						AnimationConfig.MODULE_ID_PLANEBATTLE2_REWARD_DRAWED, 135+(wMargin+3)*(i-4), 350, 0);
			}
		}
		
		
		// The menu is drawn last, so the claim button stays above the board.
		super.draw(g);

	}

	public void setIsSoundOn() {
	
	}

}
