/*
 * A warning shown before a missile appears. born starts a 96-frame countdown at the given point
 * and plays the warning sound. update counts down and at zero asks the game layer to spawn a
 * missile at this x, then frees itself through the layer. draw blinks a translucent column and a
 * warning sign.
 */
package com.norlatro.game.planebattle2.moregame.sprite;

import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.moregame.MoreGameLayer;
import com.norlatro.game.planebattle2.res.AnimationConfig;
import com.norlatro.game.planebattle2.res.Res;
import com.norlatro.pay.R;
import com.elneria.gameengine.GEDirector;
import com.elneria.gameengine.GESprite;
import com.elneria.unityplatform.UPGraphics;
import com.elneria.unityplatform.sound.UPSoundManager;

public class MoreMissileAlert extends GESprite
{

	private int warningTime;

	public void born(int x, int y)
	{
		warningTime = 96;
		setPosition(x, y);
		this.enable();
		UPSoundManager.getInstance().play(R.raw.warning, 1);
	}

	public void update()
	{
		if (warningTime <= 0)
		{
			MoreGameLayer gamelayer = Singleton.getInstance().getScene()
					.getMoreGameLayer();
			gamelayer.missileBorn((int) getX());
			gamelayer.freeMissileAlert(this);
		}
		else
		{
			warningTime--;
		}
	}

	public void draw(UPGraphics g)
	{
		// The marker is visible only on ticks whose value mod 10 is 5 to 9, which is half of every
		// 10 ticks.
		if (GEDirector.getInstance().getTick() % 10 >= 5)
		{
			// 闪烁显示
			int w = 360 / 5;
			// The column is 72 wide until fewer than 72 frames remain, then narrows with the
			// countdown. For example, at 30 frames left it spans -15 to 15.
			if (warningTime < w)
			{
				w = warningTime;
			}
			g.fillAlphaRect(0x152BF8, 80, -w / 2, -400, w, 1600);
			Res.planeBattle2Animation.drawStaticModule(g,
					AnimationConfig.MODULE_ID_PLANEBATTLE2_WARNING, -42, 170, 0);
		}
	}
}
