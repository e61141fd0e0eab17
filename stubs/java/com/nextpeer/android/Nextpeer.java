/*
 * Stand-in for the Nextpeer multiplayer service's SDK (a game server, not rebuilt here). No other
 * player can be reached: launch() starts a match at once against a robot opponent, pushed data
 * goes nowhere, a synchronized event fires at once (this is the one real player), and reporting
 * the match over, or a forfeit, ends it. Data from a human opponent reaches the game only when a
 * test calls startTournament(id, false) and receiveFromOtherPlayer(bytes).
 */
package com.nextpeer.android;

import java.util.UUID;

public final class Nextpeer {
	/** What the service tells the game. */
	public interface NextpeerListener {
		void onTournamentStart(String opponentId, boolean opponentIsBot);

		void onReceiveData(byte[] data);

		void onSynchronizedEvent(String eventName, boolean allReached);

		void onTournamentEnd();
	}

	public static final String ROBOT_ID = "robot";

	private static NextpeerListener listener;
	private static final String playerId = UUID.randomUUID().toString();
	private static String playerName;
	private static boolean inTournament = false;

	private Nextpeer() {
	}

	public static void initialize(NextpeerListener aListener) {
		listener = aListener;
	}

	public static void onStart() {
	}

	public static String getCurrentPlayerId() {
		return playerId;
	}

	public static String getCurrentPlayerName() {
		return playerName;
	}

	public static void changeCurrentPlayerName(String name) {
		playerName = name;
	}

	/** Opens the lobby; with nobody to find here, a match against a robot starts at once. */
	public static void launch() {
		startTournament(ROBOT_ID, true);
	}

	/** Starts a match against the given opponent. */
	public static void startTournament(String opponentId, boolean opponentIsBot) {
		inTournament = true;
		if (listener != null) {
			listener.onTournamentStart(opponentId, opponentIsBot);
		}
	}

	/** For tests: bytes that the other player sent. */
	public static void receiveFromOtherPlayer(byte[] data) {
		if (inTournament && listener != null) {
			listener.onReceiveData(data);
		}
	}

	public static boolean isCurrentlyInTournament() {
		return inTournament;
	}

	public static void pushDataToOtherPlayers(byte[] data) {
	}

	public static void unreliablePushDataToOtherPlayers(byte[] data) {
	}

	public static void registerToSynchronizedEvent(String eventName, int timeout) {
		if (inTournament && listener != null) {
			listener.onSynchronizedEvent(eventName, true);
		}
	}

	/**
	 * This stub drops reported scores, whereas the Nextpeer service records them for the current
	 * tournament.
	 */
	public static void reportScoreForCurrentTournament(int score) {
	}

	public static void reportControlledTournamentOverWithScore(int score) {
		endTournament();
	}

	public static void reportForfeitForCurrentTournament() {
		endTournament();
	}

	private static void endTournament() {
		if (inTournament) {
			inTournament = false;
			if (listener != null) {
				listener.onTournamentEnd();
			}
		}
	}
}
