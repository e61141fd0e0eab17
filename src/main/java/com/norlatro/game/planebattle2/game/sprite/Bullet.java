/*
 * Moves a hero bullet upward each frame and tests it against each enabled enemy with hp left in
 * the game layer's sprite list. On a hit it calls hurt with the bullet's attack, spawns an effect
 * unless the enemy is TYPE_ENEMY0, and hands the bullet back through buttleDie. A bullet that
 * leaves the top edge is handed back the same way.
 */
package com.norlatro.game.planebattle2.game.sprite;

import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.game.GameLayer;
import com.norlatro.game.planebattle2.res.AnimationConfig;
import com.norlatro.game.planebattle2.res.Constants;
import com.norlatro.game.planebattle2.res.Data;
import com.norlatro.game.planebattle2.res.Res;
import com.elneria.gameengine.GESprite;
import com.elneria.tool.java.math.CJC_Geometry2D;
import com.elneria.unityplatform.UPGraphics;

import java.util.List;

/**
 * Hero bullet. It climbs 24 px per frame and is removed above the top edge or when it hits an
 * enemy, so it hits one enemy at most.
 */
public class Bullet extends GESprite {
	/**
	 * Damage passed to Enemy.hurt on a hit.
	 */
	private int attack = 1;
	
	public Bullet () {
		setAnimation(Res.planeBattle2Animation);
	}
	
	/**
	 * Picks the bullet look: the BULLET1 action for super shooting, BULLET0 otherwise, each
	 * started with -1 as play count.
	 */
	public void setIsSupperShoot(boolean is) {
		if (is) {
			playAnimation(AnimationConfig.ACTION_ID_PLANEBATTLE2_BULLET1, -1);
		} else {
			playAnimation(AnimationConfig.ACTION_ID_PLANEBATTLE2_BULLET0, -1);
		}
	}

	@Override
	public void update(){
		super.update();
		
		setY(getY() - Data.BULLET_FLY_SPEED);
		// The return skips the collision scan for a bullet already handed back to the layer.
		if (getY() < 0) {
			Singleton.getInstance().getGameLayer().buttleDie(this);
			return;
		}
		
		List<GESprite> sprites = Singleton.getInstance().getGameLayer().getSprites();
		for (int i = 0; i < sprites.size(); ++i) {
			GESprite s = sprites.get(i);
			if (!s.isEnable()) continue;
			if (s instanceof Enemy) {
				Enemy e = (Enemy) s;
				// Enemies whose hp has reached zero are skipped, so a bullet passes through one
				// that is already being destroyed instead of being spent on it.
				if (e.getHp() <= 0)	continue;
				
				short[] enemyBodyBox = e.getBox(Constants.BOX_TYPE_BODY, 0);
				if (enemyBodyBox == null) {
					int count = 0;
					++count;
				}
				// The body box from the animation is relative to the enemy; adding the enemy
				// position gives screen coordinates.
				enemyBodyBox[0] += e.getX();
				enemyBodyBox[1] += e.getY();
				
				// The bullet's own hit area is a fixed 8 by 24 box anchored at its position.
				int[] attackBox = new int[4]; 
				attackBox[0] = (int) this.getX();
				attackBox[1] = (int) this.getY();
				attackBox[2] = 8;
				attackBox[3] = 24;
				
				boolean isHit = CJC_Geometry2D.isRectIntersectsRect(
						enemyBodyBox[0], enemyBodyBox[1], enemyBodyBox[2], enemyBodyBox[3],
						attackBox[0], attackBox[1], attackBox[2], attackBox[3]);
				if (isHit) {
					e.hurt(attack);
					
					GameLayer gameLayer = Singleton.getInstance().getGameLayer(); 
					if(e.getType() != Enemy.TYPE_ENEMY0) {
						gameLayer.bornEffect(getX(), getY());
					}
					gameLayer.buttleDie(this);
					break;
				}
			}
		}
		
	}
	@Override
	public void draw(UPGraphics g){
		super.draw(g);
	}
}
