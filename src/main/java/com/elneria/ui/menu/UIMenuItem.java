/*
 * Base menu item: a named node with a touch rectangle, a tag and size fields. Its update, draw,
 * selection and touch methods do nothing, so subclasses override only what they need. UIMenu
 * hit-tests items through isTouchItem, which gets the rectangle from getItemRect, so a subclass
 * can move the touch area without changing the test.
 */
package com.elneria.ui.menu;

import com.elneria.gameengine.GENode;
import com.elneria.tool.java.math.shape.UPPoint;
import com.elneria.tool.java.math.shape.UPRect;
import com.elneria.unityplatform.UPGraphics;
import com.elneria.unityplatform.touch.UPTouchEvent;

public class UIMenuItem extends GENode
{
	/**
	 * Touch rectangle as it was set. The base class returns it unchanged from both getRect and
	 * getItemRect.
	 */
	private UPRect rect = new UPRect();
	private String ItemName;
	/**
	 * When true, UIMenu leaves the item out of hit tests.
	 */
	protected boolean unableDisplay = false;
	private int width;
	private int height;
	private int tag;

	public void setHeight(int height)
	{
		this.height = height;
	}

	public void setItemName(String name)
	{
		ItemName = name;
	}

	public String getItemName()
	{
		return ItemName;
	}

	public void setItemRect(float x, float y, float width, float height)
	{
		rect.set(x, y, width, height);
		
	}

	public void setSelected(boolean select)
	{

	}

	public boolean isTouchItem(UPPoint points)
	{
		UPRect itemrect = getItemRect();
		float x = points.getX();
		float y = points.getY();
		// Comparisons are strict, so a point on the border counts as outside: a rect at x 10 with
		// width 20 accepts x only strictly between 10 and 30.
		if (x > itemrect.x() && x < itemrect.x() + itemrect.width() && y > itemrect.y() && y < itemrect.y() + itemrect.height())
			return true;
		else
			return false;
	}

	public void update()
	{
		
	}

	public void draw(UPGraphics g)
	{
		
	}

	public UPRect getRect()
	{
		return rect;
	}

	public UPRect getItemRect()
	{
		return rect;
	}

	public void free()
	{
		
	}

	public boolean touchDown(UPTouchEvent event)
	{
		return false;
	}

	public boolean touchMove(UPTouchEvent event)
	{
		return false;
	}

	public boolean touchUp(UPTouchEvent event)
	{
		return false;
	}

	public boolean isUnableDisplay()
	{
		return unableDisplay;
	}

	public void setUnableDisplay(boolean unableDisplay)
	{
		this.unableDisplay = unableDisplay;
	}

	/**
	 * width and height hold only what the setters store and are not tied to the touch rectangle.
	 */
	public int getWidth()
	{
		return width;
	}

	public void setWidth(int width)
	{
		this.width = width;
	}

	public int getHeight()
	{
		return height;
	}

	public int getTag()
	{
		return tag;
	}

	public void setTag(int tag)
	{
		this.tag = tag;
	}
}
