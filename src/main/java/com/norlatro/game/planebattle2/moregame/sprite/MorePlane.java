/*
 * A base for planes in the multiplayer mode. It holds hp, flags, score, kill count, type and team
 * sign, plus a fly animation and a blast animation. hurt() to zero hp starts the one-shot destroy
 * action, and update() calls the overridable die() once that action is over. Subclasses call
 * updateFBS() each frame to count down invulnerability, slide a reborn plane into view and fire on
 * a timer through the game layer. setHeroSign() and updateType() choose the fly action and the
 * fire interval from the type and sign.
 */
package com.norlatro.game.planebattle2.moregame.sprite;

import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.moregame.MoreGameLayer;
import com.norlatro.game.planebattle2.res.AnimationConfig;
import com.norlatro.game.planebattle2.res.Constants;
import com.norlatro.game.planebattle2.res.Data;
import com.norlatro.pay.R;
import com.elneria.gameengine.GESprite;
import com.elneria.gameengine.gm.frameanimation.GMAnimation;
import com.elneria.unityplatform.UPDevice;
import com.elneria.unityplatform.UPGraphics;
import com.elneria.unityplatform.sound.UPSoundManager;

/**
 * 飞机类
 */
public abstract class MorePlane extends GESprite
{
	protected int hp = 1;// 生命值
	/**
	 * 0 means the plane slides up into view in updateFBS and does not fire; 1 is normal. Starting
	 * at 1 lets a plane that never went through reborn fire at once.
	 */
	public int state = 1;// 状态
	/** 飞机类型 */
	private int heroType;

	/** 射击延迟 */
	private float shootDelay = 0;

	private String name;

	/** 积分值 */
	private int jiFen;

	private int killEnemyCount;

	private GMAnimation planeAnimation;
	private GMAnimation blastAnimation;

	/**
	 * Despite its name, this is the interval added to shootDelay after each shot; updateType sets
	 * it from Data.
	 */
	public float bulletSpeed;

	// 飞机旗帜数量
	public int flag;
	// 上一次Flag的数量
	public int preFlag;
	// 玩家标识
	public int heroSign;

	/** 飞机类型常量 */
	public static final int PLANE_TYPE_A = 0;
	public static final int PLANE_TYPE_B = 1;
	public static final int PLANE_TYPE_C = 2;
	public static final int PLANE_TYPE_4 = 3;
	public static final int PLANE_TYPE_5 = 4;
	public static final int PLANE_TYPE_6 = 5;

	/** 重生无敌计时 */
	public int newBornDelay;

	/** 护盾状态 */
	public static final int SHIELD_TYPE_NONE = 0;
	public static final int SHIELD_TYPE_HAVE = 1;
	public static final int SHIELD_TYPE_LOSSING = 2;

	public int shieldType = SHIELD_TYPE_NONE;

	protected int flyActionId;

	protected int destroyActionId;

	public MorePlane()
	{
		super();
	}

	public MorePlane(GMAnimation planeAnimation, GMAnimation bomAnimation)
	{
		super();
		this.planeAnimation = planeAnimation;
		this.blastAnimation = bomAnimation;
	}

	public MorePlane(GMAnimation planeAnimation, GMAnimation bomAnimation,
			int flyActionId, int destroyActionId)
	{
		this(planeAnimation, bomAnimation);
		this.flyActionId = flyActionId;
		this.destroyActionId = destroyActionId;
		// Starts the fly animation at once. The two-argument constructor leaves that to a later
		// showFly call.
		this.showFly();
	}

	public void showFly()
	{
		setAnimation(planeAnimation);
		playAnimation(flyActionId, -1);
	}

	public void showDestory()
	{
		setAnimation(blastAnimation);
		playAnimation(destroyActionId, 1);
	}

	public void setHp(int hp)
	{
		this.hp = hp;
	}

	public int getHp()
	{
		return hp;
	}

	public void hurt(int attack)
	{
		// Only a living plane takes damage, so showDestory starts once; hits during the explosion
		// are ignored.
		if (hp > 0)
		{
			hp -= attack;
			if (hp <= 0)
			{// 死亡
				showDestory();
			}
		}
	}

	// 飞机死亡后产生方法
	public void die()
	{
	}

	@Override
	public void update()
	{
		super.update();
		// die() needs hp at or below 0, the destroy action current, and that action finished.
		// reborn sets hp to 1, so die() does not repeat.
		if (hp <= 0 && actor.isCurrentActionIndex(destroyActionId) && actor.isActionOver())
		{
			die();
		}
	}

	@Override
	public void draw(UPGraphics controller)
	{
		super.draw(controller);
	}

	public void addFlag()
	{
		this.flag++;
	}

	public int getFlag()
	{
		return this.flag;
	}

	public void setFlag(int flagCount)
	{
		this.flag = flagCount;
	}

	public int getState()
	{
		return state;
	}

	public int getNewBornDelay()
	{
		return newBornDelay;
	}

	public boolean isNewBorn()
	{
		return newBornDelay > 0;
	}

	public void bornFlag()
	{
	}

