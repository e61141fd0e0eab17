/*
 * Plays a PK match against a human through the stubbed Nextpeer service. Messages, encoded by the
 * game's own P2P message classes or laid out by hand, are fed in with receiveFromOtherPlayer, and
 * the test runs frames for the layer to act on them. The tests cover the opponent's plane moving,
 * a spawned enemy, the flag count and the game-over message. They also cover a peer that sends
 * nothing and is ended as offline, and the hosting side starting before the other plane arrives.
 */
package com.prirato.airwar2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import com.elneria.unityplatform.ndk.NDKSound;
import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.moregame.MoreGameLayer;
import com.norlatro.game.planebattle2.moregame.sprite.Friend;
import com.norlatro.game.planebattle2.moregame.sprite.MoreEnemy;
import com.norlatro.game.planebattle2.moregame.sprite.MoreProp;
import com.norlatro.game.planebattle2.ui.MoreGameOverLayer;
import com.norlatro.msg.MessageType;
import com.norlatro.msg.P2PBornSpriteMessage1006;
import com.norlatro.msg.P2PFlagCountMessage1012;
import com.norlatro.msg.P2PHeroInfoMessage1003;
import com.norlatro.msg.P2PPositionMessage1000;
import com.norlatro.pay.R;
import com.nextpeer.android.Nextpeer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;

/** Job 17: a match against a human opponent, whose messages arrive through the service. */
@RunWith(RobolectricTestRunner.class)
public class HumanMatchTest {
	/** "!" sorts before any player id, so the opponent hosts. */
	static final String HOST_OPPONENT = "!";

	/**
	 * The tournament starts with the opponent as host, then its hero info message arrives; two
	 * frames and then three let each take effect before the PK layer is returned.
	 */
	static MoreGameLayer startAgainstHost(Host host) {
		Nextpeer.startTournament(HOST_OPPONENT, false);
		host.frames(2);
		Nextpeer.receiveFromOtherPlayer(new P2PHeroInfoMessage1003(1, 2).encode());
		host.frames(3);
		return Singleton.getInstance().getScene().getMoreGameLayer();
	}

	/**
	 * Reads MoreGameOverLayer's private offline flag, which the silent-peer test expects to be
	 * set.
	 */
	static boolean offline() throws Exception {
		Field field = MoreGameOverLayer.class.getDeclaredField("offline");
		field.setAccessible(true);
		return field.getBoolean(Singleton.getInstance().getScene().getMoreGameOverLayer());
	}

	@Test
	public void messagesMoveThePlaneSpawnCountFlagsAndEndTheMatch() throws Exception {
		Host host = Host.atTitle(0);
		host.tap(240, 700); // PK lobby
		MoreGameLayer layer = startAgainstHost(host);
		assertTrue(MoreGameLayer.isStart);
		assertFalse(MoreGameLayer.isBoss || MoreGameLayer.isPlayWithRobot());
		Friend other = layer.getOtherPlayer();
		assertEquals("the host flies the red sign, on the left", 100, other.getX(), 0.1);

		Nextpeer.receiveFromOtherPlayer(new P2PPositionMessage1000(true, true, 100, 650).encode());
		host.frames(1);
		// 12 frames are given before the other plane must stand at (200, 500) within one pixel.
		Nextpeer.receiveFromOtherPlayer(new P2PPositionMessage1000(false, true, 200, 500).encode());
		host.frames(12);
		assertEquals(200, other.getX(), 1);
		assertEquals(500, other.getY(), 1);

		Nextpeer.receiveFromOtherPlayer(new P2PBornSpriteMessage1006(2, 240, 3, 5).encode());
		host.frames(2);
		assertTrue("the host's small plane 5", layer.getMapEnemys().get(5).isEnable());
		assertEquals(240, layer.getMapEnemys().get(5).getX(), 0.1);

		// The two counts land crosswise: the first, 3, goes to the other plane, and the second, 1,
		// to this side's hero.
		Nextpeer.receiveFromOtherPlayer(new P2PFlagCountMessage1012(3, 1).encode());
		host.frames(1);
		assertEquals(1, layer.getHero().getFlag());
		assertEquals(3, other.getFlag());

		// The host won: overType 1 from its side.
		Nextpeer.receiveFromOtherPlayer(message(MessageType.GAME_OVER_MESSAGE, 1, 0, 10, 3, 6, 2, 13, 3, 1));
		host.frames(2);
		assertTrue(host.shown().contains("MoreGameOverLayer"));
		assertFalse(offline());
		assertFalse(App.getInstance().getServerProcessor().isRunning());
		Field pool = NDKSound.class.getDeclaredField("soundPool");
		pool.setAccessible(true);
		// The sound pool is a private static field of NDKSound; fail must have been played and
		// success must not.
		assertTrue("the loser hears the fail sound", shadowOf((SoundPool) pool.get(null)).wasResourcePlayed(R.raw.fail));
		assertFalse(shadowOf((SoundPool) pool.get(null)).wasResourcePlayed(R.raw.success));
	}

	@Test
	public void aSilentPeerEndsTheMatchAsOffline() throws Exception {
		Host host = Host.atTitle(0);
		host.tap(240, 700);
		startAgainstHost(host);
		assertTrue(MoreGameLayer.isStart);
		// 250 frames with no message from the peer must end the match as offline.
		host.frames(250);
		assertTrue(host.shown().contains("MoreGameOverLayer"));
		assertTrue(offline());
		assertFalse(MoreGameLayer.isStart);
	}

	@Test
	public void asHostTheMatchShowsAndPlaysBeforeTheOtherPlaneArrives() throws Exception {
		Host host = Host.atTitle(0);
		host.tap(240, 700);
		Nextpeer.startTournament("~", false); // "~" sorts after any player id: this side hosts
		host.frames(2);
		MoreGameLayer layer = Singleton.getInstance().getScene().getMoreGameLayer();
		assertTrue(host.shown().contains("MoreGameLayer"));
		assertNull(layer.getOtherPlayer());
		MoreEnemy enemy = layer.getFreeEnemy();
		enemy.born(0, 240, 100, 1, 0, RoundTest.SMALL_FLY, RoundTest.BLAST, 32);
		// There is no counterpart plane here; the test passes if the hit and the prop update do
		// not throw while getOtherPlayer is still null.
		enemy.hurt(1, layer.getHero()); // shot down: the hit message counts no other plane
		MoreProp prop = new MoreProp();
		prop.born(0);
		prop.update();
		assertTrue(prop.isEnable());
	}

	/** A message as P2PMessage.encode lays it out: length, type, send time, int payload. */
	static byte[] message(int type, int... payload) {
		// A 12-byte header holds the length, the type and the current totletime float, followed by
		// one int per payload value; the nine-int game-over payload gives 12 + 36 = 48, the length
		// written first.
		ByteBuffer bb = ByteBuffer.allocate(12 + 4 * payload.length);
		bb.putInt(12 + 4 * payload.length).putInt(type).putFloat(MoreGameLayer.totletime);
		for (int value : payload) {
			bb.putInt(value);
		}
		return bb.array();
	}
}
