/*
 * Presses the volume keys on the activity and checks that the music stream moves one step per
 * press and stays between 0 and its maximum.
 */
package com.prirato.airwar2;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 5: the volume keys change the music volume, within its range. */
@RunWith(RobolectricTestRunner.class)
public class VolumeTest {
	@Test
	public void volumeKeysMoveTheMusicVolumeWithinItsRange() throws Exception {
		Host host = new Host();
		host.frames(2);
		AudioManager audio = (AudioManager) host.activity.getSystemService(Context.AUDIO_SERVICE);
		int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		int start = audio.getStreamVolume(AudioManager.STREAM_MUSIC);

		press(host, KeyEvent.KEYCODE_VOLUME_DOWN);
		assertEquals(Math.max(0, start - 1), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		// max + 2 presses (17 when the maximum is 15) are enough to reach the top from any start.
		// The extra presses must not go past it.
		for (int i = 0; i <= max + 1; i++) {
			press(host, KeyEvent.KEYCODE_VOLUME_UP);
		}
		assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		for (int i = 0; i <= max + 1; i++) {
			press(host, KeyEvent.KEYCODE_VOLUME_DOWN);
		}
		assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	/**
	 * Sends a key down and then a key up, each straight to the activity's handlers.
	 */
	private static void press(Host host, int key) {
		host.activity.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
		host.activity.onKeyUp(key, new KeyEvent(KeyEvent.ACTION_UP, key));
	}
}
