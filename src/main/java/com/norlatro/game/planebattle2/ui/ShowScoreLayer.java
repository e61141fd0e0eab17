/*
 * Shows the end-of-round score screen. The constructor builds a one-item menu and registers this
 * layer as the menu's listener and as its parent sprite. draw paints fixed background modules,
 * then the gold, best score and mileage values read from Singleton. Touch input goes straight to
 * the menu, so a tap on the item reaches selectMenuItemListener, which sends the scene to the
 * shop.
 */
package com.norlatro.game.planebattle2.ui;

import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.res.AnimationConfig;
import com.norlatro.game.planebattle2.res.Res;
import com.elneria.gameengine.GELayer;
import com.elneria.tool.java.math.shape.UPRect;
import com.elneria.ui.menu.UIMenu;
import com.elneria.ui.menu.UIMenuItem;
import com.elneria.ui.menu.UIMenuListener;
import com.elneria.ui.menu.UISpriteMenuItem;
import com.elneria.unityplatform.UPGraphics;
import com.elneria.unityplatform.touch.UPTouchEvent;

public class ShowScoreLayer extends GELayer implements UIMenuListener{
	private UIMenu menu;
	private UISpriteMenuItem playAgainItem;
	
	public ShowScoreLayer() {
		menu = new UIMenu();
		menu.setListener(this);
		menu.enable();
		
		// The item is built from one animation, with the same action ID passed for both action
		// arguments, a 175 by 53 touch rectangle, and placement at 248, 448.
		playAgainItem = UISpriteMenuItem.itemFromNormalAnimation(
				"1", AnimationConfig.ANIMATION_ID_PLANEBATTLE2,
				new UPRect(0, 0, 175, 53 ),
				AnimationConfig.ACTION_ID_PLANEBATTLE2_QUE_DING_BUTTON, 
				AnimationConfig.ACTION_ID_PLANEBATTLE2_QUE_DING_BUTTON,
				248, 
				448);
		menu.addItemSprite(playAgainItem);
		
		this.addSprite(menu);
	}
	
	@Override
	public void draw(UPGraphics g) {
		Res.planeBattle2Animation.drawStaticModule(g, AnimationConfig.MODULE_ID_PLANEBATTLE2_HIGEST_SCORE_BG,
				62, 180, 0);
		Res.planeBattle2Animation.drawStaticModule(g,
				AnimationConfig.MODULE_ID_PLANEBATTLE2_HIGEST_SCORE_RECORD, 167, 200, 0);
		
		Res.planeBattle2Animation.drawStaticModule(g, AnimationConfig.MODULE_ID_PLANEBATTLE2_PLAY_AGAIN_BG,
				160, 421, 0);
		Res.planeBattle2Animation.drawStaticModule(g, AnimationConfig.MODULE_ID_PLANEBATTLE2_SHOP_GOLD_BUTTON,
				165, 378, 0);
		
		// Each number becomes a string by concatenation with an empty string. Only mileage gets a
		// km suffix, and it uses the white painter instead of the big one.
		Res.numberBigPainter.draw(g, "" + Singleton.gold, 205, 382);
		Res.numberBigPainter.draw(g, "" + Singleton.bestScore, 170, 280);
		Res.numberWhitePainter.draw(g, Singleton.mileage + "km", 200, 338);
		
		// This call runs last, so whatever the base layer draws, including the menu sprite, lands
		// on top of the backdrop and numbers.
		super.draw(g);
	}
	
	@Override
	public void selectMenuItemListener(UIMenuItem item) {
		// A reference comparison is enough because the menu holds only this one item; any other
		// item is ignored.
		if (item == playAgainItem) {
			Singleton.getInstance().getScene().gotoShop(0);
		}
	}
	
	@Override
	public void selectUnableDisplayListener(UIMenuItem item) {
		
	}
	
	@Override
	public boolean touchMove(UPTouchEvent e) {
		// Returns the menu's result, so the layer reports an event as handled exactly when the
		// menu does.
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
}
