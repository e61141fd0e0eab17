/*
 * Feeds raw bytes to the game through the Nextpeer stub during a match against a human opponent,
 * and checks how they become handler calls. join packs several encoded messages into one delivery.
 * The test checks that play messages wait for the start, that packed and broken deliveries are
 * read, and that data after the game-over message is dropped.
 */
package com.prirato.airwar2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.moregame.MoreGameLayer;
import com.norlatro.msg.MessageType;
import com.norlatro.msg.P2PFlagCountMessage1012;
import com.norlatro.msg.P2PHeroInfoMessage1003;
import com.norlatro.msg.P2PPositionMessage1000;
import com.norlatro.msg.P2PUseItemMessage1001;
import com.nextpeer.android.Nextpeer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;

/** How received bytes become handler calls: framing, order, bad data, and the match's bounds. */
@RunWith(RobolectricTestRunner.class)
public class ServerProcessorTest {
	/**
	 * Concatenates the parts in order into one array of their total length; for example, parts of
	 * 8 and 6 bytes give one 14-byte array.
	 */
	static byte[] join(byte[]... parts) {
		int length = 0;
		for (byte[] part : parts) {
			length += part.length;
		}
		ByteBuffer bb = ByteBuffer.allocate(length);
		for (byte[] part : parts) {
			bb.put(part);
		}
		return bb.array();
	}

	@Test
	public void messagesAreFramedByLengthHeldUntilTheStartAndDroppedAfterTheEnd() throws Exception {
		Host host = Host.atTitle(0);
		host.tap(240, 700);
		// The opponent is not a bot, so this is the human-match path. No other plane exists until
		// the opponent's hero info arrives.
		Nextpeer.startTournament(HumanMatchTest.HOST_OPPONENT, false);
		host.frames(2);
		MoreGameLayer layer = Singleton.getInstance().getScene().getMoreGameLayer();

		// Play messages that arrive before the other plane exists wait for the start.
		Nextpeer.receiveFromOtherPlayer(new P2PPositionMessage1000(true, true, 100, 650).encode());
		Nextpeer.receiveFromOtherPlayer(new P2PPositionMessage1000(false, true, 100, 560).encode());
		host.frames(3);
		assertNull(layer.getOtherPlayer());
		Nextpeer.receiveFromOtherPlayer(new P2PHeroInfoMessage1003(1, 2).encode());
		host.frames(8);
		assertTrue(MoreGameLayer.isStart);
		// Both held positions were applied in arrival order at the start, so the later one, y 560,
		// is where the other plane stands.
		assertEquals(560, layer.getOtherPlayer().getY(), 1);

		// One delivery, several messages: a 1001 carries a pad byte its decode leaves unread.
		Nextpeer.receiveFromOtherPlayer(join(new P2PUseItemMessage1001(1).encode(),
				HumanMatchTest.message(MessageType.SC_SPRITE_DIE_MESSAGE, 0, 1), new P2PFlagCountMessage1012(4, 2).encode()));
		host.frames(1);
		// The 1012 message after the item and die messages was still found, so each message's
		// length marked where the next one began.
		assertEquals(4, layer.getOtherPlayer().getFlag());
		assertEquals(2, layer.getHero().getFlag());

		// A broken length ends that delivery without a throw; the next one is read.
		byte[] broken = new P2PFlagCountMessage1012(9, 9).encode();
		// Overwriting byte 3 breaks the stated length. The next delivery's flag count of 5 is
		// still applied.
		broken[3] = 5;
		Nextpeer.receiveFromOtherPlayer(broken);
		Nextpeer.receiveFromOtherPlayer(new P2PFlagCountMessage1012(5, 2).encode());
		host.frames(1);
		assertEquals(5, layer.getOtherPlayer().getFlag());

		Nextpeer.receiveFromOtherPlayer(HumanMatchTest.message(MessageType.GAME_OVER_MESSAGE, 0, 0, 5, 2, 1, 1, 3, 13, 1));
		host.frames(2);
		assertFalse(App.getInstance().getServerProcessor().isRunning());
		App.getInstance().getServerProcessor().destroy(); // again: harmless
		Nextpeer.receiveFromOtherPlayer(new P2PFlagCountMessage1012(7, 7).encode());
		host.frames(2);
		assertNull("the match is over", layer.getOtherPlayer());
		assertTrue(host.shown().contains("MoreGameOverLayer"));
	}
}
