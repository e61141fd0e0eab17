/*
 * Sends a background switch as a single int type, which makes a 4-byte payload.
 */
package com.norlatro.msg;

import java.nio.ByteBuffer;

public class P2PBackGroundMessage1007 extends P2PMessage{
	
	private int type;
	
	/**
	 * The receiving side uses this form, and decode then sets type.
	 */
	public P2PBackGroundMessage1007(){}
	
	public P2PBackGroundMessage1007(int type){
		this.type = type;
	}
	
	@Override
	public void decode(ByteBuffer bb) {
		type = bb.getInt();
	}

	@Override
	public int getMessageType() {
		return MessageType.BACK_GROUND_MESSAGE;
	}

	@Override
	byte[] getData() {
		return ByteBuffer.allocate(4).putInt(type).array();
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

}
