/*
 * Starts the game, waits for the sign-in layer and claims the day's reward from its dialog. The
 * reward of one life must be applied and written to the profile at once, and the title must
 * follow.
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

/** Job 6: the daily sign-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
	@Test
	public void signInClaimGivesTheDaysRewardAndSaves() throws Exception {
		Host host = new Host();
		host.until("LoginActionLayer", 200);
		int lives = Singleton.planeCount;
		host.tap(248, 624);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertNotNull(dialog);
		assertEquals(Text.LOGIN_7DAY_INFO[0], shadowOf(dialog));
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		host.frames(1);
		assertEquals(lives + 1, Singleton.planeCount);
		// Lives are the profile's first int, as StartTest.writeProfile writes them, so reading
		// that int shows the claim was saved immediately.
		try (DataInputStream in = new DataInputStream(host.activity.openFileInput(StartTest.PROFILE))) {
			assertEquals("the saved lives", lives + 1, in.readInt());
		}
		host.frames(40);
		assertTrue(host.shown().contains("SelectGameLayer"));
		assertFalse(host.shown().contains("LoginActionLayer"));
	}

	/**
	 * Shares its name with Robolectric's Shadows.shadowOf but returns the dialog's message as a
	 * string. The inner call is written out in full so that it reaches Robolectric's method rather
	 * than this one.
	 */
	private static String shadowOf(AlertDialog dialog) {
		return org.robolectric.Shadows.shadowOf(dialog).getMessage().toString();
	}
}
