/*
 * Announces that a sprite died, identified by its type and id, as two ints in an 8-byte payload.
 * It carries the same type and id as CSHitSpriteMessage1008, but without the kill counts.
 */
package com.norlatro.msg;

import java.nio.ByteBuffer;

public class SCSpriteDieMessage2000 extends P2PMessage{
	
	private int type;
	
	private int id;
	
	public SCSpriteDieMessage2000(){}
	
	public SCSpriteDieMessage2000(int type, int id){
		this.type = type;
		this.id = id;
	}
	
	@Override
	public void decode(ByteBuffer bb) {
		// Reads type and then id, the order getData writes them.
		type = bb.getInt();
		id = bb.getInt();
	}

	@Override
	public int getMessageType() {
		return MessageType.SC_SPRITE_DIE_MESSAGE;
	}

	@Override
	byte[] getData() {
		return ByteBuffer.allocate(4 * 2).putInt(type).putInt(id).array();
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

}
