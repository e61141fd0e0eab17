/*
 * Escape behaviour: locks the first enabled missile within 100 on both axes and keeps it until it
 * is disabled, nudging the plane each tick by a tenth of the gap; with no missile it goes IDLE.
 */
package com.norlatro.game.planebattle2.moregame.ai.state;

import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.moregame.ai.IAiManager;
import com.norlatro.game.planebattle2.moregame.ai.PlaneState;
import com.norlatro.game.planebattle2.moregame.sprite.TrackingMissile;

import java.util.Map;

public class EscapeState extends AbstractState{
	private Map<Integer, TrackingMissile> missiles = Singleton.getInstance().getScene().getMoreGameLayer().getMissiles();
	private TrackingMissile missile;
	private boolean isFirst;
	
	public EscapeState(IAiManager aiManager) {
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
		// isFirst is true only on the tick a missile is newly locked.
		if(missile == null || !missile.isEnable()){
			missile = null;
			isFirst = true;
			for (TrackingMissile missile : missiles.values()) {
				if(!missile.isEnable()) continue;
				if(Math.abs(y - missile.getY()) > 100){
					continue;
				}
				if(Math.abs(x - missile.getX()) > 100){
					continue;
				}
				this.missile = missile;
				break;
			}	
		}else {
			isFirst = false;
		}
		
		if (missile != null && missile.isEnable()) {
			float tempx = Math.abs((x - missile.getX())/10);
			float tempy = Math.abs((y - missile.getY())/10);
			// The step direction ignores which side the missile is on: x falls unless below 30 and
			// y grows unless above 760, so friend (200,500) and missile (150,450) give (195,505).
			if( x < 30){
				x += tempx;
			}else {
				x -= tempx;
			}
			if( y > 760){
				y -= tempy;
			}else {
				y += tempy;
			}
			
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
