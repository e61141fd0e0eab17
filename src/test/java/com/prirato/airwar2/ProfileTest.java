/*
 * Writes a profile with 999 gold and lets the game start from it for 160 frames. The title is then
 * shown with every saved field back in Singleton and the role data. No sign-in layer appears,
 * because writeProfile records today as the sign-in day.
 */
package com.prirato.airwar2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.res.Text;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.util.Calendar;

/** Job 2: a later start reads the profile back. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
	@Test
	public void laterStartReadsTheProfileAndOpensTheTitle() throws Exception {
		StartTest.writeProfile(999, 0, 0);
		Host host = new Host();
		host.frames(160);
		assertEquals("[BackGroundLayer, SelectGameLayer]", host.shown().toString());
		assertEquals(999, Singleton.gold);
		// 7 lives, best score 12345, plane B, the name "Ace" and the carried 5 and 6 are the fixed
		// values StartTest.writeProfile writes; only the gold comes from the argument.
		assertEquals(7, Singleton.planeCount);
		assertEquals(12345, Singleton.bestScore);
		assertTrue(Singleton.isHavePlaneB);
		assertEquals("Ace", Singleton.getInstance().getRoleData().getName());
		assertEquals("carried shields", 5, Singleton.getInstance().getRoleData().getCarryShield());
		assertEquals("carried missiles", 6, Singleton.getInstance().getRoleData().getCarryMissile());
	}
}
