/*
 * A player bullet with a fixed sideways drift. Each update moves it speedX sideways and up by
 * MORE_BULLET_FLY_SPEED times the frame time. It frees itself through the layer once above the top
 * edge; otherwise it tests every enabled MoreEnemy with hp in the layer's sprite list. On the
 * first hit it damages that enemy, spawns an effect unless the enemy is TYPE_ENEMY0, and frees
 * itself.
 */
package com.norlatro.game.planebattle2.moregame.sprite;

import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.moregame.MoreGameLayer;
import com.norlatro.game.planebattle2.res.AnimationConfig;
import com.norlatro.game.planebattle2.res.Constants;
import com.norlatro.game.planebattle2.res.Data;
import com.norlatro.game.planebattle2.res.Res;
import com.elneria.gameengine.GESprite;
import com.elneria.tool.java.math.CJC_Geometry2D;
import com.elneria.unityplatform.UPGraphics;

import java.util.List;

public class MoreSlantBullet extends GESprite
{
	private int speedX;

	/**
	 * Damage dealt by each hit.
	 */
	private int attack = 1;

	public MoreSlantBullet()
	{
		super();
		setAnimation(Res.planeBattle2Animation);
	}

	public void setIsSupperShoot(boolean isSupperShoot)
	{
		if (isSupperShoot)
		{
			playAnimation(AnimationConfig.ACTION_ID_PLANEBATTLE2_BULLET1, -1);
		}
		else
		{
			playAnimation(AnimationConfig.ACTION_ID_PLANEBATTLE2_BULLET0, -1);
		}
	}

	@Override
	public void update()
	{
		super.update();
		float moveX = getX() + speedX;
		setX(moveX);
		float moveY = getY() - MoreGameLayer.time * Data.MORE_BULLET_FLY_SPEED;
		setY(moveY);
		if (getY() < 0)
		{
			Singleton.getInstance().getScene().getMoreGameLayer()
					.freeSlantButtle(this);
			// Returning here keeps a freed bullet from also hitting an enemy.
			return;
		}
		List<GESprite> sprites = Singleton.getInstance().getScene()
				.getMoreGameLayer().getSprites();
		GESprite sprite;
		for (int i = 0; i < sprites.size(); i++)
		{
			sprite = sprites.get(i);
			if (sprite.isEnable())
			{
				if (sprite instanceof MoreEnemy)
				{
					MoreEnemy enemy = (MoreEnemy) sprite;
					if (enemy.getHp() > 0)
					{
						short[] enemyBodyBox = enemy.getBox(Constants.BOX_TYPE_BODY, 0);
						// Turns the enemy body box into screen coordinates by adding to the array
						// getBox returned.
						enemyBodyBox[0] += enemy.getX();
						enemyBodyBox[1] += enemy.getY();
						// 碰撞检测
						int[] turretBox = { (int) getX(), (int) getY(), 8, 24 };
						boolean isTurretHit = CJC_Geometry2D
								.isRectIntersectsRect(enemyBodyBox[0],
										enemyBodyBox[1], enemyBodyBox[2],
										enemyBodyBox[3], turretBox[0],
										turretBox[1], turretBox[2],
										turretBox[3]);
						if (isTurretHit)
						{
							enemy.hurt(attack);
							if (enemy.getType() != MoreEnemy.TYPE_ENEMY0)
							{
								Singleton.getInstance().getScene()
										.getMoreGameLayer()
										.bornEffect(getX(), getY());
							}
							Singleton.getInstance().getScene()
									.getMoreGameLayer()
									.freeSlantButtle(this);
							// Stops after the first hit, so one bullet damages at most one enemy.
							break;
						}
					}
				}
			}
		}
	}

	@Override
	public void draw(UPGraphics controller)
	{
		super.draw(controller);
	}

	@Override
	public void setAngle(float angle)
	{
		super.setAngle(angle);
	}

	public void setSpeedX(int xSpeed)
	{
		this.speedX = xSpeed;
	}

}
