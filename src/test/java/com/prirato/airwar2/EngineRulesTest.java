/*
 * Exercises the frame-animation engine and the platform layer directly; each test builds a Host
 * only so that the activity and its resources exist. It covers how a GMActor counts ticks, loops
 * and reports an end, and that the shipped animations hold the actions and boxes the game asks
 * for. It also checks that the number painters accept every string their callers pass, where
 * UPFile writes when there is no external storage, and how NDKSound loops long sounds and releases
 * short ones.
 */
package com.prirato.airwar2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;

import com.elneria.gameengine.GESprite;
import com.elneria.gameengine.gm.frameanimation.GMActor;
import com.elneria.gameengine.gm.frameanimation.GMAnimation;
import com.elneria.gameengine.gm.frameanimation.GMAnimationManager;
import com.elneria.tool.java.string.CStringPainter;
import com.elneria.unityplatform.UPFile;
import com.elneria.unityplatform.UPGraphics;
import com.elneria.unityplatform.ndk.NDKSound;
import com.elneria.unityplatform.sound.UPSound;
import com.norlatro.pay.R;
import com.norlatro.game.planebattle2.res.Res;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;

/** The frame animations: playing actions, their boxes, the data files and the painters; files and sounds. */
@RunWith(RobolectricTestRunner.class)
public class EngineRulesTest {
	/**
	 * The action id base; the tests OR a small index into it to pick an action of an animation.
	 */
	static final int ACTION = 0x0c000000;

	@Test
	public void actionsPlayTheirLoopsThenEndAndUnknownIdsPlayNothing() throws Exception {
		new Host();
		GMAnimation blast = GMAnimationManager.getInstance().create("effect_blast", true);
		// Calling create again with the same name must hand back the cached instance.
		assertSame("loaded once", blast, GMAnimationManager.getInstance().create("effect_blast"));
		GMActor actor = new GMActor(blast);
		actor.play(ACTION, 2); // 4 frames of 3 ticks, twice
		// 2 loops of 4 frames at 3 ticks each is 2 * 4 * 3 = 24 updates: the first 23 leave it
		// playing, and the 24th finishes the action.
		for (int i = 0; i < 23; i++) {
			actor.update();
			assertTrue(actor.isPlaying());
		}
		actor.update();
		assertTrue(actor.isActionOver());
		assertFalse(actor.isPlaying());
		assertTrue(actor.isCurrentActionIndex(ACTION));

		actor.play(ACTION | 1, -1);
		for (int i = 0; i < 100; i++) {
			actor.update();
		}
		assertTrue("endless", actor.isPlaying());
		assertFalse(actor.isCurrentActionIndex(ACTION));

		// -1, 0 and an index the animation does not hold all leave the actor stopped with no box.
		for (int id : new int[] { -1, 0, ACTION | 2 }) {
			actor.play(id, 1);
			actor.update();
			assertFalse(actor.isPlaying());
			assertNull(actor.getBox(0, 0));
		}

		// A sprite with no animation set must update, draw, and answer box and id queries without
		// throwing, giving null, -1 and an empty box.
		GESprite bare = new GESprite();
		bare.update();
		bare.draw(UPGraphics.create());
		assertNull(bare.getBox(0, 0));
		assertEquals(-1, bare.getActionId("action0"));
		assertEquals(0, bare.getDefaultVisableBox().width(), 0);
	}

	@Test
	public void everyAnimationHoldsTheIdsAndBoxesTheCodeUses() throws Exception {
		new Host();
		// The least action count each animation must have, in the same order as the array below;
		// the animation's id names a failing one.
		int[][] counts = { { 1 }, { 2 }, { 1 }, { 3 }, { 29 }, { 78 } };
		GMAnimation[] animations = { Res.effectAnimation, Res.blastAnimation, Res.laserAnimation,
				Res.shieldAnimation, Res.image2Animation, Res.planeBattle2Animation };
		for (int i = 0; i < animations.length; i++) {
			assertTrue(animations[i].getAnimationID(), animations[i].getActionCount() >= counts[i][0]);
		}
		assertTrue(Res.planeBattle2Animation.getStaticWidth(0x0a0000af) > 0); // the logo, the last module used
		assertTrue(Res.image2Animation.getStaticWidth(0x0a000074) > 0);

		GESprite sprite = new GESprite();
		sprite.setAnimation(Res.planeBattle2Animation);
		// Each of these actions must carry box 0 and box 1 (body and gun, per the messages); the
		// next list needs only box 0, and box 2 is absent on the last action played.
		for (int fly : new int[] { 5, 6, 7, 65, 70, 71, 76 }) {
			sprite.playAnimation(ACTION | fly, -1);
			assertNotNull("body of plane " + fly, sprite.getBox(0, 0));
			assertNotNull("gun of plane " + fly, sprite.getBox(1, 0));
		}
		for (int body : new int[] { 13, 14, 15, 16, 25 }) {
			sprite.playAnimation(ACTION | body, -1);
			assertNotNull("body of " + body, sprite.getBox(0, 0));
		}
		assertNull(sprite.getBox(2, 0));
		sprite.setAnimation(Res.image2Animation);
		sprite.playAnimation(ACTION | 23, -1);
		assertNotNull("the flag", sprite.getBox(0, 0));
		assertTrue(sprite.getDefaultVisableBox().width() > 0);
	}

	@Test
	public void thePaintersDrawEveryStringTheirCallersPass() throws Exception {
		new Host();
		UPGraphics g = UPGraphics.create();
		// Passes only if no painter throws; the strings cover the characters the callers draw.
		Res.numberMidPainter.draw(g, "x1234567890/10", 0, 0);
		Res.numberWhitePainter.draw(g, "1234567890km", 0, 0);
		Res.numberPricePainter.draw(g, "x50=6", 0, 0);
		Res.numberBigPainter.draw(g, "9876543210", 0, 0);
		// A character outside the set is passed over.
		Res.numberMidPainter.draw(g, "x?1", 0, 0);
		new CStringPainter("images2", 0x0a000074, "0123456789".toCharArray(), 0).draw(g, "1?2", 0, 0);
	}

	@Test
	public void withNoCardMountedFilesGoToPrivateStorage() throws Exception {
		new Host();
		// With external storage reported unmounted, the file must land in the application's
		// private files directory and read back the same int.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		UPFile file = UPFile.createFile();
		file.openWrite("note").writeInt(42);
		file.close();
		assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "note").exists());
		assertEquals(42, file.openRead("note").readInt());
		file.close();
	}

	@Test
	public void aLongSoundPlaysItsCountEveryTimeAndAShortOneMayBeReleasedTwice() throws Exception {
		new Host();
		NDKSound music = new NDKSound(R.raw.game, UPSound.SOUND_TYPE_LONG);
		// A loop count of 2 means two completions per play; the outer loop plays twice, showing
		// that the count starts again on each play.
		music.setLoop(2);
		for (int time = 0; time < 2; time++) {
			music.play();
			ShadowMediaPlayer player = shadowOf(Host.music());
			player.invokeCompletionListener();
			assertTrue(Host.musicPlaying());
			player.invokeCompletionListener();
			assertFalse("twice, then it stops", Host.musicPlaying());
		}
		NDKSound click = new NDKSound(R.raw.button, UPSound.SOUND_TYPE_SHORT);
		// Releasing a short sound a second time must not throw.
		click.release();
		click.release();
	}
}
