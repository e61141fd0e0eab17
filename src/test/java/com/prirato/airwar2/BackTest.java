/*
 * Walks one NDKActivity through the screens with Host taps and back presses, checking after each
 * back which layer Host.shown reports: up one screen from the main menu, the shop, a round, the PK
 * shop and the PK lobby, and an exit dialog at the title. The steps must run in this order,
 * because each tap's coordinates assume the screen the previous step left.
 */
package com.prirato.airwar2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 4: the back key on each screen. */
@RunWith(RobolectricTestRunner.class)
public class BackTest {
	@Test
	public void backGoesUpOneScreenAndAsksBeforeLeavingTheTitle() throws Exception {
		Host host = Host.atTitle(0);
		host.tap(240, 550);
		assertTrue(host.shown().contains("MainMenuLayer"));
		host.back();
		assertTrue(host.shown().contains("SelectGameLayer"));

		host.tap(240, 550);
		host.tap(410, 730); // the first release on the main menu is swallowed
		host.tap(410, 730); // shop
		assertTrue(host.shown().contains("ShopLayer"));
		host.back();
		assertTrue(host.shown().contains("MainMenuLayer"));

		host.tap(240, 634); // start a round
		assertTrue(host.shown().contains("GameLayer"));
		host.back();
		assertTrue(host.shown().contains("InGameMenuLayer"));
		host.back(); // the frozen round comes first in the order: the menu stays
		assertTrue(host.shown().contains("InGameMenuLayer"));
		// Leaving through the in-game menu lands on the main menu, so the next back returns to the
		// title before the PK lobby is tapped.
		host.tap(240, 500); // main menu
		host.back();
		host.tap(240, 700); // PK lobby
		host.tap(410, 710); // PK shop
		assertTrue(host.shown().contains("MoreShopLayer"));
		host.back();
		assertTrue(host.shown().contains("MoreMenuLayer"));
		host.back();
		assertTrue(host.shown().contains("SelectGameLayer"));

		// At the title, back opens a dialog; ShadowAlertDialog hands back the most recent one,
		// which must be showing and carry the exit question.
		host.back();
		AlertDialog exit = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(exit.isShowing());
		assertEquals("是否退出游戏？", Shadows.shadowOf(exit).getMessage().toString());
	}
}
