/*
 * Starts a round, places one big enemy, and taps the bomb and super-bullet buttons, checking that
 * each use takes one from Singleton's counts and that the bomb brings the big plane's hp to zero
 * or below. With the bomb count forced to 0, the same tap pauses into the in-game menu and places
 * an order. The stub leaves that order unpaid, so no bomb is added and the shop does not open.
 */
package com.prirato.airwar2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.game.GameLayer;
import com.norlatro.game.planebattle2.game.sprite.Enemy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 10: the bomb clears the screen, super bullets double the fire; with none left, an order. */
@RunWith(RobolectricTestRunner.class)
public class BombTest {
	@Test
	public void bombAndSuperBulletsThenOrdersWhenNoneAreLeft() throws Exception {
		Host host = Host.atTitle(0); // 3 bombs, 4 super bullets
		GameLayer layer = RoundTest.startRound(host);
		Enemy big = layer.getFreeEnemy();
		big.born(Enemy.TYPE_ENEMY2, 400, 100, 300, 0, 0x0c00000d, 0x0c000000, 300);
		host.frames(1);
		host.tap(50, 752); // bomb
		assertEquals(2, Singleton.bomCount);
		assertTrue("the big plane is hit", big.getHp() <= 0);

		host.tap(50, 672); // super bullets
		assertEquals(3, Singleton.bulletSupperCount);

		Singleton.bomCount = 0;
		host.tap(50, 752);
		assertTrue(host.shown().contains("InGameMenuLayer"));
		assertEquals("购买失败", ShadowToast.getTextOfLatestToast());
		assertEquals(0, Singleton.bomCount);
		assertFalse(host.shown().contains("ShopLayer"));
	}
}
