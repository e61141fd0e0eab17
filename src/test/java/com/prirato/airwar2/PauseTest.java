/*
 * Drives a single-player round through the activity lifecycle. After pause and stop, the in-game
 * menu covers the round and the music is off. After restart and resume, the menu stays up until
 * its resume button is tapped, and that tap restarts the music.
 */
package com.prirato.airwar2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 3: leaving the app during a round and coming back. */
@RunWith(RobolectricTestRunner.class)
public class PauseTest {
	@Test
	public void leavingARoundOpensTheMenuAndStopsTheMusicComingBackRestartsIt() throws Exception {
		Host host = Host.atTitle(0);
		host.tap(240, 550);
		host.tap(240, 634);
		host.tap(240, 634);
		assertTrue(host.shown().contains("GameLayer"));
		assertTrue(Host.musicPlaying());

		host.controller.pause().stop();
		host.frames(2);
		assertTrue(host.shown().contains("InGameMenuLayer"));
		assertFalse(Host.musicPlaying());

		host.controller.restart().resume();
		host.frames(2);
		assertTrue(host.shown().contains("InGameMenuLayer"));
		host.tap(240, 300); // resume
		assertTrue(Host.musicPlaying());
	}
}
