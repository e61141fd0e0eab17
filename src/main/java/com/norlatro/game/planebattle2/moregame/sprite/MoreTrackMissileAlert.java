/*
 * A warning that follows a target plane before a tracking missile launches. Given no target, born
 * frees it through the layer at once; otherwise it starts a 96-frame countdown at the target and
 * plays the warning sound. Each update moves it to the target's current position. At zero it asks
 * the layer to spawn the missile, passing isOwen, and frees itself. draw blinks the warning sign
 * on half of every 10 ticks.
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

/**
 * 追踪导弹警告
 */
public class MoreTrackMissileAlert extends GESprite
{

	private int warningTime;
	private MorePlane plane;
	private boolean isOwen;

	public void born(MorePlane targetPlane, boolean isOwen)
	{
		// A null target is freed without being enabled, and plane keeps its previous value.
		if (targetPlane == null)
		{
			MoreGameLayer gamelayer = Singleton.getInstance().getScene()
					.getMoreGameLayer();
			gamelayer.freeTrackAlert(this);
		}
		else
		{
			this.plane = targetPlane;
			this.isOwen = isOwen;
			warningTime = 96;
			setPosition(targetPlane.getX(), targetPlane.getY());
			this.enable();
			UPSoundManager.getInstance().play(R.raw.warning, 1);
		}
	}

	public void update()
	{
		if (warningTime <= 0)
		{
			MoreGameLayer gamelayer = Singleton.getInstance().getScene()
					.getMoreGameLayer();
			gamelayer.trackingMissileBorn(isOwen);
			gamelayer.freeTrackAlert(this);
		}
		else
		{
			// Relies on plane set by born; the marker tracks the moving target every frame until
			// launch.
			setPosition(plane.getX(), plane.getY());
			warningTime--;
		}
	}

	public void draw(UPGraphics g)
	{
		if (GEDirector.getInstance().getTick() % 10 >= 5)
		{
			// 闪烁显示
			Res.planeBattle2Animation.drawStaticModule(g,
					AnimationConfig.MODULE_ID_PLANEBATTLE2_WARNING, -42, -140, 0);
		}
	}

}
