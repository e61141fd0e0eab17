/*
 * The plane shown on the game-over screen. It is built disabled and given a type, which it plays
 * as an animation id. show() enables it, and each update moves it up by 480 times
 * MoreGameLayer.time. Above y -50 it tells the game-over layer the fly-out is over and disables
 * itself.
 */
package com.norlatro.game.planebattle2.moregame.sprite;

import com.norlatro.game.planebattle2.moregame.MoreGameLayer;
import com.norlatro.game.planebattle2.res.Res;
import com.norlatro.game.planebattle2.ui.MoreGameOverLayer;
import com.elneria.gameengine.GESprite;

/**
 * 游戏结束界面展示玩家飞机
 */
public class MoreShowPlane extends GESprite
{

	private int planeType;
	private MoreGameOverLayer gameOverLayer;

	public MoreShowPlane(MoreGameOverLayer gameOverLayer)
	{
		super();
		this.gameOverLayer = gameOverLayer;
		setAnimation(Res.planeBattle2Animation);
		unable();
	}

	public void setPlanePosition(float x, float y)
	{
		setPosition(x, y);
	}

	public void show()
	{
		enable();
		playAnimation(planeType, -1);
	}

	public void update()
	{
		super.update();
		float delY = MoreGameLayer.time * 480;
		this.setY(getY() - delY);
		if (getY() < -50)
		{
			gameOverLayer.setPlaneFlyTime(false);
			unable();
		}
	}

	public void setPlaneType(int planeType)
	{
		this.planeType = planeType;
	}

}
