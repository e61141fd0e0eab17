/*
 * Shows the screen where the player picks one of six planes, buys shield and missile items and
 * starts a match, using the shared RoleData from Singleton. The constructor builds the menu and
 * reads the saved plane type and max level. It then builds six plane sprites, picks the rank art
 * from the max level and selects the saved plane through showPlaneEffect. Each plane slot has two
 * menu items at the same spot, and showPlaneEffect switches which one is enabled, which sprite
 * shows and whether the start button is live. Touch input goes to the UIMenu, which calls back
 * into selectMenuItemListener.
 */
package com.norlatro.game.planebattle2.ui;

import com.norlatro.game.planebattle2.PlaneBattleScene;
import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.moregame.data.RoleData;
import com.norlatro.game.planebattle2.res.AnimationConfig;
import com.norlatro.game.planebattle2.res.Data;
import com.norlatro.game.planebattle2.res.Res;
import com.norlatro.pay.R;
import com.elneria.gameengine.GELayer;
import com.elneria.gameengine.GESprite;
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

/**
 * 更多角色菜单界面逻辑层
 */
public class MoreMenuLayer extends GELayer implements UIMenuListener {
	/**
	 * Shared role data, fetched in initMenu. draw reads it every frame, and showPlaneEffect writes
	 * the selected type and the missile and shield counts into it.
	 */
	private RoleData data;
	/**
	 * Module id of the rank title drawn under the player name. It is set only by initShowPlane
	 * from planeLevel.
	 */
	private int title;
	private UISpriteMenuItem oneItem;
	private UISpriteMenuItem twoItem;
	private UISpriteMenuItem threeItem;
	private UISpriteMenuItem fourItem;
	private UISpriteMenuItem fiveItem;
	private UISpriteMenuItem sixItem;
	/**
	 * Twins of oneItem..sixItem at the same positions. showPlaneEffect disables the selected
	 * slot's twin and leaves the other five enabled, so tapping an enabled twin changes the
	 * selection.
	 */
	private UISpriteMenuItem one1Item;
	private UISpriteMenuItem two1Item;
	private UISpriteMenuItem three1Item;
	private UISpriteMenuItem four1Item;
	private UISpriteMenuItem five1Item;
	private UISpriteMenuItem six1Item;
	/**
	 * beginItem and begin1Item share the spot 240,700. After showPlaneEffect exactly one of them
	 * is enabled: the live button for an unlocked plane, the gray one otherwise.
	 */
	private UISpriteMenuItem beginItem;
	private UISpriteMenuItem begin1Item;
	private UISpriteMenuItem backItem;
	private UISpriteMenuItem missileItem;
	private UISpriteMenuItem shieldItem;
	private UISpriteMenuItem shopItem;
	/**
	 * Module id of the level badge drawn at 220,5. It is chosen by initShowPlane together with
	 * title.
	 */
	private int planeLevelSign;
	/**
	 * 更多飞机类型(0-5)
	 */
	private int planeType;
	/**
	 * Highest level from RoleData. Plane types above this value can be viewed but not selected or
	 * started.
	 */
	private int planeLevel;
	private UIMenu menu;
	/**
	 * Score shown as the unlock requirement of the viewed plane. It is 0 for type 0, and draw
	 * hides the text when it is 0.
	 */
	private int unLockCondition;
	private GESprite oneSprite;
	private GESprite twoSprite;
	private GESprite threeSprite;
	private GESprite fourSprite;
	private GESprite fiveSprite;
	private GESprite sixSprite;
	/**
	 * Set by showPlaneEffect. It is false when the viewed type is above planeLevel, and draw shows
	 * the lock icon only while it is false.
	 */
	private boolean isLock = true;

	/**
	 * 初始化菜单和显示的飞机
	 */
	public MoreMenuLayer() {
		// Order matters. initMenu creates the items and loads planeType and planeLevel,
		// initShowPlane needs planeLevel, and showPlaneEffect needs both the items and the sprites
		// to exist.
		initMenu();
		initSprite();
		initShowPlane();
		showPlaneEffect(planeType);
	}

