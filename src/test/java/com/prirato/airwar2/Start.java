package com.prirato.airwar2;

import com.elneria.gameengine.GEDirector;
import com.elneria.gameengine.GELayer;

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
		StringBuilder shown = new StringBuilder();
		for (GELayer layer : GEDirector.getInstance().getRunningScene().getLayers()) {
			if (layer.isEnable()) {
				shown.append(' ').append(layer.getClass().getSimpleName());
			}
		}
		System.out.println("ran " + frames + " frames; on screen:" + shown);
	}
}
