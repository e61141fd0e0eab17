/*
 * Layer of sprites that updates and draws them in insertion order, drawing each with the origin
 * moved to the sprite's position. Removal is deferred: removeSprite only queues a sprite, and
 * update drops queued sprites after its loop, so indices never shift mid-iteration. The touch
 * methods return false, so the event is not consumed unless a subclass overrides them.
 */
package com.elneria.gameengine;

import com.elneria.unityplatform.UPGraphics;
import com.elneria.unityplatform.touch.UPTouchEvent;

import java.util.List;
import java.util.Vector;

public class GELayer extends GENode {
	/** 精灵对象缓存器 */
	protected List<GESprite> sprites = new Vector<GESprite>();

	/** 删除列表 */
	protected List<GESprite> removeList = new Vector<GESprite>();

	/** 是否永远在屏幕上 */
	protected boolean isAlwaysInScreen = false;

	public boolean isAlwaysInScreen() {
		return isAlwaysInScreen;
	}

	public void setAlwaysInScreen(boolean isAlwaysInScreen) {
		this.isAlwaysInScreen = isAlwaysInScreen;
	}

	/**
	 * 增加图片精灵
	 * 
	 * @param sprite
	 * @return 成功则true
	 */
	public boolean addSprite(GESprite sprite) {
		boolean result = false;
		// Rejects a sprite already in the list, returning false.
		if (sprites != null && !sprites.contains(sprite)) {
			sprites.add(sprite);
			result = true;
		}
		return result;
	}

	/**
	 * 删除精灵元素
	 * 
	 * @param sprite
	 */
	public void removeSprite(GESprite sprite) {
		// 放入删除列表，在update结束时统一删除，避免遍历中删除导致后面的元素被跳过
		if (!removeList.contains(sprite)) {
			removeList.add(sprite);
		}

	}

	/**
	 * 获得精灵列表容器
	 */
	public List<GESprite> getSprites() {
		return sprites;
	}

	@Override
	public void update() {
		for (int i = 0; i < sprites.size(); i++) {
			GESprite sprite = sprites.get(i);
			if (sprite.isEnable() && sprite.isUpdate()) {
				sprite.update();
			}
		}
		// A sprite queued during the loop is still updated this frame if it comes later in the
		// list, and one queued outside update stays drawn until the next update.
		sprites.removeAll(removeList);
		removeList.clear();
	}

	@Override
	public void draw(UPGraphics g) {
		for (int i = 0; i < sprites.size(); i++) {
			GESprite sprite = sprites.get(i);
			if (sprite.isEnable() && sprite.isVisable()) {
				// 先存储之前的原点位置
				g.push();
				g.translate2D(sprite.getX(), sprite.getY());
				sprite.draw(g);
				g.pop();
			}
		}

	}

	public void free() {
		for (int i = 0; i < sprites.size(); i++) {
			GESprite sprite = sprites.get(i);
			sprite.free();
		}
		// Every sprite is freed and the layer disabled, but the sprites stay in the list.
		unable();
	}

	// ///////////////////////////////////////////////////
	/** 点击启用 */
	// ///////////////////////////////////////////////////
	public boolean touchDown(UPTouchEvent e) {
		return false;
	}

	public boolean touchMove(UPTouchEvent e) {
		return false;
	}

	public boolean touchUp(UPTouchEvent e) {
		return false;
	}
}
