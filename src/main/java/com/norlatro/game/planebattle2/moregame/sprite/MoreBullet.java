/*
 * A bullet that climbs the screen at a fixed speed scaled by frame time. It is returned to the
 * layer once it leaves the top or hits an enemy. Each frame it scans the layer's sprites for
 * enabled enemies with hp above zero and tests its own box against each one's body box. On the
 * first overlap it deals one point of damage, credited to the firing plane.
 */
package com.norlatro.game.planebattle2.moregame.sprite;

import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.moregame.MoreGameLayer;
import com.norlatro.game.planebattle2.res.Constants;
import com.norlatro.game.planebattle2.res.Data;
import com.norlatro.game.planebattle2.res.Res;
import com.elneria.gameengine.GESprite;
import com.elneria.tool.java.math.CJC_Geometry2D;
import com.elneria.unityplatform.UPGraphics;

import java.util.List;

public class MoreBullet extends GESprite {
	
    /**
     * Firing plane, passed to the enemy on a hit so the kill can be credited.
     */
    private MorePlane morePlane;

	public MoreBullet() {
		setAnimation(Res.planeBattle2Animation);
	}
	
	/**
	 * The bullet id is an action in the planeBattle2 animation, looped with -1.
	 */
	public void setBulletType(int bullet) {
		playAnimation(bullet, -1);
	}
	
	@Override
	public void update() {
		super.update();
		setY(getY() - Data.MORE_BULLET_FLY_SPEED * MoreGameLayer.time);
        // Leaving the top (y below 0) frees the bullet without any collision test.
        if (this.getY() < 0) {
            Singleton.getInstance().getScene().getMoreGameLayer().buttleDie(this);
        } else {
        	List<GESprite> enemys = Singleton.getInstance().getScene().getMoreGameLayer().getSprites();
            for (int i = 0; i < enemys.size(); i++) {
                GESprite sprite = enemys.get(i);
                if (!sprite.isEnable()) {
                    continue;
                }
                if (!(sprite instanceof MoreEnemy)) {
                    continue;
                }

                MoreEnemy enemy = (MoreEnemy) sprite;
                if (enemy.getHp() <= 0) {
                	continue;
                }
                // The body box is relative to the enemy; its x and y are shifted by the enemy's
                // position before the overlap test.
                short[] body = enemy.getBox(Constants.BOX_TYPE_BODY, 0);
                if (body == null)
					continue;
                body[0] += enemy.getX();
                body[1] += enemy.getY();

                // The bullet rectangle is 8 wide and 24 tall, anchored at the bullet's own x and
                // y.
                int[] bullet = {(int)this.getX(), (int)this.getY(), 8, 24};
                if (CJC_Geometry2D.isRectIntersectsRect(body[0], body[1],
                        body[2], body[3], bullet[0], bullet[1], bullet[2],
                        bullet[3])){
                    enemy.hurt(1, morePlane);
                    enemy.getType();

                    Singleton.getInstance().getScene().getMoreGameLayer().buttleDie(this);
                    // Stopping at the first overlap means one bullet damages at most one enemy.
                    break;
                }

            }
        }
	}

	@Override
	public void draw(UPGraphics g) {
		super.draw(g);
	}


	public void setMorePlane(MorePlane morePlane) {
		this.morePlane = morePlane;
	}

}
