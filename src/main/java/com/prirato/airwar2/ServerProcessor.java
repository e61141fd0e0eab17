/*
 * Within update the order is fixed: posted tasks first, then queued packets, then the heartbeat
 * and timeout checks. start must run before anything is decoded. Once destroy or a lost peer stops
 * the processor, every update discards whatever bytes have been queued.
 */
package com.prirato.airwar2;

import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.moregame.MoreGameLayer;
import com.norlatro.msg.CSHitSpriteMessage1008;
import com.norlatro.msg.MessageType;
import com.norlatro.msg.P2PBackGroundMessage1007;
import com.norlatro.msg.P2PBornSpriteMessage1006;
import com.norlatro.msg.P2PFlagCountMessage1012;
import com.norlatro.msg.P2PFlagMessage1009;
import com.norlatro.msg.P2PGameOverMessage1004;
import com.norlatro.msg.P2PGiveUpMessage1011;
import com.norlatro.msg.P2PHeartbeatMessage1010;
import com.norlatro.msg.P2PHeroInfoMessage1003;
import com.norlatro.msg.P2PMessage;
import com.norlatro.msg.P2PPositionMessage1000;
import com.norlatro.msg.P2PUseItemMessage1001;
import com.nextpeer.android.Nextpeer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * 服务器消息处理器：takes the other player's bytes on any thread and, once a frame on the frame
 * loop (update), decodes them and hands each message to its MoreGameLayer handler. While a match
 * against a human runs it sends a heartbeat each second, and a peer silent for five seconds ends
 * the match as offline.
 */
public class ServerProcessor {
	/**
	 * There are 48 frames between heartbeats. That makes 48 frames the second of the class
	 * comment, so the timeout below is 240 frames.
	 */
	private static final int HEARTBEAT_FRAMES = 48;
	private static final int TIMEOUT_FRAMES = 48 * 5;

	private final List<Runnable> tasks = new ArrayList<Runnable>();
	private final List<byte[]> received = new ArrayList<byte[]>();
	private boolean isRunning = false;
	/**
	 * Counts only frames of a running match against a person, starting again from 0 at start.
	 */
	private int frame;
	/**
	 * Frame of the last packet taken in. Held packets count too, so a peer that sends play
	 * messages before the start is not timed out.
	 */
	private int lastHeardFrame;

	/** Runs a task on the frame loop. */
	public void post(Runnable task) {
		synchronized (tasks) {
			tasks.add(task);
		}
	}

	public void receive(byte[] data) {
		synchronized (received) {
			received.add(data);
		}
	}

	public boolean isRunning() {
		return isRunning;
	}

	/** A match begins: messages are taken from now on. */
	public void start() {
		// Bytes from before the match are dropped first so they are never decoded into the new
		// one.
		dropReceived();
		isRunning = true;
		frame = 0;
		lastHeardFrame = 0;
	}

	/** The match is over: later messages are dropped. Safe to repeat. */
	public void destroy() {
		isRunning = false;
		dropReceived();
	}

	private void dropReceived() {
		synchronized (received) {
			received.clear();
		}
	}

	/** The other player is gone: a started match ends as offline, one not yet started goes back to the lobby. */
	public void peerLost() {
		// Reads the static start flag when called, so the ending depends on whether play has begun
		// at that moment.
		if (MoreGameLayer.isStart) {
			Singleton.getInstance().sendGameOver(true);
		} else {
			// Stopped first, so nothing more is decoded while the layer resets and the scene
			// changes.
			destroy();
			Singleton.getInstance().getScene().getMoreGameLayer().resetWhenMoreGameOver();
			Nextpeer.reportControlledTournamentOverWithScore(0);
			Singleton.getInstance().getScene().gotoMoreMenu();
		}
	}

	public void update() {
		List<Runnable> runs;
		synchronized (tasks) {
			// Tasks are taken under the lock and run outside it. A task that posts another gets it
			// run on the next frame.
			runs = new ArrayList<Runnable>(tasks);
			tasks.clear();
		}
		for (Runnable task : runs) {
			task.run();
		}
		// Tasks run before this check, so a task that starts or stops the match takes effect in
		// the same frame.
		if (!isRunning || MoreGameLayer.isPlayWithRobot()) {
			// Nothing comes from a robot.
			dropReceived();
			return;
		}
		frame++;
		List<byte[]> datas;
		synchronized (received) {
			datas = new ArrayList<byte[]>(received);
			received.clear();
		}
		List<byte[]> held = new ArrayList<byte[]>();
		// Stops mid-batch once a decoded message ends the match; the rest of the batch is not
		// decoded.
		for (int i = 0; i < datas.size() && isRunning; i++) {
			byte[] data = datas.get(i);
			lastHeardFrame = frame;
			// Play messages wait until the match has started, when the other plane exists.
			if (!MoreGameLayer.isStart && isPlayMessage(ByteBuffer.wrap(data).getInt(4))) {
				// Offset 4 holds the packet's first message type, so a whole packet is either held
				// or decoded as a unit.
				held.add(data);
			} else {
				decode(data);
			}
		}
		synchronized (received) {
			// Held packets go back in front of anything that arrived meanwhile, keeping their
			// order for the next frame.
			received.addAll(0, held);
		}
		// Decoding may have ended the match through destroy. In that case no heartbeat is sent and
		// no timeout is checked.
		if (!isRunning) {
			return;
		}
		// frame is raised before this test, so heartbeats go out at frames 48, 96 and so on, never
		// at 0.
		if (frame % HEARTBEAT_FRAMES == 0) {
			Singleton.getInstance().sendMsg(new P2PHeartbeatMessage1010());
		}
		// Up to 240 frames of silence are allowed. If the last packet came at frame 100, the peer
		// is lost at frame 341.
		if (frame - lastHeardFrame > TIMEOUT_FRAMES) {
			peerLost();
		}
	}