	/**
	 * 改变飞机的动画以及飞机的子弹类型
	 */
	public void updateType()
	{
		// Types A and B use the HERO_A interval, C and 4 use B, and 5 and 6 use C. Any other
		// heroType keeps the old action and interval, but showFly still restarts it.
		if (heroType == PLANE_TYPE_A)
		{
			if (heroSign == Constants.RED_SIGN)
			{
				flyActionId = AnimationConfig.ACTION_ID_PLANEBATTLE2_RED_ONE_LEVEL;
			}
			else
			{
				flyActionId = AnimationConfig.ACTION_ID_PLANEBATTLE2_BLUE_ONE_LEVEL;
			}
			bulletSpeed = Data.MORE_HERO_A_SHOOT_DELAY;
		}
		else if (heroType == PLANE_TYPE_B)
		{
			if (heroSign == Constants.RED_SIGN)
			{
				flyActionId = AnimationConfig.ACTION_ID_PLANEBATTLE2_RED_TWO_LEVEL;
			}
			else
			{
				flyActionId = AnimationConfig.ACTION_ID_PLANEBATTLE2_BLUE_TWO_LEVEL;
			}
			bulletSpeed = Data.MORE_HERO_A_SHOOT_DELAY;
		}
		else if (heroType == PLANE_TYPE_C)
		{
			if (heroSign == Constants.RED_SIGN)
			{
				flyActionId = AnimationConfig.ACTION_ID_PLANEBATTLE2_RED_THREE_LEVEL;
			}
			else
			{
				flyActionId = AnimationConfig.ACTION_ID_PLANEBATTLE2_BLUE_THREE_LEVEL;
			}
			bulletSpeed = Data.MORE_HERO_B_SHOOT_DELAY;
		}
		else if (heroType == PLANE_TYPE_4)
		{
			if (heroSign == Constants.RED_SIGN)
			{
				flyActionId = AnimationConfig.ACTION_ID_PLANEBATTLE2_RED_FOUR_LEVEL;
			}
			else
			{
				flyActionId = AnimationConfig.ACTION_ID_PLANEBATTLE2_BLUE_FOUR_LEVEL;
			}
			bulletSpeed = Data.MORE_HERO_B_SHOOT_DELAY;
		}
		else if (heroType == PLANE_TYPE_5)
		{
			if (heroSign == Constants.RED_SIGN)
			{
				flyActionId = AnimationConfig.ACTION_ID_PLANEBATTLE2_RED_FIVE_LEVEL;
			}
			else
			{
				flyActionId = AnimationConfig.ACTION_ID_PLANEBATTLE2_BLUE_FIVE_LEVEL;
			}
			bulletSpeed = Data.MORE_HERO_C_SHOOT_DELAY;
		}
		else if (heroType == PLANE_TYPE_6)
		{
			if (heroSign == Constants.RED_SIGN)
			{
				flyActionId = AnimationConfig.ACTION_ID_PLANEBATTLE2_RED_SIX_LEVEL;
			}
			else
			{
				flyActionId = AnimationConfig.ACTION_ID_PLANEBATTLE2_BLUE_SIX_LEVEL;
			}
			bulletSpeed = Data.MORE_HERO_C_SHOOT_DELAY;
		}
		showFly();
	}

	public void shoot()
	{
		// The gun port is the first attack box of the current frame. The layer builds bullets from
		// it, the plane position and heroType.
		short[] gunport = getActor().getBox(Constants.BOX_TYPE_ATTACK, 0);
		MoreGameLayer gamelayer = Singleton.getInstance().getScene()
				.getMoreGameLayer();
		UPSoundManager.getInstance().play(R.raw.bullet, 1);
		gamelayer.shoot(heroType, gunport, getX(), getY(), this);
	}

	public void setHeroSign(int sign)
	{
		heroSign = sign;
		// updateType reads heroType, so setHeroType must be called before this.
		updateType();
	}

	public int getHeroSign()
	{
		return heroSign;
	}

	/**
	 * 直接摧毁对方飞机
	 */
	public void mustDie()
	{
		// Bypasses hurt(): hp is forced to 0 and the destroy action restarts even if it was
		// already running.
		setHp(0);
		showDestory();
	}

	/** 增加击杀敌人数量 */
	public void addHurtEnemy()
	{
		killEnemyCount++;
	}

	/**
	 * 获取击杀敌人数量
	 * 
	 * @return
	 */
	public int getKillEnemyCount()
	{
		return killEnemyCount;
	}

	/**
	 * 设置击杀敌人数量
	 * 
	 * @param count
	 */
	public void setKillEnemyCount(int count)
	{
		this.killEnemyCount = count;
	}

	public void setJiFen(int jiFen)
	{
		this.jiFen = jiFen;
	}

	public int getJiFen()
	{
		return jiFen;
	}

	public int getHeroType()
	{
		return heroType;
	}

	public void setHeroType(int heroType)
	{
		this.heroType = heroType;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void updateFBS()
	{
		if (newBornDelay > 0)
		{
			newBornDelay--;
		}
		// reborn puts the plane 576 below the screen bottom, and it must rise above bottom-100, a
		// distance of 676. At 12 per frame that takes 57 frames, which is about when newBornDelay,
		// starting at 56, runs out.
		if (state == 0)// 出现
		{
			setPosition(getX(), getY() - 12);
			if (getY() < UPDevice.getScreenHeight() - 100)
			{
				state = 1;
			}
		}
		else if (hp > 0)// 正常
		{
			// Each shot adds bulletSpeed to the leftover time, so any overshoot carries into the
			// next interval and at most one shot fires per frame.
			shootDelay -= MoreGameLayer.time;
			if (!(shootDelay > 0))
			{
				shootDelay += bulletSpeed;
				shoot();
			}
		}
	}

	public int getFlyActionId()
	{
		return flyActionId;
	}

	public void reborn()
	{
		// hp always returns to 1 here, whatever setHp set before. The plane restarts centred
		// horizontally, below the screen, in the entry state.
		state = 0;
		setHp(1);
		showFly();
		newBornDelay = 56;
		setPosition(UPDevice.getScreenWidth() / 2,
				UPDevice.getScreenHeight() + 576);
		enable();
	}
}
