/*
 * Sends both players' flag counts, hero first and then friend, as an 8-byte payload of two ints.
 */
package com.norlatro.msg;

import java.nio.ByteBuffer;

public class P2PFlagCountMessage1012 extends P2PMessage {
	
	private int heroFlag;
	
	private int friendFlag;
	
	public P2PFlagCountMessage1012(){}
	
	public P2PFlagCountMessage1012(int heroFlag, int friendFlag) {
		this.heroFlag = heroFlag;
		this.friendFlag = friendFlag;
	}
	
	@Override
	public void decode(ByteBuffer bb) {
		// The read order must mirror getData; swapping these two reads would exchange the two
		// counts.
		heroFlag = bb.getInt();
		friendFlag = bb.getInt();
	}

	@Override
	public int getMessageType() {
		return MessageType.FLAG_COUNT_MESSAGE;
	}

	@Override
	byte[] getData() {
		return ByteBuffer.allocate(4 * 2).putInt(heroFlag).putInt(friendFlag).array();
	}

	public int getHeroFlag() {
		return heroFlag;
	}

	public void setHeroFlag(int heroFlag) {
		this.heroFlag = heroFlag;
	}

	public int getFriendFlag() {
		return friendFlag;
	}

	public void setFriendFlag(int friendFlag) {
		this.friendFlag = friendFlag;
	}

}
