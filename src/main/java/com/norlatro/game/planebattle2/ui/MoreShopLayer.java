/*
 * Shows the item shop, where the player buys missiles or shields or goes back to the plane menu. A
 * UIMenu with two buy buttons and a back button receives all touches and reports taps to
 * selectMenuItemListener, which opens payment dialogs 11 and 12 or calls leaveShop. draw paints
 * fixed prices and reads the carried counts from the shared RoleData every frame. update clears
 * the key double-click flag after the base update.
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
 * 道具购买逻辑界面
 */
public class MoreShopLayer extends GELayer implements UIMenuListener {
	private UIMenu menu;
	private UISpriteMenuItem missileItem;
	private UISpriteMenuItem shieldItem;
	private UISpriteMenuItem backItem;

	public MoreShopLayer() {
		initMenu();
	}

	/**
	 * 初始化菜单界面
	 * 
	 * <code>void</code>
	 */
	private void initMenu() {
		menu = new UIMenu();
		menu.setListener(this);
		menu.enable();
		int x = 390;
		int y = 310;
		// One rect instance is passed to both buy items as their touch area.
		UPRect rect = new UPRect(0, 0, 100, 100);
		missileItem = UISpriteMenuItem.itemFromNormalAnimation("2",
				AnimationConfig.ANIMATION_ID_IMAGES2, rect, AnimationConfig.ACTION_ID_IMAGES2_BUY_ITEM,
				AnimationConfig.ACTION_ID_IMAGES2_BUY_ITEM, x, y);
		menu.addItemSprite(missileItem);
		// The 140-pixel step puts the shield button on the second row, matching the +140 row
		// offset used throughout draw.
		y += 140;
		shieldItem = UISpriteMenuItem.itemFromNormalAnimation("0",
				AnimationConfig.ANIMATION_ID_IMAGES2, rect, AnimationConfig.ACTION_ID_IMAGES2_BUY_ITEM,
				AnimationConfig.ACTION_ID_IMAGES2_BUY_ITEM, x, y);
		menu.addItemSprite(shieldItem);

		backItem = UISpriteMenuItem.itemFromNormalAnimation("0",
				AnimationConfig.ANIMATION_ID_PLANEBATTLE2, new UPRect(0, 0, 74, 74),
				AnimationConfig.ACTION_ID_PLANEBATTLE2_MORE_BACK_BUTTON,
				AnimationConfig.ACTION_ID_PLANEBATTLE2_MORE_BACK_BUTTON, 60, 60);
		menu.addItemSprite(backItem);
		addSprite(menu);
	}

	@Override
	public void enable() {
		super.enable();
	}

	/**
	 * 响应触屏移动
	 * <code>boolean</code>
	 */

	@Override
	public boolean touchMove(UPTouchEvent e) {
		return menu.touchMove(e);
	}

	/**
	 * 响应触屏按下
	 * <code>boolean</code>
	 */

	@Override
	public boolean touchDown(UPTouchEvent e) {
		return menu.touchDown(e);
	}

	/**
	 * 屏幕释放
	 * <code>boolean</code>
	 */

	@Override
	public boolean touchUp(UPTouchEvent e) {
		return menu.touchUp(e);
	}

	/**
	 * 根据按键执行事件
	 * <code>void</code>
	 */

	@Override
	public void selectMenuItemListener(UIMenuItem item) {
		// The top row (y 310) is the missile and the second row is the shield, matching the icons
		// drawn at y 275 and 415.
		if (item == backItem) {
			leaveShop();
		} else if (item == shieldItem) {
			UPSoundManager.getInstance().play(R.raw.get_bomb, 1);
			NDKActivity.getInstance().payDialog(11);
		} else if (item == missileItem) {
			UPSoundManager.getInstance().play(R.raw.get_bomb, 1);
			NDKActivity.getInstance().payDialog(12);
		}
	}

