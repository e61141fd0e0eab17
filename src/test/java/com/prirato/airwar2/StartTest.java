/*
 * Checks the first start: only the logo for 60 frames, a profile file written, then the sign-in
 * layer. Other tests share writeProfile and profile to set up and inspect the saved profile.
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

/** Job 1: the start; job 2: the profile. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	/**
	 * The name of the file the game saves its profile under, among the app's private files.
	 */
	static final String PROFILE = "cjc_planebattle2";

	/** A profile as the game saves it, signed in today, with the given gold. */
	static void writeProfile(long gold, int pkScore, int maxLevel) throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		try (DataOutputStream out = new DataOutputStream(context.openFileOutput(PROFILE, Context.MODE_PRIVATE))) {
			out.writeInt(7); // lives
			out.writeInt(3); // bombs
			out.writeInt(4); // super bullets
			out.writeLong(12345); // best score
			out.writeByte(Calendar.getInstance().get(Calendar.DAY_OF_WEEK)); // last sign-in
			out.writeByte(2);
			out.writeLong(gold);
			out.writeBoolean(false); // double score
			out.writeBoolean(false); // shield
			out.writeBoolean(true); // plane B
			out.writeBoolean(false); // plane C
			out.writeInt(1); // fighter
			out.writeBoolean(false); // first PK entry
			out.writeUTF("Ace");
			out.writeInt(0); // PK plane
			out.writeInt(pkScore);
			out.writeInt(maxLevel);
			// ProfileTest reads these two back as the carried shields (5) and missiles (6).
			out.writeInt(5);
			out.writeInt(6);
		}
	}

	static File profile() {
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), PROFILE);
	}

	@Test
	public void firstStartShowsLogoThenSignInAndWritesTheProfile() throws Exception {
		Host host = new Host();
		host.frames(60);
		assertEquals("only the logo", "[BackGroundLayer]", host.shown().toString());
		// This is checked after only 60 frames, so the first run has written the profile before
		// any screen past the logo appears.
		assertTrue("a first run writes the profile", profile().length() > 0);
		host.frames(100);
		assertTrue(host.shown().contains("LoginActionLayer"));
	}

}
