/*
 * A falling pickup. born picks the animation from the prop type and a random x, starting at y -32.
 * The prop then moves down to PROP_SHOW_MAX_Y, back up past -8, and falls until 80 below the
 * screen. Each frame it tests the hero and the other player against a 32x32 box at its position,
 * and disables itself on contact or when it leaves the screen.
 */
package com.norlatro.game.planebattle2.moregame.sprite;

import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.res.AnimationConfig;
import com.norlatro.game.planebattle2.res.Constants;
import com.norlatro.game.planebattle2.res.Data;
import com.norlatro.game.planebattle2.res.Res;
import com.norlatro.tools.CJC_AbsoluteRandom;
import com.elneria.gameengine.GESprite;
import com.elneria.tool.java.math.CJC_Geometry2D;
import com.elneria.unityplatform.UPDevice;

public class MoreProp extends GESprite
{

	public static final int STATE_SHOW_OUT = 0;
	public static final int STATE_SHOW_BACK = 1;
	public static final int STATE_FLY = 2;

	private int state;

	/**
	 * Built with screenWidth - 64 as its argument; its value plus PROP_BORN_X_GAP gives the born
	 * x.
	 */
	private CJC_AbsoluteRandom propBornX = CJC_AbsoluteRandom
			.create(UPDevice.getScreenWidth() - 64);

	public MoreProp()
	{
		super();
		setAnimation(Res.planeBattle2Animation);
	}

	public void born(int type)
	{
		// Any other type keeps whatever animation was already playing.
		if (type == Constants.PROP_TYPE_SUPPER_SHOOT)
		{
			playAnimation(AnimationConfig.ACTION_ID_PLANEBATTLE2_BATTLE_SUPPER_BUTTON, -1);
		}
		else if (type == Constants.PROP_TYPE_BOM)
		{
			playAnimation(AnimationConfig.ACTION_ID_PLANEBATTLE2_BATTLE_BOM_BUTTON, -1);
		}
		state = STATE_SHOW_OUT;
		setPosition(propBornX.getRandomData() + Data.PROP_BORN_X_GAP, -32);
		enable();
	}

	private boolean hitHero(MorePlane hero)
	{
		short[] heroBody = hero.getBox(Constants.BOX_TYPE_BODY, 0);
		// The hero's body box offsets are made absolute by adding the hero's position.
		int[] heroBodyBox = { (int) hero.getX() + heroBody[0],
				(int) hero.getY() + heroBody[1], heroBody[2], heroBody[3] };

		// The prop box is 32x32 with its top-left at the prop position; the array starts zeroed,
		// so += just stores the truncated position.
		short[] bodyBox = new short[4];
		bodyBox[2] = 32;
		bodyBox[3] = 32;
		bodyBox[0] += getX();
		bodyBox[1] += getY();

		boolean isHit = CJC_Geometry2D.isRectIntersectsRect(heroBodyBox[0],
				heroBodyBox[1], heroBodyBox[2], heroBodyBox[3], bodyBox[0],
				bodyBox[1], bodyBox[2], bodyBox[3]);

		return isHit;
	}

	public void update()
	{
		super.update();
		MoreHero hero = Singleton.getInstance().getScene()
				.getMoreGameLayer().getHero();
		// The hero is not null-checked but the other player is. After unable(), movement still
		// runs for the rest of this frame.
		if (hero.getHp() > 0)
		{
			if (hitHero(hero))
			{
				unable();
			}
		}
		Friend otherPlayer = Singleton.getInstance().getScene()
				.getMoreGameLayer().getOtherPlayer();
		if (otherPlayer != null && otherPlayer.getHp() > 0)
		{
			if (hitHero(otherPlayer))
			{
				unable();
			}
		}

		if (state == STATE_SHOW_OUT)
		{
			setY(getY() + Data.PROP_SHOW_SPEED);
			if (getY() >= Data.PROP_SHOW_MAX_Y)
			{
				state = STATE_SHOW_BACK;
			}
		}
		else if (state == STATE_SHOW_BACK)
		{
			setY(getY() - Data.PROP_SHOW_SPEED);
			// The prop must rise above -8 before falling, having started at -32.
			if (getY() < -8)
			{
				state = STATE_FLY;
			}
		}
		else if (state == STATE_FLY)
		{
			setY(getY() + Data.PROP_FLY_SPEED);
			if (getY() >= UPDevice.getScreenHeight() + 80)
			{
				unable();
			}
		}
	}

}
