/*
 * Base for scenes: a list of layers, an optional camera and a state value. internalInit moves a
 * free scene to ready, and internalUpdate and internalDraw call update and draw only while the
 * scene is ready, so setState can pause both. update moves the camera, sets the scene position to
 * the negated camera coordinates and updates each enabled layer. draw shifts each layer by the
 * negated camera position, except layers marked always in screen, and then by the layer's own
 * position.
 */
package com.elneria.gameengine;

import com.elneria.gameengine.camera.GECamera;
import com.elneria.unityplatform.UPGraphics;

import java.util.Vector;

/**
 * 场景<br>
 */
public abstract class GEScene extends GENode {

	/** 场景状态：未加载 */
	private static final int SCENE_STATE_FREE = 0;

	/** 场景状态：加载中 */
	private static final int SCENE_STATE_LOADING = 1;

	/** 场景状态：已加载 */
	private static final int SCENE_STATE_READY = 2;

	/** 镜头 */
	protected GECamera camera;

	/** 当前场景状态 */
	private int state;

	/** 层容器 */
	protected Vector<GELayer> layers;

	public GEScene() {
		state = SCENE_STATE_FREE;
		layers = new Vector<GELayer>();
	}

	/**
	 * 退出按钮的处理
	 */
	public abstract void back();

	/**
	 * 清除场景
	 */
	public void free() {
		for (int i = 0; i < layers.size(); i++) {
			GELayer layer = layers.get(i);
			layer.free();
		}

		// Every layer is freed and the scene disabled, but the layers stay in the list.
		unable();
	}

	public void internalInit() {
		// Only a free scene becomes ready here; a loading scene stays loading and is neither
		// updated nor drawn until setState(2).
		if (state == SCENE_STATE_FREE) {
			state = SCENE_STATE_READY;
		}
	}

	public void internalUpdate() {
		if (state == SCENE_STATE_READY) {
			update();
		}
	}

	public void internalDraw(UPGraphics g) {
		if (state == SCENE_STATE_READY) {
			draw(g);
		}
	}

	/**
	 * 设置场景状态 ( 0:free 1:loading 2:ready )
	 * 
	 * @param state
	 */
	public void setState(int state) {
		this.state = state;
	}

	/**
	 * 获取场景状态
	 */
	public int getState() {
		return state;
	}

	/**
	 * 设置摄像机
	 * 
	 * @param camera
	 */
	public void setCamera(GECamera camera) {
		this.camera = camera;
	}

	/**
	 * 获取摄像机
	 */
	public GECamera getCamera() {
		return camera;
	}

	/**
	 * 隐藏所有的图层
	 */
	public void unableAllLayers() {
		for (int i = 0; i < layers.size(); i++) {
			GELayer layer = layers.get(i);
			layer.unable();
		}
	}

	/**
	 * 游戏被隐藏的时触发
	 */
	public void hideNotify() {

	}

	/**
	 * 游戏被重新显示时触发
	 */
	public void showNotify() {

	}

	/**
	 * 网络通知
	 * 
	 * @param type
	 */
	public void netWorkNotify(int type) {

	}

	/**
	 * 获得层对象
	 * 
	 * @param layerIndex
	 * @return 如果超过预设容器范围，返回null
	 */
	public GELayer getLayer(int layerIndex) {
		GELayer layer = null;
		// Negative or too-large indices return null instead of throwing.
		if (layerIndex >= 0 && layerIndex < layers.size()) {
			layer = layers.get(layerIndex);
		}
		return layer;
	}

	/**
	 * 获得场景所有层
	 */
	public Vector<GELayer> getLayers() {
		return layers;
	}

	/**
	 * 增加图层
	 * 
	 * @param layer
	 */
	public boolean addLayer(GELayer layer) {
		boolean result = false;

		if (layers.contains(layer)) {
			result = false;
		} else {
			layers.add(layer);
			result = true;
		}

		return result;
	}

	/**
	 * 删除图层
	 * 
	 * @param layer
	 */
	public void removeLayer(GELayer layer) {
		layers.remove(layer);
	}

	@Override
	public void update() {
		// 摄像机更新
		if (camera != null) {
			camera.update();
			this.setPosition(-camera.getX(), -camera.getY());
		}

		// 层更新
		for (int index = 0; index < layers.size(); index++) {
			GELayer layer = layers.get(index);
			// alwaysUpdate runs on every layer, even disabled or non-updating ones.
			layer.alwaysUpdate();
			if (layer.isEnable() && layer.isUpdate()) {
				layer.update();
			}
		}
	}

	@Override
	public void draw(UPGraphics g) {
		// 层绘制
		for (int index = 0; index < layers.size(); index++) {
			GELayer layer = layers.get(index);
			boolean isPopGraphics = false;
			// Layers marked always in screen skip the camera shift and stay at their own
			// coordinates however the camera moves.
			if (camera != null && !layer.isAlwaysInScreen()) {
				g.push();
				g.translate2D(-camera.getX(), -camera.getY());
				isPopGraphics = true;
			}
			if (layer.isEnable() && layer.isVisable()) {
				// The clip is reset to the full screen before each drawn layer.
				g.fullScreenClip();
				// 先存储之前的原点位置
				g.push();
				g.translate2D(layer.getX(), layer.getY());
				layer.draw(g);
				g.pop();
			}
			// This pop balances only the camera push, which happens whether or not the layer is
			// drawn.
			if (isPopGraphics) {
				g.pop();
			}
		}
	}
}
