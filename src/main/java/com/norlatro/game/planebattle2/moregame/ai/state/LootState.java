/*
 * Loot behaviour: steers the plane toward an enabled flag, bailing out to DODGE when an enabled
 * enemy is within 50 on both axes. A flag stays locked until disabled; newly locking one may fire
 * a robot item use, and with no enabled flag the plane goes IDLE.
 */
package com.norlatro.game.planebattle2.moregame.ai.state;

import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.moregame.ai.IAiManager;
import com.norlatro.game.planebattle2.moregame.ai.PlaneState;
import com.norlatro.game.planebattle2.moregame.sprite.MoreEnemy;
import com.norlatro.game.planebattle2.moregame.sprite.MoreFlag;
import com.norlatro.tools.CJC_AbsoluteRandom;

import java.util.Map;

public class LootState extends AbstractState{
	private Map<Integer, MoreFlag> flags = Singleton.getInstance().getScene().getMoreGameLayer().getMapFlags();
	private Map<Integer, MoreEnemy> enemys = Singleton.getInstance().getScene().getMoreGameLayer().getMapEnemys();
	private MoreFlag flag;
	private boolean isFirst;
	
	public LootState(IAiManager aiManager) {
		super(aiManager);
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onUpdate() {
		float x = aiManager.getFriend().getX();
		float y = aiManager.getFriend().getY();
		
		for (MoreEnemy enemy : enemys.values()) {
			if(enemy.isEnable() && Math.abs(y - enemy.getY()) <= 50 && Math.abs(x - enemy.getX()) <= 50){
				aiManager.setState(PlaneState.DODGE);
				return ;
			}
		}
	
		if(flag == null || !flag.isEnable()){
			flag = null;
			isFirst = true;
			for (MoreFlag flag : flags.values()) {
				if(!flag.isEnable()) continue;
				this.flag = flag;
				break;

			}
		}else {
			isFirst = false;
		}
		
		if(isFirst){
			// Fires when getNextInt()%8 is 0; isFirst is also true on ticks with no flag found,
			// which then fall through to IDLE.
			if(CJC_AbsoluteRandom.getNextInt()%8 == 0){
				Singleton.getInstance().getScene().getMoreGameLayer().robotUseItem();
			}
		}
			
		if (flag != null && flag.isEnable()) {
			x = flag.getX();
			// Each tick moves a tenth of the gap plus 5: friend (100,400) and flag (200,300) give
			// (115,395).
			x = 5 + (x - aiManager.getFriend().getX())/10 +  aiManager.getFriend().getX();
			y = flag.getY();
			y = 5 + (y - aiManager.getFriend().getY())/10 +  aiManager.getFriend().getY();
			aiManager.getFriend().getMoveController().setTouchPoint(isFirst, x, y);
		} 
		else if (flag == null) {
			aiManager.setState(PlaneState.IDLE);
		}
	}

	@Override
	public void onEnd() {
	}
	
}
