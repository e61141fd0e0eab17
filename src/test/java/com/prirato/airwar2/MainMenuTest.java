/*
 * Buys the double-score boost for 600 of 700 gold and checks the 100 left and the flag, both in
 * memory and in the profile. It then shows that a second tap takes nothing more, and that the
 * 400-gold shield, costing more than the 100 left, places an order that the stub leaves unpaid.
 */
package com.prirato.airwar2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norlatro.game.planebattle2.Singleton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.DataInputStream;

/** Job 8: the main menu's boosts, bought with gold or, short of gold, through billing. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
	@Test
	public void boostsAreBoughtWithGoldAndShortGoldOpensAnOrder() throws Exception {
		Host host = Host.atTitle(700);
		host.tap(240, 550);
		host.tap(160, 360); // swallowed
		host.tap(160, 360); // double score, 600
		assertTrue(Singleton.isDoubleScore);
		assertEquals(100, Singleton.gold);
		try (DataInputStream in = new DataInputStream(host.activity.openFileInput(StartTest.PROFILE))) {
			// Gold is the long at byte 22, and the double-score flag is the boolean right after
			// it, at byte 30.
			in.skipBytes(4 * 3 + 8 + 2);
			assertEquals("saved gold", 100, in.readLong());
			assertTrue("saved double score", in.readBoolean());
		}

		host.tap(160, 360); // owned already: nothing more is taken
		assertEquals(100, Singleton.gold);

		host.tap(340, 360); // shield, 400: not enough gold, so an order for gold
		assertFalse(Singleton.isHaveShield);
		assertEquals(100, Singleton.gold);
		assertEquals("购买失败", ShadowToast.getTextOfLatestToast());
	}
}
