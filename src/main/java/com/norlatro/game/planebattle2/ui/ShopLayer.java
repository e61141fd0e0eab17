/*
 * Runs the shop screen, where consumables are bought through payment dialogs and one of three hero
 * planes is chosen or unlocked. Every touch goes to a UIMenu, which reports choices to
 * selectMenuItemListener, and that method matches the item by identity. The comeFrom value, set
 * through setComeFrom before the shop is used, decides where beginning a game and leaving the shop
 * lead. Ownership of the second and third planes, the gold balance, item counts and the selected
 * hero type are read and written as static state on Singleton. Lock sprites cover unowned planes
 * and are removed through removeMenuButton.
 */
package com.norlatro.game.planebattle2.ui;

import com.norlatro.game.planebattle2.PlaneBattleScene;
import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.game.sprite.Hero;
import com.norlatro.game.planebattle2.res.AnimationConfig;
import com.norlatro.game.planebattle2.res.Pay;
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

public class ShopLayer extends GELayer implements UIMenuListener {

	/**
	 * These are the values for comeFrom; gotoGame and leaveShop act only on the main-menu and
	 * in-game-menu values.
	 */
	public static final int COME_FROM_MAIN_MENU = 0;

	public static final int COME_FROM_IN_GAME_MENU = 1;

	public static final int COME_FROM_GAME_OVER = 2;

	private UIMenu menu;

	private UISpriteMenuItem beginGameItem, backItem, lifeItem, bulletItem,
			bulletSupperItem, smallPlane, midPlane, highPlane, goldItem,
			giftItem;

	private UISpriteMenuItem midPlaneLock, highPlaneLock;

	/**
	 * Not set in the constructor, so as an int field it stays 0, which is COME_FROM_MAIN_MENU,
	 * until setComeFrom is called.
	 */
	private int comeFrom;

	public ShopLayer() {
		initMenu();
	}

