/*
 * Base class for every message. Subclasses supply a code and the payload bytes, and encode wraps
 * them in a header. On the receiving side, decodeTime reads the header's send time and decode
 * reads the payload.
 */
package com.norlatro.msg;

import com.norlatro.game.planebattle2.moregame.MoreGameLayer;

import java.nio.ByteBuffer;

/**
 * 网络上发送的P2P消息
 */
public abstract class P2PMessage {
	/** 消息码的字节个数 */
	public static final int MESSAGECODE_LENGTH = 4;
	/** 消息内容长度的字节个数 */
	public static final int MESSAGECONTENT_LENGTH = 4;
	/** 消息最大长度的字节 */
	public static final int MESSAGE_LENGTH = 2500;
	/** 发送时间的字节个数 */
	public static final int SEND_MESSAGE_TIME_LENGTH = 4;
	/** 消息码 */
	public int msgCode;

	/** 编码 返回bytes[] */
	public byte[] encode() {
		// The total length counts the 12 header bytes plus the payload, and that value is written
		// first. For example, a 10-byte position payload gives a len of 22.
		byte[] data = getData();
		int len = data.length + MESSAGECODE_LENGTH
				+ MESSAGECONTENT_LENGTH + SEND_MESSAGE_TIME_LENGTH;

		ByteBuffer buffer = ByteBuffer.allocate(len);
		buffer.putInt(len);
		buffer.putInt(this.getMessageType());
		// The send time is the sender's MoreGameLayer.totletime, read at the moment encode runs.
		buffer.putFloat(MoreGameLayer.totletime);
		buffer.put(data);
		byte[] byteArr = buffer.array();
		return byteArr;
	}

	/** 根据消息的类型 得到消息的内容 */
	abstract byte[] getData();
	
	/** 读取发送时间，对方时间领先时同步本地时间 */
	public void decodeTime(ByteBuffer bb){
		float sendTime = bb.getFloat();
		// Only moves the clock forward, never back, and never in robot games. For example,
		// totletime 10, time 0.5 and sendTime 12 give time 2 and totletime 12.
		if(!MoreGameLayer.isPlayWithRobot() && (MoreGameLayer.totletime + MoreGameLayer.time) < sendTime){
			MoreGameLayer.time = sendTime - MoreGameLayer.totletime;
			MoreGameLayer.totletime = sendTime ;
		}
	}
	
	/** 将byteBuffer中一段数据解码为 P2PMessage*/
	public abstract void decode(ByteBuffer bb);

	/** 返回消息码 */
	public abstract int getMessageType();

}