	/**
	 * 空实现
	 * <code>void</code>
	 */

	@Override
	public void selectUnableDisplayListener(UIMenuItem item) {

	}

	/**
	 * 返回上级界面
	 * <code>void</code>
	 */
	private void leaveShop() {
		UPSoundManager.getInstance().play(R.raw.button, 1);
		PlaneBattleScene scene = Singleton.getInstance().getScene();
		scene.gotoMoreMenu();
	}
	/**
	 * Each frame, after the base update, a set double-click flag on the activity is cleared, so it
	 * lasts at most one update.
	 */
	@Override
	public void update() {
				super.update();
		if (NDKActivity.getInstance().isAvoidKeyDoubleClik()) {

			NDKActivity.getInstance().clearAvoidKeyDoubleClik();

		}
	}

	/**
	 * 返回上级界面
	 * <code>void</code>
	 */
	public void back() {
		// Clears both the general key state and the store key state before leaving. The button
		// sound plays here, and leaveShop plays it again before switching scenes.
		UPKeyManager.clearKey();
		UPKeyManager.ClearKeyPressedInStore();
		UPSoundManager.getInstance().play(R.raw.button, 1);

		leaveShop();
	}

	/**
	 * 出画
	 */
	@Override
	public void draw(UPGraphics g) {
		int y;
		Res.planeBattle2Animation.drawStaticModule(g, AnimationConfig.MODULE_ID_PLANEBATTLE2_MAIN_MENU_BG, 0,
				0, 0);
		Res.image2Animation.drawStaticModule(g, AnimationConfig.MODULE_ID_IMAGES2_SHOP_TITLE, 160, 60, 0);
		Res.image2Animation.drawStaticModule(g, AnimationConfig.MODULE_ID_IMAGES2_MORE_SHOP_BG, 8, 180, 0);
		y = 270;
		Res.image2Animation.drawStaticModule(g, AnimationConfig.MODULE_ID_IMAGES2_SHOP_ITEM_BG, 40, y, 0);
		Res.image2Animation.drawStaticModule(g, AnimationConfig.MODULE_ID_IMAGES2_SHOP_ITEM_BG, 40, y + 140,
				0);
		y = 275;
		Res.image2Animation.drawStaticModule(g, AnimationConfig.MODULE_ID_IMAGES2_ITEM_MISSILE, 55, y, 0);
		Res.image2Animation.drawStaticModule(g, AnimationConfig.MODULE_ID_IMAGES2_ITEM_SHIELD, 55, y + 140,
				0);
		y = 290;
		Res.image2Animation.drawStaticModule(g, AnimationConfig.MODULE_ID_IMAGES2_FONT_MISSILE, 135, y, 0);
		Res.image2Animation.drawStaticModule(g, AnimationConfig.MODULE_ID_IMAGES2_FONT_SHEILD, 135, y + 140,
				0);
		y = 293;
		// The prices are drawn from fixed strings, not computed from any data.
		Res.numberPricePainter.draw(g, "x50=6", 200, y);
		Res.numberPricePainter.draw(g, "x40=6", 200, y + 140);
		y = 290;
		Res.image2Animation.drawStaticModule(g, AnimationConfig.MODULE_ID_IMAGES2_FONT_YUAN, 300, y, 0);

		Res.image2Animation.drawStaticModule(g, AnimationConfig.MODULE_ID_IMAGES2_FONT_YUAN, 300, y + 140, 0);

		// The carried missile and shield counts are read from the Singleton's RoleData on each
		// draw, so a completed purchase shows on the next frame.
		Res.numberMidPainter.draw(g,
				"x" + Singleton.getInstance().getRoleData().getCarryMissile(),
				85, 320);
		Res.numberMidPainter.draw(g,
				"x" + Singleton.getInstance().getRoleData().getCarryShield(),
				85, 460);

		// Drawn last so the buy and back buttons appear over the backgrounds.
		super.draw(g);
	}

}
