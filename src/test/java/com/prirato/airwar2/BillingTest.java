/*
 * Checks both answers of the stubbed SMSPurchase order for 2000 gold in the shop. Unpaid leaves
 * gold at 50 with the failure toast; paid raises it to 2050 and writes it to the profile file. The
 * @After hook resets the static paid flag, so later tests in the same JVM start unpaid.
 */
package com.prirato.airwar2;

import static org.junit.Assert.assertEquals;

import com.norlatro.game.planebattle2.Singleton;

import mm.sms.purchasesdk.SMSPurchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.DataInputStream;

/** Job 14: an order answers unpaid and grants nothing; a paid answer grants and saves. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
	@After
	public void unpaid() {
		SMSPurchase.answerPaid(false);
	}

	@Test
	public void unpaidGrantsNothingPaidGrantsAndSaves() throws Exception {
		Host host = Host.atTitle(50);
		host.tap(240, 550);
		host.tap(410, 730); // swallowed
		host.tap(410, 730); // shop
		host.tap(240, 203); // gold, 2000
		assertEquals("购买失败", ShadowToast.getTextOfLatestToast());
		assertEquals(50, Singleton.gold);

		SMSPurchase.answerPaid(true);
		host.tap(240, 203);
		assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
		assertEquals(2050, Singleton.gold);
		// The gold is a long after 4 * 3 + 8 + 2 = 22 bytes of the profile, the same offset
		// MainMenuTest reads.
		try (DataInputStream in = new DataInputStream(host.activity.openFileInput(StartTest.PROFILE))) {
			in.skipBytes(4 * 3 + 8 + 2);
			assertEquals(2050, in.readLong());
		}
	}
}
