/*
 * Reports that the flag with a given id was taken, along with the time it was taken, as an int
 * followed by a float, eight bytes in all.
 */
package com.norlatro.msg;

import java.nio.ByteBuffer;

public class P2PFlagMessage1009 extends P2PMessage{

	private int id;
	
	private float getTime;
	
	public P2PFlagMessage1009(){}
	
	public P2PFlagMessage1009(int id ,float getTime){
		this.id = id;
		this.getTime = getTime;
	}
	
	@Override
	public void decode(ByteBuffer bb) {
		id = bb.getInt();
		// The time travels as a 4-byte IEEE float, so it is read with getFloat, not getInt.
		getTime = bb.getFloat();
	}

	@Override
	public int getMessageType() {
		return MessageType.FLAG_HIT_MESSAGE;
	}

	@Override
	byte[] getData() {
		return ByteBuffer.allocate(4 + 4).putInt(id).putFloat(getTime).array();
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public float getGetTime() {
		return getTime;
	}

	public void setGetTime(float getTime) {
		this.getTime = getTime;
	}

}
