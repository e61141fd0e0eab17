/*
 * Carries the end-of-game result. The sender builds it from an over type plus live MoreHero and
 * Friend objects, and getData reads flags, kill counts, JiFen and the friend's sign from those
 * objects at encode time. The receiver instead uses the no-arg constructor and decode, which fill
 * the nine plain int fields. The two paths share no state: a decoded message exposes its values
 * only through the getters, and encoding one requires hero and friend to be set.
 */
package com.norlatro.msg;

import com.norlatro.game.planebattle2.moregame.sprite.Friend;
import com.norlatro.game.planebattle2.moregame.sprite.MoreHero;

import java.nio.ByteBuffer;

public class P2PGameOverMessage1004 extends P2PMessage {
	/** 结束类型 */
	private int overType;
	
	/** 对方是否主动放弃 */
	private int friendGiveUp;
	
	/** 己方标志次数 */
	private int owenFlag;
	/** 对方标志次数 */
	private int friendFlag;
	
	/** 己方击杀次数 */
	private int owenKillCount;
	/** 对方击杀次数 */
	private int friendKillCount;
	
	/** 主动发送分数 */
	private int owenJiFen;
	/** 对方发送分数 */
	private int friendJiFen;
	
	/** 对方的标志 */
	private int friendSign;
	
	/** 主动方 */
	private MoreHero hero;
	/** 被动方 */
	private Friend friend;
	
	
	/**
	 * The receiving form; hero and friend stay null, and only decode supplies values.
	 */
	public P2PGameOverMessage1004() {}
	
	/**
	 * This constructor does not set friendGiveUp, so it stays 0 unless setFriendGiveUp is called
	 * before encoding.
	 */
	public P2PGameOverMessage1004(int overType, MoreHero hero, Friend friend){
		this.overType = overType;
		this.hero = hero;
		this.friend = friend;
		
	}
	@Override
	public void decode(ByteBuffer bb) {
		// Reads nine ints in the order getData writes them. The sender's own values arrive in the
		// owen fields, and the other side's values arrive in the friend fields.
		overType = bb.getInt();
		friendGiveUp = bb.getInt();
		owenFlag = bb.getInt();
		friendFlag = bb.getInt();
		owenKillCount = bb.getInt();
		friendKillCount = bb.getInt();
		owenJiFen = bb.getInt();
		friendJiFen = bb.getInt();
		friendSign = bb.getInt();
	}

	@Override
	public int getMessageType() {
		return MessageType.GAME_OVER_MESSAGE;
	}

	@Override
	byte[] getData() {
		// The payload is 36 bytes, nine ints. Apart from overType and friendGiveUp, every value
		// comes from hero and friend at the moment of encoding, not from the int fields.
		return ByteBuffer.allocate(4 * 9).putInt(overType).putInt(friendGiveUp).putInt(hero.getFlag()).putInt(friend.getFlag()).
				putInt(hero.getKillEnemyCount()).putInt(friend.getKillEnemyCount()).putInt(hero.getJiFen()).putInt(friend.getJiFen()).putInt(friend.getHeroSign()).array();
	}

	public int getOverType() {
		return overType;
	}

	public void setOverType(int overType) {
		this.overType = overType;
	}

	public int getOwenFlag() {
		return owenFlag;
	}

	public void setOwenFlag(int owenFlag) {
		this.owenFlag = owenFlag;
	}

	public int getFriendFlag() {
		return friendFlag;
	}

	public void setFriendFlag(int friendFlag) {
		this.friendFlag = friendFlag;
	}

	public int getOwenKillCount() {
		return owenKillCount;
	}

	public void setOwenKillCount(int owenKillCount) {
		this.owenKillCount = owenKillCount;
	}

	public int getFriendKillCount() {
		return friendKillCount;
	}

	public void setFriendKillCount(int friendKillCount) {
		this.friendKillCount = friendKillCount;
	}

	public int getOwenJiFen() {
		return owenJiFen;
	}

	public void setOwenJiFen(int owenJiFen) {
		this.owenJiFen = owenJiFen;
	}

	public int getFriendJiFen() {
		return friendJiFen;
	}

	public void setFriendJiFen(int friendJiFen) {
		this.friendJiFen = friendJiFen;
	}

	public int getFriendSign() {
		return friendSign;
	}

	public void setFriendSign(int friendSign) {
		this.friendSign = friendSign;
	}

	public int getFriendGiveUp() {
		return friendGiveUp;
	}

	public void setFriendGiveUp(int friendGiveUp) {
		this.friendGiveUp = friendGiveUp;
	}
	
}