	private void initMenu() {
		menu = new UIMenu();
		menu.setListener(this);
		menu.enable();

		beginGameItem = UISpriteMenuItem.itemFromNormalAnimation("0",
				AnimationConfig.ANIMATION_ID_PLANEBATTLE2, new UPRect(0, 0, 270, 90),
				AnimationConfig.ACTION_ID_PLANEBATTLE2_BEGIN_GAME_BUTTON,
				AnimationConfig.ACTION_ID_PLANEBATTLE2_BEGIN_GAME_BUTTON, 240, 470);

		menu.addItemSprite(beginGameItem);

		// One 100x100 touch rectangle instance is passed to every purchase, plane and lock item.
		UPRect r = new UPRect(0, 0, 100, 100);

		giftItem = UISpriteMenuItem.itemFromNormalAnimation("0",
				AnimationConfig.ANIMATION_ID_PLANEBATTLE2, r,
				AnimationConfig.ACTION_ID_PLANEBATTLE2_SHOP_BUY_GIFT_BUTTON,
				AnimationConfig.ACTION_ID_PLANEBATTLE2_SHOP_BUY_GIFT_BUTTON,
				100, 202);
		menu.addItemSprite(giftItem);

		goldItem = UISpriteMenuItem.itemFromNormalAnimation("1",
				AnimationConfig.ANIMATION_ID_PLANEBATTLE2, r,
				AnimationConfig.ACTION_ID_PLANEBATTLE2_SHOP_BUY_GOLD_BUTTON,
				AnimationConfig.ACTION_ID_PLANEBATTLE2_SHOP_BUY_GOLD_BUTTON,
				240, 203);
		menu.addItemSprite(goldItem);

		lifeItem = UISpriteMenuItem.itemFromNormalAnimation("2",
				AnimationConfig.ANIMATION_ID_PLANEBATTLE2, r,
				AnimationConfig.ACTION_ID_PLANEBATTLE2_SHOP_BUY_LIFE_BUTTON,
				AnimationConfig.ACTION_ID_PLANEBATTLE2_SHOP_BUY_LIFE_BUTTON,
				372, 207);
		menu.addItemSprite(lifeItem);

		bulletItem = UISpriteMenuItem.itemFromNormalAnimation("3",
				AnimationConfig.ANIMATION_ID_PLANEBATTLE2, r,
				AnimationConfig.ACTION_ID_PLANEBATTLE2_SHOP_BUY_MISSILE_BUTTON,
				AnimationConfig.ACTION_ID_PLANEBATTLE2_SHOP_BUY_MISSILE_BUTTON,
				166, 310);
		menu.addItemSprite(bulletItem);

		bulletSupperItem = UISpriteMenuItem.itemFromNormalAnimation("4",
				AnimationConfig.ANIMATION_ID_PLANEBATTLE2, r,
				AnimationConfig.ACTION_ID_PLANEBATTLE2_SHOP_BUY_DOUBLE_BUTTON,
				AnimationConfig.ACTION_ID_PLANEBATTLE2_SHOP_BUY_DOUBLE_BUTTON,
				307, 310);
		menu.addItemSprite(bulletSupperItem);

		smallPlane = UISpriteMenuItem.itemFromNormalAnimation("5",
				AnimationConfig.ANIMATION_ID_PLANEBATTLE2, r,
				AnimationConfig.ACTION_ID_PLANEBATTLE2_SHOP_SELECT_BUTTON,
				AnimationConfig.ACTION_ID_PLANEBATTLE2_SHOP_SELECT_BUTTON,
				85, 643);
		menu.addItemSprite(smallPlane);

		midPlane = UISpriteMenuItem.itemFromNormalAnimation("6",
				AnimationConfig.ANIMATION_ID_PLANEBATTLE2, r,
				AnimationConfig.ACTION_ID_PLANEBATTLE2_SHOP_BUY_MIDPLANE_BUTTON,
				AnimationConfig.ACTION_ID_PLANEBATTLE2_SHOP_BUY_MIDPLANE_BUTTON,
				244, 643);
		menu.addItemSprite(midPlane);

		highPlane = UISpriteMenuItem.itemFromNormalAnimation("7",
				AnimationConfig.ANIMATION_ID_PLANEBATTLE2, r,
				AnimationConfig.ACTION_ID_PLANEBATTLE2_SHOP_BUY_HIGHPLANE_BUTTON,
				AnimationConfig.ACTION_ID_PLANEBATTLE2_SHOP_BUY_HIGHPLANE_BUTTON,
				407, 643);
		menu.addItemSprite(highPlane);

		// The lock item is created only when the second plane is not owned at construction time,
		// and it is placed at the same coordinates as midPlane.
		if (!Singleton.isHavePlaneB) {
			midPlaneLock = UISpriteMenuItem.itemFromNormalAnimation("8",
					AnimationConfig.ANIMATION_ID_PLANEBATTLE2, r,
					AnimationConfig.ACTION_ID_PLANEBATTLE2_SHOP_LOCK_BUTTON,
					AnimationConfig.ACTION_ID_PLANEBATTLE2_SHOP_LOCK_BUTTON,
					244, 643);
			menu.addItemSprite(midPlaneLock);
		}

		// Same rule for the third plane, using highPlane's coordinates.
		if (!Singleton.isHavePlaneC) {
			highPlaneLock = UISpriteMenuItem.itemFromNormalAnimation("9",
					AnimationConfig.ANIMATION_ID_PLANEBATTLE2, r,
					AnimationConfig.ACTION_ID_PLANEBATTLE2_SHOP_LOCK_BUTTON,
					AnimationConfig.ACTION_ID_PLANEBATTLE2_SHOP_LOCK_BUTTON,
					407, 643);
			menu.addItemSprite(highPlaneLock);
		}

		// Back button near the top-right corner with a smaller 64x50 touch rectangle.
		backItem = UISpriteMenuItem.itemFromNormalAnimation("0",
				AnimationConfig.ANIMATION_ID_PLANEBATTLE2, new UPRect(0, 0, 64, 50),
				AnimationConfig.ACTION_ID_PLANEBATTLE2_BACK_BUTTON,
				AnimationConfig.ACTION_ID_PLANEBATTLE2_BACK_BUTTON,
				440, 40);
		menu.addItemSprite(backItem);

		addSprite(menu);
	}