	private void initShowPlane() {
		// Maps levels 0–5 to badge and title modules. Any other level leaves both fields as they
		// were, which is 0 on first construction.
		switch (planeLevel) {
		case 0:
			planeLevelSign = AnimationConfig.MODULE_ID_IMAGES2_ONE_LEVEL;
			title = AnimationConfig.MODULE_ID_IMAGES2_HUANGTONG_FLYER;
			break;
		case 1:
			planeLevelSign = AnimationConfig.MODULE_ID_IMAGES2_TWO_LEVEL;
			title = AnimationConfig.MODULE_ID_IMAGES2_BAIYIN_FLYER;
			break;
		case 2:
			planeLevelSign = AnimationConfig.MODULE_ID_IMAGES2_THREE_LEVEL;
			title = AnimationConfig.MODULE_ID_IMAGES2_HUANGJIN_FLYER;
			break;
		case 3:
			planeLevelSign = AnimationConfig.MODULE_ID_IMAGES2_FOUR_LEVEL;
			title = AnimationConfig.MODULE_ID_IMAGES2_BAIJIN_FLYER;
			break;
		case 4:
			planeLevelSign = AnimationConfig.MODULE_ID_IMAGES2_FIVE_LEVEL;
			title = AnimationConfig.MODULE_ID_IMAGES2_DIAMOND_FLYER;
			break;
		case 5:
			planeLevelSign = AnimationConfig.MODULE_ID_IMAGES2_SIX_LEVEL;
			title = AnimationConfig.MODULE_ID_IMAGES2_KING_FLYER;
			break;

		default:
			break;

		}
	}

	/**
	 * 初始化菜单界面
	 * 
	 */
	private void initMenu() {
		int x;
		int y;
		// The menu owns every button on this screen and reports taps to this layer through
		// setListener.
		menu = new UIMenu();
		menu.setListener(this);
		menu.enable();
		beginItem = UISpriteMenuItem.itemFromNormalAnimation("0",
				AnimationConfig.ANIMATION_ID_PLANEBATTLE2, new UPRect(0, 0, 240, 70),
				AnimationConfig.ACTION_ID_PLANEBATTLE2_MORE_START_BUTTON,
				AnimationConfig.ACTION_ID_PLANEBATTLE2_MORE_START_BUTTON, 240, 700);
		menu.addItemSprite(beginItem);
		begin1Item = UISpriteMenuItem.itemFromNormalAnimation("0",
				AnimationConfig.ANIMATION_ID_PLANEBATTLE2, new UPRect(0, 0, 240, 70),
				AnimationConfig.ACTION_ID_PLANEBATTLE2_GRAY_START_BUTTON,
				AnimationConfig.ACTION_ID_PLANEBATTLE2_GRAY_START_BUTTON, 240, 700);
		// The gray start button starts disabled. showPlaneEffect later decides which start button
		// is active.
		begin1Item.unable();
		menu.addItemSprite(begin1Item);
		backItem = UISpriteMenuItem.itemFromNormalAnimation("0",
				AnimationConfig.ANIMATION_ID_PLANEBATTLE2, new UPRect(0, 0, 74, 74),
				AnimationConfig.ACTION_ID_PLANEBATTLE2_MORE_BACK_BUTTON,
				AnimationConfig.ACTION_ID_PLANEBATTLE2_MORE_BACK_BUTTON, 70, 710);
		menu.addItemSprite(backItem);
		shopItem = UISpriteMenuItem.itemFromNormalAnimation("1",
				AnimationConfig.ANIMATION_ID_PLANEBATTLE2, new UPRect(0, 0, 74, 74),
				AnimationConfig.ACTION_ID_PLANEBATTLE2_MORE_SHOP_BUTTON,
				AnimationConfig.ACTION_ID_PLANEBATTLE2_MORE_SHOP_BUTTON, 410, 710);
		menu.addItemSprite(shopItem);
		// The shield and missile buy buttons sit on one row at y 480, with the shield at x 200 and
		// the missile at 336.
		x = 200;
		y = 480;
		shieldItem = UISpriteMenuItem.itemFromNormalAnimation("0",
				AnimationConfig.ANIMATION_ID_IMAGES2, new UPRect(0, 0, 35, 35),
				AnimationConfig.ACTION_ID_IMAGES2_BUY1_ITEM,
				AnimationConfig.ACTION_ID_IMAGES2_TOUCH_BUY1_ITEM, x, y);
		menu.addItemSprite(shieldItem);
		x = 336;
		missileItem = UISpriteMenuItem.itemFromNormalAnimation("0",
				AnimationConfig.ANIMATION_ID_IMAGES2, new UPRect(0, 0, 35, 35),
				AnimationConfig.ACTION_ID_IMAGES2_BUY1_ITEM,
				AnimationConfig.ACTION_ID_IMAGES2_TOUCH_BUY1_ITEM, x, y);
		menu.addItemSprite(missileItem);

		// initOff and initOn must run before closeAllOff and closeAllOn, because those calls use
		// all twelve item fields. The data must be loaded before the constructor's initShowPlane
		// reads planeLevel.
		initOff();
		closeAllOff();
		initOn();
		closeAllOn();
		data = Singleton.getInstance().getRoleData();
		updateData();
		// Adding the menu as a sprite lets super.draw paint its items on top of the static art in
		// draw.
		addSprite(menu);
	}

