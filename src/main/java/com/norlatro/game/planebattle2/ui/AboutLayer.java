/*
 * Shows a static about screen: a background, the lines of Text.STR_ABOUT, and one back button held
 * in a UIMenu. Touches go straight to the menu, which calls selectMenuItemListener on this layer.
 * Both that path and back() play the button sound and send the scene to the select menu.
 */
package com.norlatro.game.planebattle2.ui;

import com.norlatro.game.planebattle2.PlaneBattleScene;
import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.res.AnimationConfig;
import com.norlatro.game.planebattle2.res.Res;
import com.norlatro.game.planebattle2.res.Text;
import com.norlatro.pay.R;
import com.norlatro.tools.CJC_Painter;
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

public class AboutLayer extends GELayer implements UIMenuListener {

	private UIMenu menu;
	private UISpriteMenuItem backItem;

	public AboutLayer() {
		initMenu();
	}

	private void initMenu() {
		menu = new UIMenu();
		menu.setListener(this);
		menu.enable();

		// The back button sits near the top right at (440, 40) with a 68 by 50 hit rectangle.
		backItem = UISpriteMenuItem.itemFromNormalAnimation("0",
				AnimationConfig.ANIMATION_ID_PLANEBATTLE2, new UPRect(0, 0, 68, 50),
				AnimationConfig.ACTION_ID_PLANEBATTLE2_BACK_BUTTON,
				AnimationConfig.ACTION_ID_PLANEBATTLE2_BACK_BUTTON, 400 + 40, 40);
		menu.addItemSprite(backItem);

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

	@Override
	public void selectMenuItemListener(UIMenuItem item) {
		Singleton inti = Singleton.getInstance();

		PlaneBattleScene scene = inti.getScene();

		if (item == backItem) {
			UPSoundManager.getInstance().play(R.raw.button, 1);
			scene.gotoSelectMenu();
		}
	}

	@Override
	public void selectUnableDisplayListener(UIMenuItem item) {
	}

	/**
	 * Leaves by the same route as the back button, but first clears the key manager's state, which
	 * the touch path does not do.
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
		// The background is drawn first and the menu next, so the about text drawn after
		// super.draw lies on top of both.
		super.draw(g);
		int roundCount = Text.STR_ABOUT.length;
		for (int i = 0; i < roundCount; i++) {
			CJC_Painter.drawRoundString(g, Text.STR_ABOUT[i], 0, 0xFFFFFF, 36,
					100 + i * 48, 0);
		}
	}

}
