/*
 * Keeps the connection alive. The payload is empty, so only the 12-byte header is sent.
 */
package com.norlatro.msg;

import java.nio.ByteBuffer;

public class P2PHeartbeatMessage1010 extends P2PMessage {

	@Override
	public void decode(ByteBuffer bb) {
		
	}

	@Override
	public int getMessageType() {
		return MessageType.HEARTBEAT_MESSAGE;
	}

	@Override
	byte[] getData() {
		return new byte[]{};
	}

}
