/*
 * The touch-controlled plane in the multiplayer mode. Each frame it runs the base plane update,
 * MorePlane's shared timers and entry slide, and then the touch controller's movement. When the
 * destroy animation ends, die() drops the shield, disables the plane, drops a flag or sends a hit
 * message, and calls reborn() to respawn below the screen. A shield absorbs one hit: hurt()
 * switches it to the losing state, and draw() clears it when the one-shot effect stops. Item
 * counts add the carried and stored counts kept in the singleton's RoleData.
 */
package com.norlatro.game.planebattle2.moregame.sprite;

import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.moregame.MoreTouchController;
import com.norlatro.game.planebattle2.moregame.data.RoleData;
import com.norlatro.game.planebattle2.res.AnimationConfig;
import com.norlatro.game.planebattle2.res.Constants;
import com.norlatro.game.planebattle2.res.Res;
import com.norlatro.msg.CSHitSpriteMessage1008;
import com.norlatro.msg.P2PBornSpriteMessage1006;
import com.norlatro.msg.P2PUseItemMessage1001;
import com.norlatro.pay.R;
import com.norlatro.tools.CJC_AbsoluteRandom;
import com.elneria.gameengine.gm.frameanimation.GMActor;
import com.elneria.gameengine.gm.frameanimation.GMAnimation;
import com.elneria.unityplatform.UPGraphics;
import com.elneria.unityplatform.sound.UPSoundManager;

public class MoreHero extends MorePlane
{
	/**
	 * Read once when the plane is built, so every count method works on this same RoleData object.
	 */
	private RoleData data = Singleton.getInstance().getRoleData();

	/**
	 * Draws the shield effect at the sprite origin, over the plane; it only advances inside
	 * draw().
	 */
	private GMActor shieldActor = new GMActor(Res.image2Animation);

	public static final int STATE_SHOW_OUT = 0;
	public static final int STATE_NORMAL = 1;

	private MoreTouchController touchControl = new MoreTouchController(this);

	public MoreHero()
	{
		super();
	}

	public MoreHero(GMAnimation planeAnimation, GMAnimation bomAnimation,
			int flyActionId, int destroyActionId)
	{
		super(planeAnimation, bomAnimation, flyActionId, destroyActionId);
	}

	public void reborn()
	{
		super.reborn();
		// Runs after the base reset, so the controller starts from the new position and state.
		touchControl.init();
	}

	@Override
	public void die()
	{
		// A disabled plane is skipped. unable() and then reborn(), which enables again, respawn
		// the plane within this one call.
		if (isEnable())
		{
			if (shieldType == SHIELD_TYPE_HAVE)
			{
				lossShield();
			}
			unable();
			bornFlag();
			reborn();
		}
	}

	public void bornFlag()
	{
		// Only a plane that carries a flag takes one from the pool. A flag drops only when the
		// layer has a free flag and this plane still carries one; otherwise a hit message is sent
		// instead.
		MoreFlag flag = this.flag > 0 ? Singleton.getInstance().getScene()
				.getMoreGameLayer().getFreeFlag() : null;
		if (flag != null && this.flag > 0)
		{
			this.flag--;
			// When getNextInt is non-negative, speedX is 4 or 5 and speedY is 5, 6 or 7; speedX is
			// negated on odd draws.
			int speedX = CJC_AbsoluteRandom.getNextInt() % 2 + 4;
			int speedY = CJC_AbsoluteRandom.getNextInt() % 3 + 5;
			if (CJC_AbsoluteRandom.getNextInt() % 2 != 0)
			{
				speedX = -speedX;
			}
			// The peer is sent the same position, flag id and speeds that flag.born uses below, so
			// both sides spawn matching flags.
			Singleton.getInstance().sendMsg(
					new P2PBornSpriteMessage1006(3,
							(int) getX(), (int) getY(), flag.getId(), speedX,
							speedY));
			flag.born((int) getX(), (int) getY(), speedX, speedY);
		}
		else
		{
			Singleton.getInstance().sendMsg(
					new CSHitSpriteMessage1008(Constants.ROLE, 0));
		}
	}

	/**
	 * Order matters: the base update may call die(), then updateFBS fires or slides the plane in,
	 * then touch movement applies.
	 */
	public void update()
	{
		super.update();
		super.updateFBS();
		touchControl.heroMoveUpdate();
	}