	/**
	 * Copies only the stored type and max level. It does not recompute the badge, the title or the
	 * visible sprite, so callers must also run that refresh if they want the screen updated.
	 */
	public void updateData() {
		planeType = data.getMore_hero_type();
		planeLevel = data.getMaxLevel();

	}

	/**
	 * 关闭所有菜单按下状态（默认启用所有按下状态）
	 * 
	 */
	private void closeAllOff() {
		// Enables every twin, including three1Item, which initOff had disabled. showPlaneEffect
		// then disables the twin of the selected slot.
		one1Item.enable();
		two1Item.enable();
		three1Item.enable();
		four1Item.enable();
		five1Item.enable();
		six1Item.enable();
	}

	/**
	 * 关闭所有菜单状态
	 * 
	 */
	private void closeAllOn() {
		oneItem.unable();
		twoItem.unable();
		threeItem.unable();
		fourItem.unable();
		fiveItem.unable();
		sixItem.unable();
	}

	/**
	 * 返回菜单初始界面
	 * 
	 */
	public void back() {
		// Clears pending keys so the key that triggered back does not reach the select menu.
		UPKeyManager.clearKey();
		UPSoundManager.getInstance().play(R.raw.button, 1);
		Singleton.getInstance().getScene().gotoSelectMenu();
	}

