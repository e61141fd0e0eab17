/*
 * Runs the game for the number of frames given in the system property frames, or 200 if it is
 * unset. It then prints which layers are on screen and asserts nothing.
 */
package com.prirato.airwar2;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game under Robolectric and runs it for -Dframes frames (200 by default, enough to
 * pass the logo to the first screen).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void run() throws Exception {
		Host host = new Host();
		int frames = Integer.getInteger("frames", 200);
		host.frames(frames);
		System.out.println("ran " + frames + " frames; on screen: " + host.shown());
	}
}
