/*
 * Drives a round to game over by ramming the hero, then checks the three ways out. An unpaid
 * revive goes to the score screen, and play again passes through the shop into a new round. A paid
 * revive puts the hero back with one plane. Letting the revive countdown run out also ends on the
 * score screen.
 */
package com.prirato.airwar2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.game.GameLayer;
import com.norlatro.game.planebattle2.game.sprite.Enemy;
import com.norlatro.game.planebattle2.game.sprite.Hero;

import mm.sms.purchasesdk.SMSPurchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 12: game over; revive through billing, else the score screen; play again. */
@RunWith(RobolectricTestRunner.class)
public class GameOverTest {
	@After
	public void unpaid() {
		SMSPurchase.answerPaid(false);
	}

	/**
	 * Sets the spare planes to 0 and spawns an enemy with 100000 hp on the hero's spot, so that
	 * the collision ends the game; it runs up to 60 frames for GameOverLayer to appear.
	 */
	static void lastLifeLost(Host host, GameLayer layer) {
		Singleton.planeCount = 0;
		Hero hero = layer.getHero();
		Enemy rammer = layer.getFreeEnemy();
		rammer.born(Enemy.TYPE_ENEMY0, (int) hero.getX(), (int) hero.getY(), 100000, 0, 0x0c00000f, 0x0c000000, 32);
		host.until("GameOverLayer", 60);
	}

	@Test
	public void reviveUnpaidShowsTheScorePaidPlaysOnAndPlayAgain() throws Exception {
		Host host = Host.atTitle(0);
		GameLayer layer = RoundTest.startRound(host);
		lastLifeLost(host, layer);
		assertTrue(host.shown().contains("GameOverLayer"));

		host.tap(240, 455); // revive, unpaid
		assertTrue(host.shown().contains("ShowScoreLayer"));
		host.tap(248, 448); // play again: the shop
		assertTrue(host.shown().contains("ShopLayer"));
		host.tap(240, 470); // start
		assertTrue(host.shown().contains("GameLayer"));
		host.frames(80);

		lastLifeLost(host, layer);
		SMSPurchase.answerPaid(true);
		host.tap(240, 455); // revive, paid
		assertEquals("[BackGroundLayer, GameLayer]", host.shown().toString());
		assertTrue(layer.getHero().isEnable());
		assertEquals(1, Singleton.planeCount);

		SMSPurchase.answerPaid(false);
		host.frames(80);
		lastLifeLost(host, layer);
		host.frames(245); // no revive: the countdown ends on the score screen
		assertTrue(host.shown().contains("ShowScoreLayer"));
	}
}
