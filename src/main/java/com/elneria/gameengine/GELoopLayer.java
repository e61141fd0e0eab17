/*
 * Abstract scrolling background that repeats one element along a single axis. init sizes the
 * element and computes how many copies cover the view, roll shifts and wraps the offset, and draw
 * paints elementDraw loopCount times, stepping one element width or height between copies.
 */
package com.elneria.gameengine;

import com.elneria.unityplatform.UPGraphics;

/**
 * 循环卷轴层，不需要通过平移场景来实现卷轴
 */
public abstract class GELoopLayer extends GELayer {

	/** 元素宽度 */
	private float width;

	/** 元素高度 */
	private float height;

	/** 卷轴循环个数 */
	private int loopCount;

	/** 是否水平滚动(水平滚动与垂直滚动只能设置一个) */
	private boolean isScrollHorizontal;

	/** 是否垂直滚动(水平滚动与垂直滚动只能设置一个) */
	private boolean isScrollVertical;

	/** 卷轴当前位移坐标x */
	private float offsetX;

	/** 卷轴当前位移坐标y */
	private float offsetY;

	protected void init(float x, float y, float width, float height,
			float viewWidth, float viewHeight, boolean isScrollHorizontal,
			boolean isScrollVertical) {
		setX(x);
		setY(y);
		this.width = width;
		this.height = height;
		this.isScrollHorizontal = isScrollHorizontal;
		this.isScrollVertical = isScrollVertical;
		offsetX = 0;
		offsetY = 0;
		if (isScrollHorizontal) {
			// Example: view width 480 and element width 200 give (int)(2.4+2)=4 copies, enough to
			// cover the view with a partial copy at each end. With neither flag set, loopCount
			// stays 0 and draw paints nothing.
			loopCount = (int) (viewWidth / width + 2);
		} else if (isScrollVertical) {
			loopCount = (int) (viewHeight / height + 2);
		}
	}

	/**
	 * 切换位置
	 */
	public void roll(float deltaX, float deltaY) {
		if (isScrollHorizontal) {
			offsetX += deltaX;
		}
		if (isScrollVertical) {
			offsetY += deltaY;
		}
		// Wrapping keeps offsetX near the range -width to 0: with width 100, an offset of -5
		// rolled by +10 becomes 5 and then -95.
		if (deltaX > 0) {
			if (offsetX > 0) {
				offsetX -= width;
			}
		} else if (deltaX < 0) {
			if (offsetX < -width) {
				offsetX += width;
			}
		}
		if (deltaY > 0) {
			if (offsetY > 0) {
				offsetY -= height;
			}
		} else if (deltaY < 0) {
			// Vertically an offset of exactly -height also wraps, back to 0.
			if (offsetY <= -height) {
				offsetY += height;
			}
		}
	}

	@Override
	public void draw(UPGraphics g) {
		g.push();
		g.translate2D(offsetX, offsetY);
		for (int index = 0; index < loopCount; index++) {
			elementDraw(g);

			if (isScrollHorizontal) {
				g.translate2D(width, 0);
			} else if (isScrollVertical) {
				g.translate2D(0, height);
			}
		}
		g.pop();
	}

	public abstract void elementDraw(UPGraphics g);
}
