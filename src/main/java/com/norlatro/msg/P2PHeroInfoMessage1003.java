/*
 * Exchanges a player's hero type and sign as two ints, an 8-byte payload.
 */
package com.norlatro.msg;

import java.nio.ByteBuffer;

public class P2PHeroInfoMessage1003 extends P2PMessage{

	private int heroType;
	
	private int heroSign;
	
	public P2PHeroInfoMessage1003(){}
	
	public P2PHeroInfoMessage1003(int type,int sign) {
		heroType = type;
		heroSign = sign;
	}

	@Override
	public void decode(ByteBuffer bb) {
		// Reads type before sign, matching the write order in getData.
		heroType = bb.getInt();
		heroSign = bb.getInt();
	}

	public int getHeroType() {
		return heroType;
	}

	public void setHeroType(int heroType) {
		this.heroType = heroType;
	}

	public int getHeroSign() {
		return heroSign;
	}

	public void setHeroSign(int heroSign) {
		this.heroSign = heroSign;
	}

	@Override
	public int getMessageType() {
		return MessageType.HERO_IONFO_MESSAGE;
	}

	@Override
	byte[] getData() {
		// The size 8 is two 4-byte ints. Adding a field means raising this size and adding a
		// matching read in decode.
		return ByteBuffer.allocate(8).putInt(heroType).putInt(heroSign).array();
	}

}
