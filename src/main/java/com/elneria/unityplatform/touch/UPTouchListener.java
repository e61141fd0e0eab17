/*
 * Touch callbacks in game screen coordinates, one for each event type.
 */
package com.elneria.unityplatform.touch;

/**
 * Takes touches; true means the touch was consumed.
 */
public interface UPTouchListener {
	boolean touchDown(UPTouchEvent e);

	boolean touchMove(UPTouchEvent e);

	boolean touchUp(UPTouchEvent e);
}
