/*
 * Moves the default time zone so that today is a Monday and writes a profile whose sign-in record
 * says a full week ended yesterday. It then checks that signing in shows the first day's reward
 * text and saves day one.
 */
package com.prirato.airwar2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.norlatro.game.planebattle2.res.Text;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.DataInputStream;
import java.io.RandomAccessFile;
import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** Job 6 on a Monday, when the week's sign-ins start again. */
@RunWith(RobolectricTestRunner.class)
public class MondaySignInTest {
	@Test
	public void onAMondayTheWeekStartsAgainAtDayOneAndIsSaved() throws Exception {
		// The clock's zone is moved on to the coming Monday (this JVM runs this class alone).
		int days = (Calendar.MONDAY - Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 7) % 7;
		TimeZone.setDefault(new SimpleTimeZone(TimeZone.getDefault().getRawOffset() + days * 86400000, "Monday"));
		StartTest.writeProfile(0, 0, 0);
		// Bytes 20 and 21 of the profile take the last sign-in weekday and the day count, written
		// over what writeProfile left; byte 21 is read back below.
		try (RandomAccessFile file = new RandomAccessFile(StartTest.profile(), "rw")) {
			file.seek(20);
			file.writeByte(Calendar.SUNDAY); // a full week signed in, up to yesterday
			file.writeByte(7);
		}
		Host host = new Host();
		host.until("LoginActionLayer", 200);
		host.tap(248, 624);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertNotNull(dialog);
		assertEquals(Text.LOGIN_7DAY_INFO[0], shadowOf(dialog).getMessage().toString());
		try (DataInputStream in = new DataInputStream(host.activity.openFileInput(StartTest.PROFILE))) {
			in.skipBytes(21);
			assertEquals("the week's first day saved", 1, in.readByte());
		}
	}
}