	/**
	 * 出画
	 */
	@Override
	public void draw(UPGraphics g) {
		int y;
		// The background is drawn first. Everything after it, and the menu and sprites through
		// super.draw at the end, paints over it.
		Res.planeBattle2Animation.drawStaticModule(g, AnimationConfig.MODULE_ID_PLANEBATTLE2_MAIN_MENU_BG, 0,
				0, 0);
		Res.image2Animation.drawStaticModule(g, AnimationConfig.MODULE_ID_IMAGES2_FONT_JIFEN_SMALL, 310, 20,
				0);
		g.drawString(data.getName(), 0xffcc33, 120, 50, 0);
		Res.image2Animation.drawStaticModule(g, planeLevelSign, 220, 5, 0);
		Res.image2Animation.drawStaticModule(g, title, 115, 65, 0);
		Res.image2Animation.drawStaticModule(g, AnimationConfig.MODULE_ID_IMAGES2_ITEM_BG, 15, 220, 0);
		// The requirement text and label appear only for planes 2–6, since showPlaneEffect sets 0
		// for the first plane.
		if (unLockCondition > 0) {
			g.drawString(unLockCondition + "", 0xFFFFFF, 40, 310, 0); // 飞机解锁条件分数
			Res.image2Animation.drawStaticModule(g, AnimationConfig.MODULE_ID_IMAGES2_JIFEN_UNLOCK, 100, 290,
					0);

		}
		// The lock icon appears when isLock is false, that is, when the viewed type exceeds
		// planeLevel.
		if (!isLock) {
			// 图标锁
			Res.planeBattle2Animation.drawStaticModule(g, AnimationConfig.MODULE_ID_PLANEBATTLE2_PLANE_LOCK,
					300, 320, 0);
		}
		y = 465;
		Res.image2Animation.drawStaticModule(g, AnimationConfig.MODULE_ID_IMAGES2_ITEM_BUTTON_BG2, 126, y, 0);
		Res.image2Animation.drawStaticModule(g, AnimationConfig.MODULE_ID_IMAGES2_ITEM_BUTTON_BG2, 262, y, 0);
		Res.image2Animation.drawStaticModule(g, AnimationConfig.MODULE_ID_IMAGES2_ITEM_SHIELD, 140, 475, 0);
		Res.image2Animation.drawStaticModule(g, AnimationConfig.MODULE_ID_IMAGES2_ITEM_MISSILE, 276, 470, 0);
		// Values are read from RoleData every frame, so purchases and selection changes show on
		// the next draw without extra refresh calls.
		Res.numberScorePainter.draw(g, "" + data.getMore_score(), 360, 25);

		y = 545 + 10;
		Res.numberMidPainter.draw(g, data.getCarryShield() + "", 157, y);
		Res.numberMidPainter.draw(g, data.getCarryMissile() + "", 293, y);
		y = 355;
		Res.numberMidPainter.draw(g, data.getMissile_count() + "", 132, y);
		y = 440;
		Res.numberMidPainter.draw(g, data.getShield_count() + "", 90, y);
		// Called last so the menu items and the plane sprite draw above the backgrounds and
		// numbers.
		super.draw(g);
	}