	private static boolean isPlayMessage(int type) {
		// Setup, heartbeat, give-up and game-over messages pass before the start; everything else
		// is held.
		return type != MessageType.HERO_IONFO_MESSAGE && type != MessageType.BACK_GROUND_MESSAGE
				&& type != MessageType.HEARTBEAT_MESSAGE && type != MessageType.GIVE_UP_MESSAGE
				&& type != MessageType.GAME_OVER_MESSAGE;
	}

	/** Each message: int length (header included), int type, float send time, payload. */
	private void decode(byte[] data) {
		ByteBuffer bb = ByteBuffer.wrap(data);
		// 12 bytes is the smallest message: length, type and the float send time.
		while (isRunning && bb.remaining() >= 12) {
			int start = bb.position();
			int length = bb.getInt();
			int type = bb.getInt();
			// length includes the 8 header bytes already read, so a 28-byte message needs 20 more.
			// A length outside that range ends the whole packet.
			if (length < 12 || length > bb.remaining() + 8) {
				return;
			}
			P2PMessage message = create(type);
			if (message != null) {
				message.decodeTime(bb);
				message.decode(bb);
				dispatch(message);
			}
			// Jumping by length skips unknown types, and also any payload a decoder leaves unread.
			bb.position(start + length);
		}
	}

	private static P2PMessage create(int type) {
		switch (type) {
		case MessageType.PLANE_POSITION_MESSAGE: return new P2PPositionMessage1000();
		case MessageType.USE_ITEM_MESSAGE: return new P2PUseItemMessage1001();
		case MessageType.HERO_IONFO_MESSAGE: return new P2PHeroInfoMessage1003();
		case MessageType.GAME_OVER_MESSAGE: return new P2PGameOverMessage1004();
		case MessageType.BORN_SPRITE_MESSAGE: return new P2PBornSpriteMessage1006();
		case MessageType.BACK_GROUND_MESSAGE: return new P2PBackGroundMessage1007();
		case MessageType.CS_HIT_SPRITE_MESSAGE: return new CSHitSpriteMessage1008();
		case MessageType.FLAG_HIT_MESSAGE: return new P2PFlagMessage1009();
		case MessageType.HEARTBEAT_MESSAGE: return new P2PHeartbeatMessage1010();
		case MessageType.GIVE_UP_MESSAGE: return new P2PGiveUpMessage1011();
		case MessageType.FLAG_COUNT_MESSAGE: return new P2PFlagCountMessage1012();
		default: return null;
		}
	}

	/**
	 * Heartbeats have no case; their only effect is the lastHeardFrame refresh in update.
	 */
	private static void dispatch(P2PMessage message) {
		MoreGameLayer layer = Singleton.getInstance().getScene().getMoreGameLayer();
		switch (message.getMessageType()) {
		case MessageType.PLANE_POSITION_MESSAGE: layer.updateFriendPosition((P2PPositionMessage1000) message); break;
		case MessageType.USE_ITEM_MESSAGE: layer.friendUsedItem((P2PUseItemMessage1001) message); break;
		case MessageType.HERO_IONFO_MESSAGE: layer.initFriendInfo((P2PHeroInfoMessage1003) message); break;
		case MessageType.GAME_OVER_MESSAGE: layer.gameOver((P2PGameOverMessage1004) message); break;
		case MessageType.BORN_SPRITE_MESSAGE: layer.bornSprite((P2PBornSpriteMessage1006) message); break;
		case MessageType.BACK_GROUND_MESSAGE: layer.setBlackGroundIndex(((P2PBackGroundMessage1007) message).getType()); break;
		case MessageType.CS_HIT_SPRITE_MESSAGE: layer.dieSprite((CSHitSpriteMessage1008) message); break;
		case MessageType.FLAG_HIT_MESSAGE: layer.hitFlag((P2PFlagMessage1009) message); break;
		case MessageType.GIVE_UP_MESSAGE: layer.friendGiveUpGame(); break;
		case MessageType.FLAG_COUNT_MESSAGE: layer.countFlag((P2PFlagCountMessage1012) message); break;
		default: break;
		}
	}
}
