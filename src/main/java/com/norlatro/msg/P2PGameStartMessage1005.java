/*
 * Signals the start of a game with a single int start type, which makes a 4-byte payload.
 */
package com.norlatro.msg;

import java.nio.ByteBuffer;

public class P2PGameStartMessage1005 extends P2PMessage{
	private int startType ;
	
	/**
	 * The receiving side uses this form, and decode then supplies startType.
	 */
	public P2PGameStartMessage1005(){}
	
	public P2PGameStartMessage1005(int type) {
		startType = type;
	}
	@Override
	public void decode(ByteBuffer bb) {
		startType = bb.getInt();
	}

	@Override
	public int getMessageType() {
		return MessageType.GAME_START_MESSAGE;
	}

	@Override
	byte[] getData() {
		// The buffer is allocated at exactly 4 bytes, so the returned array holds only the value.
		return ByteBuffer.allocate(4).putInt(startType).array();
	}

	public int getStartType() {
		return startType;
	}

	public void setStartType(int startType) {
		this.startType = startType;
	}

}