	public void draw(UPGraphics g)
	{
		// 重生无敌期间隔帧闪烁
		if (newBornDelay > 0)
		{
			// After reborn newBornDelay is 56, so the plane is hidden at 55, 53, 51 and so on.
			// Hidden frames also skip the shield, whose animation pauses meanwhile.
			if (newBornDelay % 2 == 1)
			{
				return;
			}
		}
		super.draw(g);
		if (shieldType != SHIELD_TYPE_NONE)
		{
			shieldActor.update();
			shieldActor.draw(g, 0, 0);
			// The losing state returns to NONE only after the one-shot effect finishes playing
			// during draws.
			if (shieldType == SHIELD_TYPE_LOSSING)
			{
				if (!shieldActor.isPlaying())
				{
					shieldType = SHIELD_TYPE_NONE;
				}
			}
		}
	}

	public void getShield()
	{
		shieldType = SHIELD_TYPE_HAVE;
		// Count -1 is the same value showFly uses for its looping action; lossShield replays the
		// effect with 1 so that it can end.
		shieldActor.play(AnimationConfig.ACTION_ID_IMAGES2_SHIELD_EFFECT, -1);
		UPSoundManager.getInstance().play(R.raw.shield, 1);
	}

	public void lossShield()
	{
		shieldType = SHIELD_TYPE_LOSSING;
		shieldActor.play(AnimationConfig.ACTION_ID_IMAGES2_SHIELD_EFFECT, 1);
	}

	public void hurt(int attack)
	{
		// A shield absorbs the whole hit whatever the attack value is.
		if (shieldType == SHIELD_TYPE_HAVE)
		{
			lossShield();
		}
		else
		{
			super.hurt(attack);
			// The sound plays on every unshielded hit, even when hp was already 0 and super.hurt
			// changed nothing.
			UPSoundManager.getInstance().play(R.raw.game_over, 1);
		}
	}

	/**
	 * 使用道具
	 * 
	 * @param type
	 *            1:护盾，2:导弹
	 */
	public boolean useItem(int type)
	{
		// Stays false when the type is unknown or the count is 0; a used item is taken off locally
		// first and then reported to the peer.
		boolean flag = false;
		if (type == Constants.ITEM_SHIELD)
		{
			if (getShield_count() > 0)
			{
				addShield(-1);
				Singleton.getInstance().sendMsg(
						new P2PUseItemMessage1001(Constants.ITEM_SHIELD));
				flag = true;
			}
		}
		else if (type == Constants.ITEM_FOLLOW_BOM)
		{
			if (getMissile_count() > 0)
			{
				addMissile(-1);
				Singleton.getInstance().sendMsg(
						new P2PUseItemMessage1001(Constants.ITEM_FOLLOW_BOM));
				flag = true;
			}
		}
		return flag;
	}

	public int getShield_count()
	{
		return data.getCarryShield() + data.getShield_count();
	}

	public int getMissile_count()
	{
		return data.getCarryMissile() + data.getMissile_count();
	}

	public void addShield(int num)
	{
		// Carried items are used first. If num would take the carried count below 0, the whole of
		// num goes to the stored count instead, and nothing changes if that is also short. For
		// example, carry 0, stored 2 and num -1 give stored 1; carry 1, stored 5 and num -3 give
		// stored 2 with carry still 1.
		int shield = data.getCarryShield() + num;
		if (shield >= 0)
		{
			data.setCarryShield(shield);
		}
		else
		{
			int countShield = num + data.getShield_count();
			if (countShield >= 0)
			{
				data.setShield_count(countShield);
			}
		}
	}

	public void addMissile(int num)
	{
		// Same rule as addShield, applied to missiles.
		int missile = data.getCarryMissile() + num;
		if (missile >= 0)
		{
			data.setCarryMissile(missile);
		}
		else
		{
			int countMissile = num + data.getMissile_count();
			if (countMissile >= 0)
			{
				data.setMissile_count(countMissile);
			}
		}
	}

	public void resetShieldState()
	{
		// Ends a losing shield at once, without waiting for its effect to finish.
		shieldType = SHIELD_TYPE_NONE;
	}

	public MoreTouchController getTouchControl()
	{
		return touchControl;
	}

}
