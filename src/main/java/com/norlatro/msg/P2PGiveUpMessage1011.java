/*
 * Signals that a player gave up. The message code alone carries the meaning, so the payload is
 * empty.
 */
package com.norlatro.msg;

import java.nio.ByteBuffer;

public class P2PGiveUpMessage1011 extends P2PMessage{

	@Override
	public void decode(ByteBuffer bb) {
		
	}

	@Override
	public int getMessageType() {
		return MessageType.GIVE_UP_MESSAGE;
	}

	@Override
	byte[] getData() {
		return new byte[]{};
	}

}
