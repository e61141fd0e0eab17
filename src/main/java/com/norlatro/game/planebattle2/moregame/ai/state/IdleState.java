/*
 * Idle behaviour: wanders the plane, bouncing horizontally at 5 pixels per tick with random
 * vertical speeds, and switches to ATTACK once any enemy is enabled.
 */
package com.norlatro.game.planebattle2.moregame.ai.state;

import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.moregame.ai.IAiManager;
import com.norlatro.game.planebattle2.moregame.ai.PlaneState;
import com.norlatro.game.planebattle2.moregame.sprite.MoreEnemy;
import com.norlatro.tools.CJC_AbsoluteRandom;
import com.elneria.unityplatform.UPDevice;

import java.util.Map;

public class IdleState extends AbstractState{
	private int speedX;
	private int speedY;
	private boolean isFirst = false;
	public IdleState(IAiManager friend) {
		super(friend);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onUpdate() {
		float x = aiManager.getFriend().getX();
		float y = aiManager.getFriend().getY();
		
		// Speed flips only at an edge while heading into it: x 20 with speedX -5 becomes speed 5
		// and x 25; a zero speed starts rightward.
		if( x <= 24 && speedX<=0){
			speedX = 5;
		}else if (x >= UPDevice.getScreenWidth() - 24 && speedX > 0) {
			speedX = -5;
		} else if(speedX == 0){
			speedX = +5;
		}
		
		if( y <= UPDevice.getScreenHeight() - 400 && speedY<=0){
			// Vertical speed is redrawn from getNextInt()%10 on crossing height minus 400 or
			// height minus 32, negated at the latter; a draw of 0 is redrawn next tick.
			speedY = CJC_AbsoluteRandom.getNextInt()%10;
		}else if (y >= UPDevice.getScreenHeight() - 32 && speedY > 0) {
			speedY = - CJC_AbsoluteRandom.getNextInt()%10;
		} else if(speedY == 0){
			speedY = CJC_AbsoluteRandom.getNextInt() % 10;
		}
		x = x + speedX;
		y = y + speedY;
		
		// Only the first tick this object ever runs passes true, since isFirst is never reset on
		// re-entry.
		aiManager.getFriend().getMoveController().setTouchPoint(!isFirst, x, y);
		if(!isFirst)isFirst = !isFirst;
		for (MoreEnemy enemy : enemys.values()) {
			if(enemy.isEnable()){
				aiManager.setState(PlaneState.ATTACK);
				break;
			}
		}
	}

	@Override
	public void onEnd() {
	}
	
	private Map<Integer, MoreEnemy> enemys = Singleton.getInstance().getScene().getMoreGameLayer().getMapEnemys();

}
