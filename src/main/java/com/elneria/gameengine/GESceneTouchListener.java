/*
 * Routes a scene's touch events to its layers. For down, move and up alike, it walks the scene's
 * layers in list order and offers the event to each enabled GETouchListenerLayer whose isTouchView
 * accepts the first touch point. The first layer that contains the point and returns true consumes
 * it, later layers never see it, and the result says whether any layer consumed it.
 */
package com.elneria.gameengine;

import com.elneria.tool.java.math.shape.UPPoint;
import com.elneria.unityplatform.touch.UPTouchEvent;

import java.util.Vector;

public class GESceneTouchListener {
	
	
	/** 场景引用 */
	private GEScene scene;
	public GESceneTouchListener(GEScene scene){
		this.scene = scene;
	}
	public boolean touchDown(UPTouchEvent e) {
		boolean result = false;
		Vector<GELayer> layers = scene.getLayers();
		// List order is also the scene's draw order, so layers drawn earlier, underneath, get the
		// touch first.
		for (int index = 0; index < layers.size(); index++) {
			GELayer layer = layers.get(index);
			if (layer.isEnable()&&layer instanceof GETouchListenerLayer) {
				GETouchListenerLayer tlLayer = (GETouchListenerLayer)layer;
				// Only point 0 is hit-tested; any other touch points are ignored here.
				UPPoint point = e.getPointAt(0);
				// Thanks to the short-circuit, touchDown runs only when the point lies inside the
				// layer's touch view.
				if (tlLayer.isTouchView(point.getX(), point.getY())
						&& tlLayer.touchDown(e)) {
					result = true;
					break;
				}
			}
		}
		return result;
	}
	public boolean touchMove(UPTouchEvent e) {
		boolean result = false;
		Vector<GELayer> layers = scene.getLayers();
		for (int index = 0; index < layers.size(); index++) {
			GELayer layer = layers.get(index);
			if (layer.isEnable()&&layer instanceof GETouchListenerLayer) {
				GETouchListenerLayer tlLayer = (GETouchListenerLayer)layer;
				UPPoint point = e.getPointAt(0);			
				if (tlLayer.isTouchView(point.getX(), point.getY())
						&& tlLayer.touchMove(e)) {
					result = true;
					break;
				}
			}
		}
		return result;
	}
	public boolean touchUp(UPTouchEvent e) {
		boolean result = false;
		Vector<GELayer> layers = scene.getLayers();
		for (int index = 0; index < layers.size(); index++) {
			GELayer layer = layers.get(index);
			if (layer.isEnable()&&layer instanceof GETouchListenerLayer) {
				GETouchListenerLayer tlLayer = (GETouchListenerLayer)layer;
				UPPoint point = e.getPointAt(0);
				if (tlLayer.isTouchView(point.getX(), point.getY())
						&& tlLayer.touchUp(e)) {
					result = true;
					break;
				}
			}
		}
		return result;
	}

}
