/*
 * Sends the plane's position with two flags, whether this is the first send and whether it comes
 * from a touch move. The 10-byte payload holds the two flag bytes, then the two floats.
 */
package com.norlatro.msg;

import java.nio.ByteBuffer;

public class P2PPositionMessage1000 extends P2PMessage{

	/** 位置x 坐标 */
	private float positionX;
	/** 位置y 坐标 */
	private float positionY;
	/** 是否为第1次发送消息 */
	private boolean isInit;
	
	/** 是否为移动消息 */
	private boolean isTouchMove;
	
	/**
	 * The receiving side uses this form, and decode then sets every field.
	 */
	public P2PPositionMessage1000(){}
	
	public P2PPositionMessage1000(boolean isInit,boolean isMove,float x,float y) {
		this.isInit = isInit;
		this.isTouchMove = isMove;
		positionX = x;
		positionY = y;
	}

	@Override
	public void decode(ByteBuffer bb) {
		// Any nonzero byte counts as true, so only 0 decodes to false.
		isInit = (bb.get() == 0)?false:true;
		isTouchMove = (bb.get() == 0)?false:true;
		positionX = bb.getFloat();
		positionY = bb.getFloat();
	}
	
	public void setPositionX(float x) {
		positionX = x;
	}

	public void setPositionY(float y) {
		positionY = y;
	}

	public float getPositionX() {
		return positionX;
	}
	
	public float getPositionY() {
		return positionY;
	}

	@Override
	public int getMessageType() {
		return MessageType.PLANE_POSITION_MESSAGE;
	}

	@Override
	byte[] getData() {
		// The size 1+1+4*2 covers the two flag bytes and the two floats, and decode must read them
		// in this same order.
		return ByteBuffer.allocate(1+1+4*2).put(isInit?(byte)0x01:(byte)0).put(isTouchMove?(byte)0x01:(byte)0).putFloat(positionX).putFloat(positionY).array();
	}

	public boolean isInit() {
		return isInit;
	}

	public void setInit(boolean isInit) {
		this.isInit = isInit;
	}

	public boolean isTouchMove() {
		return isTouchMove;
	}

	public void setTouchMove(boolean isTouchMove) {
		this.isTouchMove = isTouchMove;
	}

}
