/*
 * Runs a countdown with a paid revive button while the shown digit steps from three down to zero.
 * Each update advances a frame counter, swapping the digit and playing a sound every 60 updates.
 * At 240 it resets itself through the Singleton and the scene moves to the score screen. The
 * constructor registers the layer with the Singleton, and reset and resetState both return the
 * counter and digit to their starting values.
 */
package com.norlatro.game.planebattle2.ui;

import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.res.AnimationConfig;
import com.norlatro.game.planebattle2.res.Res;
import com.norlatro.pay.CJCPayManager;
import com.norlatro.pay.R;
import com.elneria.gameengine.GELayer;
import com.elneria.tool.java.math.shape.UPRect;
import com.elneria.ui.menu.UIMenu;
import com.elneria.ui.menu.UIMenuItem;
import com.elneria.ui.menu.UIMenuListener;
import com.elneria.ui.menu.UISpriteMenuItem;
import com.elneria.unityplatform.UPDevice;
import com.elneria.unityplatform.UPGraphics;
import com.elneria.unityplatform.sound.UPSoundManager;
import com.elneria.unityplatform.touch.UPTouchEvent;

public class GameOverLayer extends GELayer implements UIMenuListener {

	private int currNum = AnimationConfig.MODULE_ID_PLANEBATTLE2_DAO_JI_SHI_THREE;
	private UIMenu menu;
	private UISpriteMenuItem rebornItem;
	/**
	 * Starts false and is cleared again on every enable, so touchMove and touchUp are refused
	 * until a touchDown reaches this layer. A release from a press that began before the layer was
	 * enabled cannot trigger the revive button.
	 */
	private boolean isTouchEnable=false;

	public GameOverLayer() {
		initMenu();
		Singleton.getInstance().setGameOverLayer(this);
	}
	public void reset() {
		currNum = AnimationConfig.MODULE_ID_PLANEBATTLE2_DAO_JI_SHI_THREE;
		time=0;
	}
	private void initMenu() {
		menu = new UIMenu();
		menu.setListener(this);
		menu.enable();

		int menuY = 455;
		// Centered horizontally at y 455 with a 74 by 74 hit area.
		rebornItem = UISpriteMenuItem.itemFromNormalAnimation("0",
				AnimationConfig.ANIMATION_ID_PLANEBATTLE2, new UPRect(0, 0, 74, 74),
				AnimationConfig.ACTION_ID_PLANEBATTLE2_REBORN_RIGHT_NOW_BUTTON,
				AnimationConfig.ACTION_ID_PLANEBATTLE2_REBORN_RIGHT_NOW_BUTTON, UPDevice.getScreenWidth() / 2,
				menuY);
		menu.addItemSprite(rebornItem);
		addSprite(menu);
	}
	
	public void unable(){
		super.unable();
	}
	
	@Override
	public void enable(){
		isTouchEnable=false;
		super.enable();
	}

	@Override
	public void draw(UPGraphics g) {
		Res.planeBattle2Animation.drawStaticModule(g, AnimationConfig.MODULE_ID_PLANEBATTLE2_DAO_JI_SHI_BG,
				130, 270, 0);
		Res.planeBattle2Animation.drawStaticModule(g, currNum, 225, 298, 0);
		g.drawString("仅需2元", 0xFFFFFF, 200, 420,0);
		super.draw(g);
	}

	@Override
	public boolean touchMove(UPTouchEvent event) {
		return isTouchEnable&&menu.touchMove(event);
	}

	@Override
	public boolean touchDown(UPTouchEvent event) {
		isTouchEnable=true;
		return menu.touchDown(event);
	}

	@Override
	public boolean touchUp(UPTouchEvent event) {
		return isTouchEnable&&menu.touchUp(event);
	}

	@Override
	public void selectMenuItemListener(UIMenuItem item) {
		if (item == rebornItem) {
			// 重生
			CJCPayManager .getInstance().pay(1, -1);
		}
	}

	@Override
	public void selectUnableDisplayListener(UIMenuItem item) {
	}

	/**
	 * Counts update calls since the last reset. Only the exact values 60, 120, 180 and 240 cause a
	 * change, so the digit steps three, two, one, zero before the score screen.
	 */
	private int time;
	public void update() {
		super.update();
		time++;
		if (time == 60) {
			currNum = AnimationConfig.MODULE_ID_PLANEBATTLE2_DAO_JI_SHI_TWO;
			UPSoundManager.getInstance().play(R.raw.shield,
					1);
		} else if (time == 120) {
			UPSoundManager.getInstance().play(R.raw.shield,
					1);
			currNum = AnimationConfig.MODULE_ID_PLANEBATTLE2_DAO_JI_SHI_ONE;
		} else if (time == 180) {
			UPSoundManager.getInstance().play(R.raw.shield,
					1);
			currNum = AnimationConfig.MODULE_ID_PLANEBATTLE2_DAO_JI_SHI_ZERO;
		}else if (time == 240) {
			// Goes through the instance registered with the Singleton, which is this layer unless
			// another GameOverLayer was built later. This sets time back to 0 and the digit to
			// three before the scene switches.
			Singleton.getInstance().getGameOverLayer().resetState();
			Singleton.getInstance().getScene().gotoShowScore();
		}
	}
	
	
	public void resetState() {
		time=0;
		currNum = AnimationConfig.MODULE_ID_PLANEBATTLE2_DAO_JI_SHI_THREE;
	}

}
