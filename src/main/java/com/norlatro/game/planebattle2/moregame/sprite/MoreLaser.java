/*
 * A laser sprite: born puts it at x 240 at the given y, loops the animation whose id is the given
 * type, enables it and plays the laser sound.
 */
package com.norlatro.game.planebattle2.moregame.sprite;

import com.norlatro.game.planebattle2.res.Res;
import com.norlatro.pay.R;
import com.elneria.gameengine.GESprite;
import com.elneria.unityplatform.sound.UPSoundManager;

/**
 * 激光类
 */
public class MoreLaser extends GESprite
{
	private int laser_type;

	public MoreLaser()
	{
		super();
		setAnimation(Res.image2Animation);
	}

	public void born(float y, int type)
	{
		setPosition(240.0F, y);
		laser_type = type;
		playAnimation(laser_type, -1);
		enable();
		UPSoundManager.getInstance().play(R.raw.laser, 1);
	}

	public void update()
	{
		super.update();
	}
}
