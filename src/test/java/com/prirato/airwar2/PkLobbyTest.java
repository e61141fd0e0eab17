/*
 * Checks the PK lobby against a profile written with 0 gold, PK score 300 and highest level 2. A
 * plane unlocked at that level is chosen, while a locked one is refused and its start is ignored.
 * Billed items and the PK shop then add to the carried shields and missiles.
 */
package com.prirato.airwar2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.moregame.data.RoleData;
import com.nextpeer.android.Nextpeer;

import mm.sms.purchasesdk.SMSPurchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 15: the PK lobby: planes unlocked by PK level, items through billing, the PK shop. */
@RunWith(RobolectricTestRunner.class)
public class PkLobbyTest {
	/**
	 * The paid answer is set on the SMSPurchase class, so it is reset after each test to keep a
	 * paid answer from reaching the next one.
	 */
	@After
	public void unpaid() {
		SMSPurchase.answerPaid(false);
	}

	@Test
	public void unlockedPlanesAreChosenLockedOnesRefusedItemsBought() throws Exception {
		StartTest.writeProfile(0, 300, 2);
		Host host = new Host();
		host.until("SelectGameLayer", 200);
		host.tap(240, 700);
		assertTrue(host.shown().contains("MoreMenuLayer"));
		RoleData data = Singleton.getInstance().getRoleData();

		host.tap(205, 178); // plane 2, unlocked at level 2
		assertEquals(2, data.getMore_hero_type());
		host.tap(345, 178); // plane 4, locked
		assertEquals(2, data.getMore_hero_type());
		host.tap(240, 700); // the locked start does nothing
		assertFalse(Nextpeer.isCurrentlyInTournament());
		assertTrue(host.shown().contains("MoreMenuLayer"));

		int shields = data.getCarryShield(), missiles = data.getCarryMissile();
		host.tap(200, 480); // shields, unpaid
		assertEquals(shields, data.getCarryShield());
		SMSPurchase.answerPaid(true);
		host.tap(200, 480);
		host.tap(336, 480);
		// Two paid taps add 10 shields and 12 missiles. The unpaid shield tap before them added
		// nothing.
		assertEquals(shields + 10, data.getCarryShield());
		assertEquals(missiles + 12, data.getCarryMissile());

		host.tap(410, 710); // PK shop
		assertTrue(host.shown().contains("MoreShopLayer"));
		host.tap(390, 310);
		host.tap(390, 450);
		// The shop's two taps add 50 missiles and 40 shields on top of the billed totals.
		assertEquals(missiles + 12 + 50, data.getCarryMissile());
		assertEquals(shields + 10 + 40, data.getCarryShield());
	}
}
