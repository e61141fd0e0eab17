/*
 * Owns the one ServerProcessor and turns the multiplayer service's callbacks into game actions.
 * Tournament start, synchronized events and tournament end are each posted as tasks, so they run
 * on the frame loop. Received bytes are queued raw for the processor to decode there. startMatch
 * sets MoreGameLayer's match statics before switching scene and calling newGame. It starts the
 * processor before sending any opening message.
 */
package com.prirato.airwar2;

import android.app.Application;

import com.norlatro.game.planebattle2.PlaneBattleScene;
import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.moregame.MoreGameLayer;
import com.norlatro.game.planebattle2.res.Constants;
import com.norlatro.msg.P2PBackGroundMessage1007;
import com.norlatro.msg.P2PHeroInfoMessage1003;
import com.norlatro.tools.CJC_AbsoluteRandom;
import com.nextpeer.android.Nextpeer;

/**
 * 应用：接收多人对战服务的事件，开始和结束对战；收到的数据交给服务器消息处理器
 */
public class App extends Application implements Nextpeer.NextpeerListener {
	/**
	 * Set in onCreate; getInstance returns null before that.
	 */
	private static App instance;
	/** 对手飞机的精灵 id */
	public static int friendId;

	private final ServerProcessor serverProcessor = new ServerProcessor();

	public static App getInstance() {
		return instance;
	}

	public ServerProcessor getServerProcessor() {
		return serverProcessor;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		Nextpeer.initialize(this);
	}

	@Override
	public void onTournamentStart(final String opponentId, final boolean opponentIsBot) {
		serverProcessor.post(new Runnable() {
			public void run() {
				startMatch(opponentId, opponentIsBot);
			}
		});
	}

	/**
	 * Both sides pick the host alike: the smaller player id; against the robot this side hosts.
	 * The host flies the red sign, the other side the blue.
	 */
	private void startMatch(String opponentId, boolean opponentIsBot) {
		PlaneBattleScene scene = Singleton.getInstance().getScene();
		MoreGameLayer layer = scene.getMoreGameLayer();
		// This is plain string order, so both sides reach the same answer without exchanging a
		// message. For example, with ids a1 and b2 the a1 side hosts.
		boolean isHost = opponentIsBot || Nextpeer.getCurrentPlayerId().compareTo(opponentId) < 0;
		int heroSign = isHost ? Constants.RED_SIGN : Constants.BLUE_SIGN;
		MoreGameLayer.isBoss = isHost;
		// Against the robot, the friend takes the other sign: a red hero gives RED + BLUE - RED,
		// which is blue. Against a person it stays 0 here.
		MoreGameLayer.friendSign = opponentIsBot ? Constants.RED_SIGN + Constants.BLUE_SIGN - heroSign : 0;
		// String.hashCode reduces the opponent's id to an int, so two ids can share a value.
		friendId = opponentId.hashCode();
		// Both clocks start together, so decodeTime does not jump on the first message.
		MoreGameLayer.totletime = 0;
		MoreGameLayer.time = 0;

		// The result is 0, 1 or 2. Only the host sends its choice, so a human guest's pick is
		// replaced when the host's background message is dispatched.
		int backGroundIndex = CJC_AbsoluteRandom.getNextInt() % 3;
		scene.gotoMoreGame();
		layer.newGame(backGroundIndex, heroSign);
		// Called after newGame. start also drops any bytes that arrived before the match.
		serverProcessor.start();
		if (opponentIsBot) {
			layer.initFriendInfo();
		} else {
			if (isHost) {
				Singleton.getInstance().sendMsg(new P2PBackGroundMessage1007(backGroundIndex));
			}
			Singleton.getInstance().sendMsg(new P2PHeroInfoMessage1003(
					Singleton.getInstance().getRoleData().getMore_hero_type(), heroSign));
		}
	}

	@Override
	public void onReceiveData(byte[] data) {
		// Queued directly rather than posted; the receive list has its own lock.
		serverProcessor.receive(data);
	}

	@Override
	public void onSynchronizedEvent(final String eventName, final boolean allReached) {
		serverProcessor.post(new Runnable() {
			public void run() {
				MoreGameLayer layer = Singleton.getInstance().getScene().getMoreGameLayer();
				if (!"event_startgame".equals(eventName) || !serverProcessor.isRunning() || MoreGameLayer.isStart) {
					return;
				}
				// Timed out with the other plane known: play anyway; not known: the peer is gone.
				if (layer.getOtherPlayer() != null) {
					layer.startGame();
				} else {
					serverProcessor.peerLost();
				}
			}
		});
	}

	@Override
	public void onTournamentEnd() {
		serverProcessor.post(new Runnable() {
			public void run() {
				// A tournament end that arrives after the match has stopped does nothing.
				if (serverProcessor.isRunning()) {
					serverProcessor.peerLost();
				}
			}
		});
	}
}
