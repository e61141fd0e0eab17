/*
 * Signals that a game should start. The code alone carries the meaning, so the payload is empty.
 */
package com.norlatro.msg;

import java.nio.ByteBuffer;

public class P2PStartGameMessage999 extends P2PMessage{

	public P2PStartGameMessage999(){}
	
	@Override
	public void decode(ByteBuffer bb) {
		
	}

	@Override
	public int getMessageType() {
		return MessageType.START_GAME_MESSAGE;
	}

	@Override
	byte[] getData() {
		return new byte[]{};
	}
}
