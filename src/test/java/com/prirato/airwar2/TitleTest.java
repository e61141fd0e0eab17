/*
 * Walks the title screen's buttons. Back dismisses the sign-in, and the sound setting toggles the
 * music. About opens and closes, more games starts MoreGameActivity, the first PK entry names the
 * player, and single player opens its menu.
 */
package com.prirato.airwar2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.norlatro.game.planebattle2.Singleton;
import com.nextpeer.android.Nextpeer;

import cn.egame.terminal.moregame.MoreGameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 7: the title screen's buttons. */
@RunWith(RobolectricTestRunner.class)
public class TitleTest {
	@Test
	public void titleButtonsLeadToEachScreen() throws Exception {
		Host host = new Host();
		host.until("LoginActionLayer", 200);
		host.back();
		assertTrue(host.shown().contains("SelectGameLayer"));
		assertTrue(Host.musicPlaying());

		host.tap(50, 750); // settings
		host.tap(50, 590); // sound on -> off
		assertFalse(Host.musicPlaying());
		host.tap(50, 590); // sound off -> on
		assertTrue(Host.musicPlaying());

		host.tap(50, 670); // about
		assertTrue(host.shown().contains("AboutLayer"));
		host.tap(440, 40); // its back button
		assertTrue(host.shown().contains("SelectGameLayer"));

		// Robolectric records the started intent instead of starting it, so the intent's component
		// names the activity.
		host.tap(50, 510); // more games, the column still open
		Intent started = shadowOf(host.activity).getNextStartedActivity();
		assertEquals(MoreGameActivity.class.getName(), started.getComponent().getClassName());

		host.tap(240, 700); // PK: a name on the first entry
		assertTrue(host.shown().contains("MoreMenuLayer"));
		String name = Singleton.getInstance().getRoleData().getName();
		// The first entry creates a five-character name beginning with 玩家. It passes that name to
		// Nextpeer and clears the first-entry flag.
		assertTrue(name, name.startsWith("玩家") && name.length() == 5);
		assertEquals(name, Nextpeer.getCurrentPlayerName());
		assertFalse(Singleton.getInstance().getRoleData().isFirst());
		// Back returns to the title for the last button.
		host.back();

		host.tap(240, 550); // single player
		assertTrue(host.shown().contains("MainMenuLayer"));
	}
}
