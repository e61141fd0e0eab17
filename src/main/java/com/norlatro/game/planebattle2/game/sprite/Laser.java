/*
 * Fires a screen-wide hazard. born places it at x 240 on the given row and plays the laser action,
 * and each update hurts the hero by 10 while the laser's attack box overlaps the hero's body. Once
 * the animation stops playing, the laser disables itself.
 */
package com.norlatro.game.planebattle2.game.sprite;

import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.res.AnimationConfig;
import com.norlatro.game.planebattle2.res.Constants;
import com.norlatro.game.planebattle2.res.Res;
import com.norlatro.pay.R;
import com.elneria.gameengine.GESprite;
import com.elneria.tool.java.math.CJC_Geometry2D;
import com.elneria.unityplatform.sound.UPSoundManager;

/**
 * laser super fire
 */
public class Laser extends GESprite {
	
	public Laser() {
		setAnimation(Res.laserAnimation);
		
	}
	
	public void born(int y) {
		setPosition(240, y);
		playAnimation(AnimationConfig.ACTION_ID_EFFECT_LASER_ACTION0, -1);
		actor.update();
		// The last play call uses a count of 1, so isPlaying can end and update then calls unable.
		playAnimation(AnimationConfig.ACTION_ID_EFFECT_LASER_ACTION0, 1);
		enable();
		UPSoundManager.getInstance().play(R.raw.laser, 1);
	}
	
	@Override
	public void update() {
		super.update();
		
		if(!isPlaying()) {
			unable();
		} else {
			Hero hero = Singleton.getInstance().getHero();
			if(!hero.isNewBorn() && hero.getHp() > 0) {
				short[] heroBodyBox = hero.getBox(Constants.BOX_TYPE_BODY, 0).clone();
				heroBodyBox[0] += hero.getX();
				heroBodyBox[1] += hero.getY();
				
				if (isHit(heroBodyBox)) {
					// A full shield still absorbs this hit through Hero.hurt.
					hero.hurt(10);
				}
			}
		}
	}
	
	/**
	 * Frames without an attack box never hit.
	 */
	private boolean isHit(short[] heroBodyBox) {
		boolean hasHit = false;
		short[] box = getBox(Constants.BOX_TYPE_ATTACK, 0);
		if(box != null) {
			short[] bodyBox = new short[4];
			bodyBox[0] = (short) (getX() + box[0]);
			bodyBox[1] = (short) (getY() + box[1]);
			bodyBox[2] = box[2];
			bodyBox[3] = box[3];
            if( CJC_Geometry2D.isRectIntersectsRect(bodyBox[0],bodyBox[1],bodyBox[2],bodyBox[3],
            		heroBodyBox[0],heroBodyBox[1],heroBodyBox[2],heroBodyBox[3])) hasHit = true;
		}
		return hasHit;
	}
}