	/**
	 * 响应触屏移动
	 * <code>boolean</code>
	 */
	@Override
	public boolean touchMove(UPTouchEvent e) {
		// All touch handling goes to the menu, which hit-tests the enabled items and calls
		// selectMenuItemListener.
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
	 * 响应按屏释放
	 * <code>boolean</code>
	 */
	@Override
	public boolean touchUp(UPTouchEvent e) {
		return menu.touchUp(e);
	}

	/**
	 * 根据按键响应不同事件
	 */
	@Override
	public void selectMenuItemListener(UIMenuItem item) {

		// Items are matched by identity against the fields. A tap on the selected slot's plain
		// item, or on the disabled gray start button, matches no branch here.
		PlaneBattleScene scene = Singleton.getInstance().getScene();
		if (item == beginItem) {

			Nextpeer.launch();
		} else if (item == backItem) {
			scene.gotoSelectMenu();
		} else if (item == shopItem) {
			UPSoundManager.getInstance().play(R.raw.button, 1);
			scene.gotoMoreShop();
		} else if (item == one1Item) {
			UPSoundManager.getInstance().play(R.raw.button, 1);
			// Only the twins react to taps. Each passes its slot index (0–5) to showPlaneEffect,
			// which decides whether the selection actually changes.
			showPlaneEffect(0);
		} else if (item == two1Item) {
			UPSoundManager.getInstance().play(R.raw.button, 1);
			showPlaneEffect(1);
		} else if (item == three1Item) {
			UPSoundManager.getInstance().play(R.raw.button, 1);
			showPlaneEffect(2);
		} else if (item == four1Item) {
			UPSoundManager.getInstance().play(R.raw.button, 1);
			showPlaneEffect(3);
		} else if (item == five1Item) {
			UPSoundManager.getInstance().play(R.raw.button, 1);
			showPlaneEffect(4);
		} else if (item == six1Item) {
			UPSoundManager.getInstance().play(R.raw.button, 1);
			showPlaneEffect(5);
		} else if (item == shieldItem) {
			UPSoundManager.getInstance().play(R.raw.get_bomb, 1);
			// The shield and missile buttons open the payment dialog with ids 9 and 10, which
			// differ from the 11 and 12 used by MoreShopLayer.
			NDKActivity.getInstance().payDialog(9);
		} else if (item == missileItem) {
			UPSoundManager.getInstance().play(R.raw.get_bomb, 1);
			NDKActivity.getInstance().payDialog(10);
		}
	}

	public void setIsSoundOn() {

	}

	/**
	 * 响应禁用事件,空实现
	 * 
	 * @param item
	 *            <code>UIMenuItem</code>
	 */
	@Override
	public void selectUnableDisplayListener(UIMenuItem item) {

	}

	/**
	 * Builds six looping plane animations (loop count -1) stacked at 240,415. All start disabled,
	 * and showPlaneEffect enables one at a time.
	 */
	private void initSprite() {
		int x;
		int y;
		x = 240;
		y = 415;
		oneSprite = new GESprite();
		oneSprite.setAnimation(Res.planeBattle2Animation);
		oneSprite.playAnimation(AnimationConfig.ACTION_ID_PLANEBATTLE2_ACTION56, -1);
		oneSprite.setPosition(x, y);
		oneSprite.unable();
		addSprite(oneSprite);

		twoSprite = new GESprite();
		twoSprite.setAnimation(Res.planeBattle2Animation);
		twoSprite.playAnimation(AnimationConfig.ACTION_ID_PLANEBATTLE2_ACTION55, -1);
		twoSprite.setPosition(x, y);
		twoSprite.unable();
		addSprite(twoSprite);

		threeSprite = new GESprite();
		threeSprite.setAnimation(Res.planeBattle2Animation);
		threeSprite.playAnimation(AnimationConfig.ACTION_ID_PLANEBATTLE2_ACTION57, -1);
		threeSprite.setPosition(x, y);
		threeSprite.unable();
		addSprite(threeSprite);

		fourSprite = new GESprite();
		fourSprite.setAnimation(Res.planeBattle2Animation);
		fourSprite.playAnimation(AnimationConfig.ACTION_ID_PLANEBATTLE2_ACTION58, -1);
		fourSprite.setPosition(x, y);
		fourSprite.unable();
		addSprite(fourSprite);

		fiveSprite = new GESprite();
		fiveSprite.setAnimation(Res.planeBattle2Animation);
		fiveSprite.playAnimation(AnimationConfig.ACTION_ID_PLANEBATTLE2_ACTION59, -1);
		fiveSprite.setPosition(x, y);
		fiveSprite.unable();
		addSprite(fiveSprite);

		sixSprite = new GESprite();
		sixSprite.setAnimation(Res.planeBattle2Animation);
		sixSprite.playAnimation(AnimationConfig.ACTION_ID_PLANEBATTLE2_ACTION60, -1);
		sixSprite.setPosition(x, y);
		sixSprite.unable();
		addSprite(sixSprite);

	}

	/**
	 * 显示角色效果
	 * 
	 * @param type
	 *            <code>int</code>
	 */
	private void showPlaneEffect(int type) {
		// Resets all sprites and item states first so that only the branch below turns one slot
		// on. A type outside 0–5 therefore leaves no sprite shown, all plain items disabled and
		// all twins enabled.
		closeEffect();
		closeAllOff();
		closeAllOn();
		switch (type) {
		case 0:
			oneSprite.enable();
			oneItem.enable();
			one1Item.unable();
			unLockCondition = 0;
			// The missile and shield counts are written into RoleData for every viewed type, even
			// a locked one.
			data.setMissile_count(Data.ONE_ADD_MISSILE);
			data.setShield_count(Data.ONE_ADD_SHEILD);
			break;
		case 1:
			twoSprite.enable();
			twoItem.enable();
			two1Item.unable();
			unLockCondition = Data.UNLOCK2;
			data.setMissile_count(Data.TWO_ADD_MISSILE);
			data.setShield_count(Data.TWO_ADD_SHEILD);
			break;
		case 2:
			threeSprite.enable();
			threeItem.enable();
			three1Item.unable();
			unLockCondition = Data.UNLOCK3;
			data.setMissile_count(Data.THREE_ADD_MISSILE);
			data.setShield_count(Data.THREE_ADD_SHEILD);
			break;
		case 3:
			fourSprite.enable();
			fourItem.enable();
			four1Item.unable();
			unLockCondition = Data.UNLOCK4;
			data.setMissile_count(Data.FOUR_ADD_MISSILE);
			data.setShield_count(Data.FOUR_ADD_SHEILD);
			break;
		case 4:
			fiveSprite.enable();
			fiveItem.enable();
			five1Item.unable();
			unLockCondition = Data.UNLOCK5;
			data.setMissile_count(Data.FIVE_ADD_MISSILE);
			data.setShield_count(Data.FIVE_ADD_SHEILD);
			break;

		case 5:
			sixSprite.enable();
			sixItem.enable();
			six1Item.unable();
			unLockCondition = Data.UNLOCK6;
			data.setMissile_count(Data.SIX_ADD_MISSILE);
			data.setShield_count(Data.SIX_ADD_SHEILD);
			break;
		default:
			break;
		}
		// Example: with planeLevel 2, tapping four1Item gives type 3, and 3 > 2. The gray start
		// button becomes active, the lock icon shows, and planeType and the saved type stay
		// unchanged. Tapping two1Item gives type 1, which selects and saves it.
		if (type > planeLevel) {
			isLock = false;
			beginItem.unable();
			begin1Item.enable();
		} else {
			isLock = true;
			beginItem.enable();
			begin1Item.unable();
			planeType = type;
			data.setMore_hero_type(planeType);
			// Refreshes the badge and title. These depend on planeLevel, not on the selected type,
			// so they stay the same for every unlocked plane.
			initShowPlane();
		}
	}

	/**
	 * 关闭角色显示
	 * 
	 */
	private void closeEffect() {
		oneSprite.unable();
		twoSprite.unable();
		threeSprite.unable();
		fourSprite.unable();
		fiveSprite.unable();
		sixSprite.unable();
	}

	/**
	 * 状态未按下的图标
	 * 
	 */
	private void initOn() {
		// The plain slot items sit in one row starting at x 65, 70 pixels apart (65, 135, …, 415).
		// initOff places the twins on the same coordinates.
		int x = 65;
		int y = 178;
		oneItem = UISpriteMenuItem.itemFromNormalAnimation("0",
				AnimationConfig.ANIMATION_ID_IMAGES2, new UPRect(0, 0, 74, 74),
				AnimationConfig.ACTION_ID_IMAGES2_ACTION19,
				AnimationConfig.ACTION_ID_IMAGES2_ACTION19, x, y);
		menu.addItemSprite(oneItem);
		x += 70;
		twoItem = UISpriteMenuItem.itemFromNormalAnimation("0",
				AnimationConfig.ANIMATION_ID_IMAGES2, new UPRect(0, 0, 74, 74),
				AnimationConfig.ACTION_ID_IMAGES2_ACTION20,
				AnimationConfig.ACTION_ID_IMAGES2_ACTION20, x, y);
		menu.addItemSprite(twoItem);
		x += 70;
		threeItem = UISpriteMenuItem.itemFromNormalAnimation("0",
				AnimationConfig.ANIMATION_ID_IMAGES2, new UPRect(0, 0, 74, 74),
				AnimationConfig.ACTION_ID_IMAGES2_ACTION21,
				AnimationConfig.ACTION_ID_IMAGES2_ACTION21, x, y);
		menu.addItemSprite(threeItem);
		x += 70;
		fourItem = UISpriteMenuItem.itemFromNormalAnimation("0",
				AnimationConfig.ANIMATION_ID_IMAGES2, new UPRect(0, 0, 74, 74),
				AnimationConfig.ACTION_ID_IMAGES2_ACTION22,
				AnimationConfig.ACTION_ID_IMAGES2_ACTION22, x, y);
		menu.addItemSprite(fourItem);
		x += 70;
		fiveItem = UISpriteMenuItem.itemFromNormalAnimation("0",
				AnimationConfig.ANIMATION_ID_IMAGES2, new UPRect(0, 0, 74, 74),
				AnimationConfig.ACTION_ID_IMAGES2_ACTION23,
				AnimationConfig.ACTION_ID_IMAGES2_ACTION23, x, y);
		menu.addItemSprite(fiveItem);
		x += 70;
		sixItem = UISpriteMenuItem.itemFromNormalAnimation("0",
				AnimationConfig.ANIMATION_ID_IMAGES2, new UPRect(0, 0, 74, 74),
				AnimationConfig.ACTION_ID_IMAGES2_ACTION24,
				AnimationConfig.ACTION_ID_IMAGES2_ACTION24, x, y);
		menu.addItemSprite(sixItem);
	}

	/**
	 * 状态按下时的图标
	 * 
	 */
	private void initOff() {
		int x = 65;
		int y = 178;
		one1Item = UISpriteMenuItem.itemFromNormalAnimation("0",
				AnimationConfig.ANIMATION_ID_IMAGES2, new UPRect(0, 0, 74, 74),
				AnimationConfig.ACTION_ID_IMAGES2_ACTION25,
				AnimationConfig.ACTION_ID_IMAGES2_ACTION25, x, y);
		menu.addItemSprite(one1Item);
		x += 70;
		two1Item = UISpriteMenuItem.itemFromNormalAnimation("0",
				AnimationConfig.ANIMATION_ID_IMAGES2, new UPRect(0, 0, 74, 74),
				AnimationConfig.ACTION_ID_IMAGES2_ACTION26,
				AnimationConfig.ACTION_ID_IMAGES2_ACTION26, x, y);
		menu.addItemSprite(two1Item);
		x += 70;
		three1Item = UISpriteMenuItem.itemFromNormalAnimation("0",
				AnimationConfig.ANIMATION_ID_IMAGES2, new UPRect(0, 0, 74, 74),
				AnimationConfig.ACTION_ID_IMAGES2_ACTION27,
				AnimationConfig.ACTION_ID_IMAGES2_ACTION27, x, y);
		// This disable has no lasting effect, because closeAllOff runs right after initOff and
		// re-enables three1Item.
		three1Item.unable();
		menu.addItemSprite(three1Item);
		x += 70;
		four1Item = UISpriteMenuItem.itemFromNormalAnimation("0",
				AnimationConfig.ANIMATION_ID_IMAGES2, new UPRect(0, 0, 74, 74),
				AnimationConfig.ACTION_ID_IMAGES2_ACTION28,
				AnimationConfig.ACTION_ID_IMAGES2_ACTION28, x, y);
		menu.addItemSprite(four1Item);
		x += 70;
		five1Item = UISpriteMenuItem.itemFromNormalAnimation("0",
				AnimationConfig.ANIMATION_ID_IMAGES2, new UPRect(0, 0, 74, 74),
				AnimationConfig.ACTION_ID_IMAGES2_ACTION29,
				AnimationConfig.ACTION_ID_IMAGES2_ACTION29, x, y);
		menu.addItemSprite(five1Item);
		x += 70;
		six1Item = UISpriteMenuItem.itemFromNormalAnimation("0",
				AnimationConfig.ANIMATION_ID_IMAGES2, new UPRect(0, 0, 74, 74),
				AnimationConfig.ACTION_ID_IMAGES2_ACTION30,
				AnimationConfig.ACTION_ID_IMAGES2_ACTION30, x, y);
		menu.addItemSprite(six1Item);
	}
}