	@Override
	public void enable() {
		super.enable();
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

	/**
	 * From the main menu, the start is delegated to the main menu layer. From the in-game menu,
	 * the scene first switches to the in-game menu and then to the game. Any other comeFrom value
	 * only plays the sound.
	 */
	private void gotoGame() {
		UPSoundManager.getInstance().play(R.raw.button, 1);
		PlaneBattleScene scene = Singleton.getInstance().getScene();
		if (comeFrom == ShopLayer.COME_FROM_MAIN_MENU) {
			Singleton.getInstance().getMainMenuLayer().gotoGame();
		} else if (comeFrom == ShopLayer.COME_FROM_IN_GAME_MENU) {
			scene.gotoInGameMenu();
			Singleton.getInstance().getScene().gotoGame();
		}
	}

	@Override
	public void selectMenuItemListener(UIMenuItem item) {
		if (item == beginGameItem) {// 开始游戏
			gotoGame();
		} else if (item == backItem) {
			back();
		} else if (item == lifeItem) {
			UPSoundManager.getInstance().play(R.raw.get_bomb, 1);
			// Each purchase button plays the same sound and opens the payment dialog with its own
			// fixed index.
			NDKActivity.getInstance().payDialog(5);
		} else if (item == bulletItem) {
			UPSoundManager.getInstance().play(R.raw.get_bomb, 1);
			NDKActivity.getInstance().payDialog(4);
		} else if (item == bulletSupperItem) {
			UPSoundManager.getInstance().play(R.raw.get_bomb, 1);
			NDKActivity.getInstance().payDialog(3);
		}else if (item == giftItem) {
			UPSoundManager.getInstance().play(R.raw.get_bomb, 1);
			NDKActivity.getInstance().payDialog(0);
		}else if (item == goldItem) {
			UPSoundManager.getInstance().play(R.raw.get_bomb, 1);
			NDKActivity.getInstance().payDialog(8);
		}else if (item == smallPlane) {
			UPSoundManager.getInstance().play(R.raw.get_bomb, 1);
			// The first plane needs no ownership check; its type is applied to the hero but not
			// written to file.
			Singleton.setHeroType(0);
			Singleton.getInstance().getHero().updateType(Singleton.getHeroType());
		} else if (item == midPlane) {// 中级飞机
			UPSoundManager.getInstance().play(R.raw.get_bomb, 1);
			// An owned plane is applied only when setHeroType returns true; only then is the hero
			// updated and the choice saved to file.
			if (Singleton.isHavePlaneB) {
				if (Singleton.setHeroType(1)) {
					Singleton.getInstance().getHero().updateType(Singleton.getHeroType());
					NDKActivity.getInstance().writeFile(Singleton.getInstance());
				}
			} else {
				// For an unowned plane with at least 2000 gold, the price is deducted before
				// Pay.doBuyPlaneB runs, e.g. 2500 gold leaves 500. Below 2000, the payment dialog
				// opens with index 8, the same index the gold button uses.
				if (Singleton.gold >= 2000) {
					Singleton.gold -= 2000;
					Pay.doBuyPlaneB();
				} else {
					NDKActivity.getInstance().payDialog(8);
				}
			}
		} else if (item == highPlane) {
			UPSoundManager.getInstance().play(R.raw.get_bomb, 1);
			if (Singleton.isHavePlaneC) {
				if (Singleton.setHeroType(2)) {
					Singleton.getInstance().getHero().updateType(Singleton.getHeroType());
					NDKActivity.getInstance().writeFile(Singleton.getInstance());
				}
			} else {
				// Same flow for the third plane at 10000 gold; with 9999 gold the payment dialog
				// with index 8 opens instead.
				if (Singleton.gold >= 10000) {
					Singleton.gold -= 10000;
					Pay.doBuyPlaneC();
				} else {
					NDKActivity.getInstance().payDialog(8);
				}
			}
		}
	}

	public void setComeFrom(int comeFrom) {
		this.comeFrom = comeFrom;
	}

	@Override
	public void selectUnableDisplayListener(UIMenuItem item) {
	}

	/**
	 * Follows the same comeFrom cases as gotoGame; any other value plays the sound but leaves the
	 * scene unchanged.
	 */
	private void leaveShop() {
		UPSoundManager.getInstance().play(R.raw.button, 1);
		PlaneBattleScene scene = Singleton.getInstance().getScene();
		if (comeFrom == ShopLayer.COME_FROM_MAIN_MENU) {
			scene.gotoMainMenu();
		} else if (comeFrom == ShopLayer.COME_FROM_IN_GAME_MENU) {
			scene.gotoInGameMenu();
		}
	}

	@Override
	public void update() {
		super.update();
		// Each update clears the activity's double-click flag whenever it is set.
		if (NDKActivity.getInstance().isAvoidKeyDoubleClik()) {
			NDKActivity.getInstance().clearAvoidKeyDoubleClik();
		}
	}

	public void back() {
		UPKeyManager.clearKey();
		// Key state, including the keys pressed in the store, is cleared before the sound plays
		// and the shop is left.
		UPKeyManager.ClearKeyPressedInStore();
		UPSoundManager.getInstance().play(R.raw.button, 1);
		leaveShop();
	}

	@Override
	public void draw(UPGraphics g) {
		// Draw order: the backgrounds and panels come first, then the icons with counts from
		// Singleton, the plane panels and prices, the gold balance and the selection marker. The
		// menu sprites from super.draw are drawn last, on top.
		Res.planeBattle2Animation.drawStaticModule(g,
				AnimationConfig.MODULE_ID_PLANEBATTLE2_MAIN_MENU_BG, 0, 0, 0);
		Res.planeBattle2Animation.drawStaticModule(g,
				AnimationConfig.MODULE_ID_PLANEBATTLE2_SHOP_MENU_BUTTON, 150, 4, 0);

		Res.planeBattle2Animation.drawStaticModule(g,
				AnimationConfig.MODULE_ID_PLANEBATTLE2_SHOP_MENU_BG, 2, 120, 0);

		Res.planeBattle2Animation.drawStaticModule(g,
				AnimationConfig.MODULE_ID_PLANEBATTLE2_SHOP_GOOD_BG, 56, 153, 0);
		Res.planeBattle2Animation.drawStaticModule(g,
				AnimationConfig.MODULE_ID_PLANEBATTLE2_SHOP_GOOD_BG, 192, 153, 0);
		Res.planeBattle2Animation.drawStaticModule(g,
				AnimationConfig.MODULE_ID_PLANEBATTLE2_SHOP_GOOD_BG, 325, 153, 0);

		Res.planeBattle2Animation.drawStaticModule(g,
				AnimationConfig.MODULE_ID_PLANEBATTLE2_SHOP_GOOD_BG, 120, 260, 0);
		Res.planeBattle2Animation.drawStaticModule(g,
				AnimationConfig.MODULE_ID_PLANEBATTLE2_SHOP_GOOD_BG, 260, 260, 0);

		Res.planeBattle2Animation.drawStaticModule(g,
				AnimationConfig.MODULE_ID_PLANEBATTLE2_SHOP_LIFE_ICON, 60, 375, 0);
		// Counts are drawn as strings prefixed with x, e.g. a planeCount of 3 shows x3.
		Res.numberMidPainter.draw(g, "x" + Singleton.planeCount, 110, 380);
		Res.planeBattle2Animation.drawStaticModule(g,
				AnimationConfig.MODULE_ID_PLANEBATTLE2_SHOP_BOM_ICON, 195, 375, 0);
		Res.numberMidPainter.draw(g, "x" + Singleton.bomCount, 240, 380);

		Res.planeBattle2Animation.drawStaticModule(g,
				AnimationConfig.MODULE_ID_PLANEBATTLE2_SHOP_SUPPER_ICON, 310, 375, 0);
		Res.numberMidPainter.draw(g, "x" + Singleton.bulletSupperCount, 368,
				380);

		Res.planeBattle2Animation.drawStaticModule(g,
				AnimationConfig.MODULE_ID_PLANEBATTLE2_SHOP_PHONE_BG2, 2, 550, 0);
		Res.planeBattle2Animation.drawStaticModule(g,
				AnimationConfig.MODULE_ID_PLANEBATTLE2_SHOP_PHONE_BG2, 164, 550, 0);
		Res.planeBattle2Animation.drawStaticModule(g,
				AnimationConfig.MODULE_ID_PLANEBATTLE2_SHOP_PHONE_BG2, 324, 550, 0);

		Res.planeBattle2Animation.drawStaticModule(g,
				AnimationConfig.MODULE_ID_PLANEBATTLE2_SHOP_SMALL_PLANE_DESCRIBE, 29, 700, 0);
		Res.planeBattle2Animation.drawStaticModule(g,
				AnimationConfig.MODULE_ID_PLANEBATTLE2_SHOP_MID_PLANE_DESCRIBE, 192, 700, 0);
		Res.planeBattle2Animation.drawStaticModule(g,
				AnimationConfig.MODULE_ID_PLANEBATTLE2_SHOP_HIGH_PLANE_DESCRIBE, 358, 700, 0);

		// 金币
		Res.planeBattle2Animation.drawStatic(g,
				AnimationConfig.MODULE_ID_PLANEBATTLE2_SHOP_GOLD_BUTTON, 20, 85, 0);
		Res.numberMidPainter.draw(g, "" + Singleton.gold, 55, 89);

		// 价格2
		Res.planeBattle2Animation.drawStatic(g,
				AnimationConfig.MODULE_ID_PLANEBATTLE2_SHOP_GOLD_BUTTON, 180, 565, 0);
		// The prices under the second and third plane panels are fixed strings and are not read
		// from any field.
		Res.numberMidPainter.draw(g, "6000", 215, 568);
		
		 //价格3
		Res.planeBattle2Animation.drawStatic(g,AnimationConfig.MODULE_ID_PLANEBATTLE2_SHOP_GOLD_BUTTON, 340,
				565, 0);
		Res.numberMidPainter.draw(g, "10000", 370,568);

		// The selection marker is drawn above whichever plane panel matches the current hero type;
		// any other type draws no marker.
		if (Singleton.getHeroType() == Hero.PLANE_TYPE_A) {
			Res.planeBattle2Animation.drawStaticModule(g,
					AnimationConfig.MODULE_ID_PLANEBATTLE2_SHOP_CHANGED_PLANE, 80, 520, 0);
		}else if (Singleton.getHeroType() == Hero.PLANE_TYPE_B) {
			Res.planeBattle2Animation.drawStaticModule(g,
					AnimationConfig.MODULE_ID_PLANEBATTLE2_SHOP_CHANGED_PLANE, 243, 520, 0);
		}else if (Singleton.getHeroType() == Hero.PLANE_TYPE_C) {
			Res.planeBattle2Animation.drawStaticModule(g,
					AnimationConfig.MODULE_ID_PLANEBATTLE2_SHOP_CHANGED_PLANE, 406, 520, 0);
		}

		super.draw(g);

	}

	/**
	 * Index 1 removes the lock over the second plane and index 2 the lock over the third; other
	 * indexes do nothing.
	 */
	public void removeMenuButton(int index) {
		if (index == 1) {// 购买B类
			menu.removeItem(midPlaneLock);
		} else if (index == 2) {// 购买C类
			menu.removeItem(highPlaneLock);
		}

	}

}
