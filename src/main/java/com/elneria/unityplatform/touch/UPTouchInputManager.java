/*
 * touchBegan, touchMove and touchEnd only copy, rescale and queue. Listeners run later, inside
 * update, in arrival order.
 */
package com.elneria.unityplatform.touch;

import com.elneria.tool.java.math.shape.UPPoint;
import com.elneria.unityplatform.UPDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Takes the view's touches on the UI thread, in the view's pixels, and hands them to the listeners
 * in the game's screen coordinates on the frame loop (update). The first listener that consumes a
 * touch ends its dispatch.
 */
public class UPTouchInputManager {
	private static UPTouchInputManager instance;

	private final List<UPTouchEvent> events = new ArrayList<UPTouchEvent>();
	private final List<UPTouchListener> listeners = new Vector<UPTouchListener>();

	public static UPTouchInputManager getInstance() {
		if (instance == null) {
			instance = new UPTouchInputManager();
		}
		return instance;
	}

	public void touchBegan(UPPoint[] points, int[] ids, int count) {
		queue(UPTouchEvent.DOWN, points, count);
	}

	public void touchMove(UPPoint[] points, int[] ids, int count) {
		queue(UPTouchEvent.MOVE, points, count);
	}

	public void touchEnd(UPPoint[] points, int[] ids, int count) {
		queue(UPTouchEvent.UP, points, count);
	}

	private void queue(int type, UPPoint[] points, int count) {
		UPTouchEvent event = new UPTouchEvent(type, points, count);
		// These are ratios of game size to view size. With a 480-wide game on a 1080-pixel view,
		// scaleX is 0.444, so a touch at 540 lands at 240.
		float scaleX = (float) UPDevice.getScreenWidth() / UPDevice.getRealScreenWidth();
		float scaleY = (float) UPDevice.getScreenHeight() / UPDevice.getRealScreenHeight();
		for (int i = 0; i < count; i++) {
			UPPoint p = event.getPointAt(i);
			p.set(p.getX() * scaleX, p.getY() * scaleY);
		}
		synchronized (events) {
			events.add(event);
		}
	}

	public void update() {
		List<UPTouchEvent> pending;
		synchronized (events) {
			// The queue is copied and cleared under the lock. Listeners then run without holding
			// it, and touches that arrive meanwhile wait for the next update.
			pending = new ArrayList<UPTouchEvent>(events);
			events.clear();
		}
		for (UPTouchEvent event : pending) {
			// Each event walks a fresh copy of the listeners. A listener can register or
			// unregister during dispatch, and the change applies from the next event.
			for (UPTouchListener listener : new ArrayList<UPTouchListener>(listeners)) {
				// Any type other than DOWN or MOVE goes to touchUp.
				boolean consumed = event.type == UPTouchEvent.DOWN ? listener.touchDown(event)
						: event.type == UPTouchEvent.MOVE ? listener.touchMove(event) : listener.touchUp(event);
				if (consumed) {
					break;
				}
			}
		}
	}

	public void registListeners(UPTouchListener listener) {
		// A listener already present is not added again, so it never receives one event twice.
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void unRegistListeners(UPTouchListener listener) {
		listeners.remove(listener);
	}
}
