/*
 * Shows a missile warning for 96 frames, then asks the game layer to spawn a missile at the
 * alert's x and frees itself. Drawing is skipped while the in-game menu is enabled.
 */
package com.norlatro.game.planebattle2.game.sprite;

import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.game.GameLayer;
import com.norlatro.game.planebattle2.res.AnimationConfig;
import com.norlatro.game.planebattle2.res.Res;
import com.norlatro.game.planebattle2.ui.InGameMenuLayer;
import com.norlatro.pay.R;
import com.elneria.gameengine.GEDirector;
import com.elneria.gameengine.GESprite;
import com.elneria.unityplatform.UPGraphics;
import com.elneria.unityplatform.sound.UPSoundManager;

public class MissileAlert extends GESprite {
	private int warningTime;
	
	public void born(int posX, int posY) {
		
		// Counts down one per update; the missile spawns on the update after it reaches 0, which
		// is the 97th.
		warningTime = 96;
		
		setPosition(posX, posY);
		enable();
		
		UPSoundManager.getInstance().play(R.raw.warning, 1);
	}
	
	@Override
	public void update() {
		if (warningTime <= 0) {
			GameLayer gameLayer = Singleton.getInstance().getGameLayer();
			gameLayer.missileBorn((int)this.getX());
			gameLayer.freeMissileAlert(this);
		} else {
			--warningTime;
		}
	}
	
	@Override
	public void draw(UPGraphics g) {
		InGameMenuLayer inGameMenuLayer = Singleton.getInstance().getInGameMenuLayer();
		if (inGameMenuLayer.isEnable()) {
			
		} else {
			// 闪烁显示
			if (GEDirector.getInstance().getTick() % 10 < 5) return;
			
			// The alert is drawn only when tick % 10 is at least 5, so it blinks. The column is 72
			// px wide and narrows with warningTime in its last 72 frames; for example, 30 gives a
			// 30 px column starting 15 px left of the origin.
			int w = 72;
			if (warningTime < w) w = warningTime;
			
			g.fillAlphaRect(0x152bf8, 80, -w/2, -400, w, 400 * 4);
			Res.planeBattle2Animation.drawStaticModule(g, AnimationConfig.MODULE_ID_PLANEBATTLE2_WARNING, -42,
					170, 0);
		}
	}
}
