/*
 * Runs a single-player round from the title. It checks steering by drag, scoring a shot-down
 * plane, picking up a coin, and losing a life to a ram, after which the hero respawns and the game
 * does not end. SMALL_FLY and BLAST are the values passed to born here and in RobotMatchTest.
 */
package com.prirato.airwar2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.game.GameLayer;
import com.norlatro.game.planebattle2.game.sprite.Enemy;
import com.norlatro.game.planebattle2.game.sprite.Hero;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 9: a single-player round. */
@RunWith(RobolectricTestRunner.class)
public class RoundTest {
	static final int SMALL_FLY = 0x0c00000f, BLAST = 0x0c000000;

	/** From the title to a round in play. */
	static GameLayer startRound(Host host) {
		host.tap(240, 550);
		host.tap(240, 634); // swallowed
		host.tap(240, 634);
		host.frames(80); // fly-in
		return Singleton.getInstance().getGameLayer();
	}

	@Test
	public void dragSteersFireKillsScoresAndALifeRespawns() throws Exception {
		Host host = Host.atTitle(0);
		GameLayer layer = startRound(host);
		Hero hero = layer.getHero();
		assertTrue(host.shown().contains("GameLayer"));

		float x = hero.getX();
		// The drag is a down, a move at the same point, then a move 100 to the left. The hero
		// should follow the drag's offset to within 16.
		host.touch(MotionEvent.ACTION_DOWN, 240, 600);
		host.frames(1);
		host.touch(MotionEvent.ACTION_MOVE, 240, 600);
		host.frames(1);
		host.touch(MotionEvent.ACTION_MOVE, 140, 600);
		host.frames(12);
		host.touch(MotionEvent.ACTION_UP, 140, 600);
		host.frames(1);
		assertEquals("steered 100 to the left", x - 100, hero.getX(), 16);

		// The round's own enemies may be shot down meanwhile: count the frame the target falls in.
		long score = Singleton.score;
		Enemy target = layer.getFreeEnemy();
		// A 1-hp small plane is born at the hero's x and at y 200, in its line of fire. The loop
		// allows up to 120 frames for it to fall.
		target.born(Enemy.TYPE_ENEMY0, (int) hero.getX(), 200, 1, 0, SMALL_FLY, BLAST, 32);
		for (int i = 0; i < 120 && target.getHp() > 0; i++) {
			score = Singleton.score;
			host.frames(1);
		}
		assertTrue(target.getHp() <= 0);
		assertEquals("a small plane shot down", score + 100, Singleton.score);
		assertTrue("km count", Singleton.mileage > 0);
		assertTrue(Singleton.bestScore >= Singleton.score);

		long gold = Singleton.gold;
		layer.getGoldCoin().born((int) hero.getX(), (int) hero.getY());
		host.frames(3);
		assertEquals("coin picked up", gold + 1, Singleton.gold);

		int lives = Singleton.planeCount;
		Enemy rammer = layer.getFreeEnemy();
		// With 100000 hp, the hero's fire cannot destroy the rammer before it hits. The loop
		// allows up to 60 frames for the hit and the blast.
		rammer.born(Enemy.TYPE_ENEMY0, (int) hero.getX(), (int) hero.getY(), 100000, 0, SMALL_FLY, BLAST, 32);
		for (int i = 0; i < 60 && Singleton.planeCount == lives; i++) {
			host.frames(1); // hit, then the blast plays out
		}
		assertEquals("a life spent", lives - 1, Singleton.planeCount);
		assertTrue("respawned", hero.isEnable() && hero.isNewBorn());
		// Losing one life here respawns the hero instead of showing the game-over screen.
		assertFalse(host.shown().contains("GameOverLayer"));
	}
}
