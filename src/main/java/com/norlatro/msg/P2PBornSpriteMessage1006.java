/*
 * Carries six ints. The four-argument constructor zeroes both speeds. The no-argument constructor
 * exists so decode can fill the fields. decode reads them back in the order getData writes them.
 */
package com.norlatro.msg;

import java.nio.ByteBuffer;

/**
 * A sprite that the sender made appear: its type, where (for planes bornY is the speed), its id
 * and, for flags, its speed.
 */
public class P2PBornSpriteMessage1006 extends P2PMessage {

	private int type;
	private int bornX;
	private int bornY;
	private int id;
	private int speedX;
	private int speedY;

	public P2PBornSpriteMessage1006() {}

	public P2PBornSpriteMessage1006(int type, int bornX, int bornY, int id) {
		this(type, bornX, bornY, id, 0, 0);
	}

	public P2PBornSpriteMessage1006(int type, int bornX, int bornY, int id, int speedX, int speedY) {
		this.type = type;
		this.bornX = bornX;
		this.bornY = bornY;
		this.id = id;
		this.speedX = speedX;
		this.speedY = speedY;
	}

	@Override
	public void decode(ByteBuffer bb) {
		// Reads from the buffer's current position. The processor leaves that position just past
		// the header and the send time.
		type = bb.getInt();
		bornX = bb.getInt();
		bornY = bb.getInt();
		id = bb.getInt();
		speedX = bb.getInt();
		speedY = bb.getInt();
	}

	@Override
	public int getMessageType() {
		return MessageType.BORN_SPRITE_MESSAGE;
	}

	@Override
	byte[] getData() {
		// The array is always 24 bytes: six ints in ByteBuffer's default big-endian order, type
		// first and speedY last.
		return ByteBuffer.allocate(6 * 4).putInt(type).putInt(bornX).putInt(bornY).putInt(id)
				.putInt(speedX).putInt(speedY).array();
	}

	public int getType() {
		return type;
	}

	public int getBornX() {
		return bornX;
	}

	public int getBornY() {
		return bornY;
	}

	public int getId() {
		return id;
	}

	public int getSpeedX() {
		return speedX;
	}

	public int getSpeedY() {
		return speedY;
	}
}
