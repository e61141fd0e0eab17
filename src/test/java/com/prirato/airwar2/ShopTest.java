/*
 * Opens the shop from the single-player menu with 9000 gold. Billed items need a paid answer, and
 * each paid item and the gift add to the Singleton counts and gold. Fighters must be bought with
 * gold before they can be chosen.
 */
package com.prirato.airwar2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norlatro.game.planebattle2.Singleton;

import mm.sms.purchasesdk.SMSPurchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 13: consumables through billing; fighters bought with gold and chosen when owned. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
	@After
	public void unpaid() {
		SMSPurchase.answerPaid(false);
	}

	@Test
	public void consumablesThroughBillingFightersWithGold() throws Exception {
		Host host = Host.atTitle(9000); // owns fighter B, flies it
		host.tap(240, 550);
		host.tap(410, 730); // swallowed
		host.tap(410, 730);
		assertTrue(host.shown().contains("ShopLayer"));

		int lives = Singleton.planeCount, bombs = Singleton.bomCount, supers = Singleton.bulletSupperCount;
		host.tap(372, 207); // lives, unpaid
		assertEquals(lives, Singleton.planeCount);
		SMSPurchase.answerPaid(true);
		host.tap(372, 207);
		host.tap(166, 310);
		host.tap(307, 310);
		host.tap(100, 202); // gift
		// Each of the three items adds 5 to its count, and the gift adds 10 to each count plus
		// 2000 gold.
		assertEquals(lives + 5 + 10, Singleton.planeCount);
		assertEquals(bombs + 5 + 10, Singleton.bomCount);
		assertEquals(supers + 5 + 10, Singleton.bulletSupperCount);
		assertEquals(9000 + 2000, Singleton.gold);
		SMSPurchase.answerPaid(false);

		host.tap(85, 643); // A
		assertEquals(0, Singleton.getHeroType());
		host.tap(407, 643); // C: locked and 11000 gold is enough: bought, not yet chosen
		assertTrue(Singleton.isHavePlaneC);
		// 9000 + 2000 = 11000 gold, less 10000 for fighter C, leaves 1000.
		assertEquals(1000, Singleton.gold);
		assertEquals(0, Singleton.getHeroType());
		host.tap(407, 643); // owned: chosen
		assertEquals(2, Singleton.getHeroType());
		host.tap(244, 643); // B, owned
		assertEquals(1, Singleton.getHeroType());

		// With C locked again, 1000 gold is short of its price. Nothing is bought or chosen, and a
		// toast is shown instead.
		Singleton.isHavePlaneC = false; // locked again, and 1000 gold is short
		host.tap(407, 643);
		assertFalse(Singleton.isHavePlaneC);
		assertEquals(1, Singleton.getHeroType());
		assertEquals(1000, Singleton.gold);
		assertEquals("an order for gold instead", "购买失败", ShadowToast.getTextOfLatestToast());
	}
}
