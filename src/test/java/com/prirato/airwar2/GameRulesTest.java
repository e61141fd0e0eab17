/*
 * Checks the pooled sprites of a round and one PK sprite. An explosion disables itself once its
 * single play ends, and the best-score banner plays at most once per game until newGame resets it.
 * A bullet overlapping two enemies damages only one and returns to its pool once, and a MoreLaser
 * plays the action id it is born with.
 */
package com.prirato.airwar2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elneria.gameengine.GESprite;
import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.game.GameLayer;
import com.norlatro.game.planebattle2.game.sprite.BestScoreSprite;
import com.norlatro.game.planebattle2.game.sprite.Bullet;
import com.norlatro.game.planebattle2.game.sprite.Effect;
import com.norlatro.game.planebattle2.game.sprite.Enemy;
import com.norlatro.game.planebattle2.moregame.sprite.MoreLaser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The round's explosions, its new-record mark and its bullets; the PK laser. */
@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {
	@Test
	public void explosionsReturnToTheirPoolAndTheRecordMarkPlaysOnceAGame() throws Exception {
		Host host = Host.atTitle(0);
		GameLayer layer = RoundTest.startRound(host);

		Effect effect = layer.getFreeEffect();
		// One play; within 22 frames the effect must have finished and disabled itself, which is
		// how getFreeEffect finds it free again.
		effect.playAnimation(0x0c000000, 1, true);
		effect.enable();
		host.frames(2);
		assertTrue(effect.isEnable());
		host.frames(20);
		assertFalse("played out and back in its pool", effect.isEnable());

		BestScoreSprite best = layer.getBestScoreSprite();
		assertTrue(best.isEnable());
		assertFalse("nothing shows before the record is beaten", best.isPlaying());
		best.init();
		assertTrue(best.isPlaying());
		host.frames(60);
		assertFalse(best.isPlaying());
		best.init(); // later kills this game: no second banner
		assertFalse(best.isPlaying());
		Singleton.getInstance().getGameLayer().newGame();
		best.init();
		assertTrue("a new game, a new banner", best.isPlaying());
	}

	@Test
	public void aBulletHitsOneEnemyOnceAndAnEmptyPoolFiresNothing() throws Exception {
		Host host = Host.atTitle(0);
		GameLayer layer = RoundTest.startRound(host);
		// Every enemy is disabled first, so only the two placed below can be hit.
		for (GESprite sprite : layer.getSprites()) {
			if (sprite instanceof Enemy) {
				sprite.unable();
			}
		}
		Enemy first = layer.getFreeEnemy(), second = layer.getFreeEnemy();
		first.born(Enemy.TYPE_ENEMY0, 240, 300, 5, 0, RoundTest.SMALL_FLY, RoundTest.BLAST, 32);
		second.born(Enemy.TYPE_ENEMY0, 240, 300, 5, 0, RoundTest.SMALL_FLY, RoundTest.BLAST, 32);
		Bullet bullet = layer.getFreeButtle();
		bullet.setIsSupperShoot(false);
		bullet.setPosition(240, 324);
		bullet.enable();
		bullet.update();
		// Both start at 5 hp, so the sum is 10 before the hit; a sum of 9 means exactly one point
		// of damage landed on one of them.
		assertEquals("one of the two is hit", 9, first.getHp() + second.getHp());
		// timesInPool drains the bullet pool while counting, so the shoot call below finds it
		// empty and must fire nothing without throwing.
		assertEquals("back in its pool once", 1, Host.timesInPool(bullet, layer::getFreeButtle));
		layer.shoot(false, 240, 600); // every bullet in flight
	}

	@Test
	public void thePkLaserPlaysTheTypeItIsBornWith() throws Exception {
		new Host();
		MoreLaser laser = new MoreLaser();
		laser.born(400, EngineRulesTest.ACTION | 5);
		assertTrue(laser.getActor().isCurrentActionIndex(EngineRulesTest.ACTION | 5));
	}
}
