/*
 * Carries a hit on a sprite, identified by type and id, together with both players' kill counts,
 * as a 16-byte payload of four big-endian ints.
 */
package com.norlatro.msg;

import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.moregame.sprite.Friend;

import java.nio.ByteBuffer;

public class CSHitSpriteMessage1008 extends P2PMessage{
	
	private int type;
	private int id;
	private int heroKillCount;
	private int friendKillCount;
	
	/**
	 * The receiving side uses this form, and decode then fills every field from the buffer.
	 */
	public CSHitSpriteMessage1008(){}
	
	public CSHitSpriteMessage1008(int type, int id){
		this.type = type;
		this.id = id;
		// Takes a snapshot of the live counts when the message is built, so the scene, its
		// more-game layer and its hero must already exist. Kills made after construction are not
		// included.
		heroKillCount = Singleton.getInstance().getScene().getMoreGameLayer().getHero().getKillEnemyCount();
		Friend friend = Singleton.getInstance().getScene().getMoreGameLayer().getOtherPlayer();
		// When there is no other player, the friend count is sent as 0.
		friendKillCount = friend == null ? 0 : friend.getKillEnemyCount();
	}
	
	@Override
	public void decode(ByteBuffer bb) {
		// Reads in the same order getData writes: type, id, hero count, friend count.
		type = bb.getInt();
		id = bb.getInt();
		heroKillCount = bb.getInt();
		friendKillCount = bb.getInt();
	}

	@Override
	public int getMessageType() {
		return MessageType.CS_HIT_SPRITE_MESSAGE;
	}

	@Override
	byte[] getData() {
		return ByteBuffer.allocate(4 * 4).putInt(type).putInt(id).putInt(heroKillCount).putInt(friendKillCount).array();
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

	public int getHeroKillCount() {
		return heroKillCount;
	}

	public void setHeroKillCount(int heroKillCount) {
		this.heroKillCount = heroKillCount;
	}

	public int getFriendKillCount() {
		return friendKillCount;
	}

	public void setFriendKillCount(int friendKillCount) {
		this.friendKillCount = friendKillCount;
	}

}
