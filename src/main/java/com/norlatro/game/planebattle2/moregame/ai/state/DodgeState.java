/*
 * Dodge behaviour: steers the plane to the point mirrored through itself from the nearest threat.
 * Enabled missiles within 100 on both axes are handled first and need no lock; otherwise an
 * enabled enemy within 100 vertically and 50 horizontally is locked and avoided until it is
 * disabled, and with neither the plane goes IDLE.
 */
package com.norlatro.game.planebattle2.moregame.ai.state;

import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.moregame.ai.IAiManager;
import com.norlatro.game.planebattle2.moregame.ai.PlaneState;
import com.norlatro.game.planebattle2.moregame.sprite.MoreEnemy;
import com.norlatro.game.planebattle2.moregame.sprite.TrackingMissile;

import java.util.Map;

public class DodgeState extends AbstractState{

	private MoreEnemy enemy;
	private Map<Integer, MoreEnemy> enemys = Singleton.getInstance().getScene().getMoreGameLayer().getMapEnemys();
	private Map<Integer, TrackingMissile> missiles = Singleton.getInstance().getScene().getMoreGameLayer().getMissiles();
	private boolean isFirst;
	
	public DodgeState(IAiManager aiManager) {
		super(aiManager);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onUpdate() {
		float x = aiManager.getFriend().getX();
		float y = aiManager.getFriend().getY();
		
		for (TrackingMissile missile : missiles.values()) {
			if(!missile.isEnable()) continue;
			if(Math.abs(y - missile.getY()) <=100 && Math.abs(x - missile.getX()) <= 100){
				// Mirroring doubles the gap in one step: friend (200,500) and missile (180,450)
				// give the point (220,550).
				x = (x - missile.getX()) + x;
				y = (y - missile.getY()) + y;
				aiManager.getFriend().getMoveController().setTouchPoint(true, x, y);
				return;
			}
		}
		
		if(enemy == null || !enemy.isEnable()){
			enemy = null;
			isFirst = true;
			for (MoreEnemy enemy : enemys.values()) {
				if(!enemy.isEnable()) continue;
				if(Math.abs(y - enemy.getY()) > 100){
					continue;
				}
				if(Math.abs(x - enemy.getX()) > 50){
					continue;
				}
				this.enemy = enemy;
				break;
			}	
		}else {
			// A locked enemy is kept while enabled, whatever its distance, so the window checks
			// apply only when choosing it.
			isFirst = false;
		}
		
		if (enemy != null && enemy.isEnable()) {
			x = x - enemy.getX() + x;
			y = y - enemy.getY() + y;
			aiManager.getFriend().getMoveController().setTouchPoint(isFirst, x, y);
		} else {
			aiManager.setState(PlaneState.IDLE);
		}
	}

	@Override
	public void onEnd() {
		super.onEnd();
	}
	
}
