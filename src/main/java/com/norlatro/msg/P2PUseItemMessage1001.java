/*
 * Reports which item a player used, sending the item id as a single byte.
 */
package com.norlatro.msg;

import java.nio.ByteBuffer;

public class P2PUseItemMessage1001 extends P2PMessage{

	/** id*/
	private byte itemId;
	/** 位置x 坐标 */
	private float positionX;
	/** 位置y 坐标 */
	private float positionY;
	
	public P2PUseItemMessage1001(){}
	
	public P2PUseItemMessage1001(int itemid) {
		// The cast keeps only the low 8 bits, so ids from 128 to 255 come back negative and larger
		// ids wrap around.
		this.itemId = (byte)itemid;
	}
	
	
	@Override
	public void decode(ByteBuffer bb) {
		itemId = bb.get();
	}

	public byte getItemId() {
		return itemId;
	}

	public void setItemId(byte itemId) {
		this.itemId = itemId;
	}

	@Override
	public int getMessageType() {
		return MessageType.USE_ITEM_MESSAGE;
	}

	@Override
	byte[] getData() {
		return ByteBuffer.allocate(2).put(itemId).array();
	}

}
