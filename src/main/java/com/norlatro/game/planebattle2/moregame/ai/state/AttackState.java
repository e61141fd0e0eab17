/*
 * Attack behaviour: diverts to LOOT while any flag is enabled, otherwise locks onto an enabled
 * enemy and slides the plane's x toward it, leaving y fixed. A locked target is kept until it is
 * disabled, and while it is kept any enemy too close triggers DODGE; with no target the plane goes
 * IDLE.
 */
package com.norlatro.game.planebattle2.moregame.ai.state;

import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.moregame.ai.IAiManager;
import com.norlatro.game.planebattle2.moregame.ai.PlaneState;
import com.norlatro.game.planebattle2.moregame.sprite.MoreEnemy;
import com.norlatro.game.planebattle2.moregame.sprite.MoreFlag;

import java.util.Map;

public class AttackState extends AbstractState {
	private Map<Integer, MoreEnemy> enemys = Singleton.getInstance().getScene().getMoreGameLayer().getMapEnemys();
	private MoreEnemy enemy;
	private Map<Integer, MoreFlag> flagMaps = Singleton.getInstance().getScene().getMoreGameLayer().getMapFlags();
	private boolean isFirst;
	
	public AttackState(IAiManager aiManager) {
		super(aiManager);
	}

	@Override
	public void onStart() {
		super.onStart();
	}
	
	@Override
	public void onUpdate() {
		for (MoreFlag flag : flagMaps.values()) {
			if(flag.isEnable()){
				aiManager.getFriend().setState(PlaneState.LOOT);
				return;
			}
		}
		float x = aiManager.getFriend().getX();
		float y = aiManager.getFriend().getY();
		
		if(enemy == null || !enemy.isEnable()){
			//没有炮台能打到的敌机，变为空闲状态
			enemy = null;
			isFirst = true;
			for (MoreEnemy enemy : enemys.values()) {
				if(!enemy.isEnable()) continue;
				// Only enemies whose y is at least 100 less than the friend's are picked; the loop
				// variable shadows the field, hence this.enemy.
				if(y - enemy.getY() < 100) continue;
				this.enemy = enemy;
				break;
			}
		}else {
			isFirst = false;
			for (MoreEnemy enemy : enemys.values()) {
				if(!enemy.isEnable()) continue;
				if(Math.abs(y - enemy.getY()) <= 100 && Math.abs(x - enemy.getX()) <= 50){
					aiManager.setState(PlaneState.DODGE);
					return ;
				}
			}
		}
		if (enemy != null && enemy.isEnable()) {
			// Moves one fifteenth of the horizontal gap per tick: friend x 100 and enemy x 250
			// give 110.
			x = (enemy.getX() - x)/15 + x;
			aiManager.getFriend().getMoveController().setTouchPoint(isFirst, x, y);
		} else {
			aiManager.setState(PlaneState.IDLE);
		}
	}

	@Override
	public void onEnd() {
	}
}
