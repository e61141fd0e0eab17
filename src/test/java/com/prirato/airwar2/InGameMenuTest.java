/*
 * Pauses a round with the corner button and walks the in-game menu. While paused, the layer stops
 * updating and the mileage holds; resume lets it climb again, and restart sets it back under 5.
 * The shop returns to the menu on back, and main menu leaves only the background and main menu
 * layers.
 */
package com.prirato.airwar2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.game.GameLayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 11: the in-game menu's buttons. */
@RunWith(RobolectricTestRunner.class)
public class InGameMenuTest {
	@Test
	public void pauseResumeRestartShopAndMainMenu() throws Exception {
		Host host = Host.atTitle(0);
		GameLayer layer = RoundTest.startRound(host);
		host.tap(42, 42); // pause
		assertTrue(host.shown().contains("InGameMenuLayer"));
		assertFalse("the round is frozen", layer.isUpdate());
		// The mileage shows whether the round advances while paused and after resuming.
		long km = Singleton.mileage;
		host.frames(20);
		assertEquals(km, Singleton.mileage);

		host.tap(240, 300); // resume
		assertFalse(host.shown().contains("InGameMenuLayer"));
		host.frames(20);
		assertTrue(Singleton.mileage > km);

		host.tap(42, 42);
		host.tap(240, 400); // restart
		assertTrue(layer.isUpdate());
		assertTrue(Singleton.mileage < 5);

		host.tap(42, 42);
		host.tap(240, 210); // shop
		assertTrue(host.shown().contains("ShopLayer"));
		host.back(); // back to the menu it came from
		assertTrue(host.shown().contains("InGameMenuLayer"));

		host.tap(240, 500); // main menu
		assertEquals("[BackGroundLayer, MainMenuLayer]", host.shown().toString());
	}
}
