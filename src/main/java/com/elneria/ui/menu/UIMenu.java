/*
 * A sprite that owns a list of menu items and passes update, draw and touch input on to them.
 * Touch handling tracks one item in tempItem. touchDown selects the enabled item under the first
 * touch point, and touchMove moves the selection as the point crosses items and clears it when the
 * point leaves all of them. touchUp reports an item to the listener only when the point is lifted
 * over the same item that was last selected.
 */
package com.elneria.ui.menu;

import com.elneria.gameengine.GESprite;
import com.elneria.tool.java.math.shape.UPPoint;
import com.elneria.unityplatform.UPGraphics;
import com.elneria.unityplatform.touch.UPTouchEvent;

import java.util.Vector;

public class UIMenu extends GESprite
{
	/**
	 * List order is both draw order and hit-test order. getTouchItem returns the first match, so
	 * an earlier item wins where touch areas overlap.
	 */
	protected Vector<UIMenuItem> itemarray = null;
    protected UIMenuItem tempItem;
    private UIMenuListener Listener;
    /**
     * Global switch: when set, sprite items draw a translucent red box over their touch area.
     */
    public static boolean DEBUG_SHOW_TOUCHBOX = false;

	public UIMenu()
	{
		itemarray = new Vector<UIMenuItem>();
	}

	public UIMenu(UIMenuListener lis)
	{
		Listener = lis;
		itemarray = new Vector<UIMenuItem>();
	}

	public void setListener(UIMenuListener lis)
	{
		Listener = lis;
	}

	public void addItemSprite(UIMenuItem item)
	{
		addItem(item);
	}

	/**
	 * Returns false, without adding, for an item the list already contains by equals.
	 */
	private boolean addItem(UIMenuItem item)
	{
		boolean ok = true;

		if (!itemarray.contains(item))
		{
			itemarray.add(item);
		}
		else
		{
			ok = false;
		}

		return ok;
	}

	public UIMenuItem getItemByName(String itemName)
	{
		for (int i = 0; i < itemarray.size(); ++i)
		{
			UIMenuItem uMenuItem = itemarray.get(i);
			if (uMenuItem.getItemName().equals(itemName))
			{
				return uMenuItem;
			}
		}
		return null;
	}
	
	public void removeItem(UIMenuItem item)
	{
		this.itemarray.remove(item);
	}
	
	public Vector<UIMenuItem> getItems()
	{
		return this.itemarray;
	}

	public void update()
	{
		super.update();
		for (int i = 0; i < itemarray.size(); ++i)
		{
			UIMenuItem uMenuItem = itemarray.get(i);
			// An item updates only while it is both enabled and flagged for update.
			if (uMenuItem.isEnable() && uMenuItem.isUpdate())
				uMenuItem.update();
		}
	}

	public void draw(UPGraphics g)
	{
		super.draw(g);
		for (int i = 0; i < itemarray.size(); ++i)
		{
			UIMenuItem uMenuItem = itemarray.get(i);
			if (uMenuItem.isEnable() && uMenuItem.isVisable())
			{
			    g.push();
				// The translation puts the item's local 0,0 at its position, and push and pop
				// restore the transform for the next item.
				g.translate2D(uMenuItem.getX(), uMenuItem.getY());
				uMenuItem.draw(g);
				g.pop();
			}
		}
	}
	
	/**
	 * Each item is freed but stays in the list, and unable is then called on the menu itself.
	 */
	public void free()
	{
		Listener = null;
		super.free();
		for (int i = 0; i < itemarray.size(); i++)
		{
			UIMenuItem item = itemarray.get(i);
			item.free();
		}
		this.unable();
	}

	public boolean touchDown(UPTouchEvent event)
	{
		boolean ok = true;

		// tempItem is cleared first, so a touch that misses every item leaves nothing tracked for
		// touchUp.
		tempItem = null;
		UPPoint t = event.getPointAt(0);
		UIMenuItem mu = this.getTouchItem(t);
		if (mu != null && mu.isEnable())
		{
			tempItem = mu;
			tempItem.setSelected(true);
			tempItem.touchDown(event);
		}
		else
		{
			ok = false;
		}
		return ok;
	}

	public boolean touchMove(UPTouchEvent event)
	{
		boolean ok = true;
		UPPoint t = event.getPointAt(0);
		UIMenuItem mu = getTouchItem(t);
		if (mu != null)
		{
			// touchMove is passed to an item only when the selection switches to it. Moves inside
			// the same item are not passed on.
			if (tempItem != mu)
			{
				if (null != tempItem)
					tempItem.setSelected(false);
				tempItem = mu;
				tempItem.setSelected(true);
				tempItem.touchMove(event);
			}
		}
		else
		{
			if (null != tempItem)
				tempItem.setSelected(false);
			tempItem = null;
			ok = false;
		}
		return ok;
	}

	/**
	 * Returns true whenever the point is over any item, even one other than the item last
	 * selected. The listener fires only when the two match.
	 */
	public boolean touchUp(UPTouchEvent event)
	{
		boolean ok = false;
		UPPoint t = event.getPointAt(0);
		UIMenuItem mu = getTouchItem(t);
		if (mu != null)
		{
		    mu.setSelected(false);
			if (tempItem == mu)
			{
				// The listener is called before the item's own touchUp. A menu built without one
				// needs setListener before any item is released.
				Listener.selectMenuItemListener(mu);
				tempItem.touchUp(event);
				
			}
			else if (null != tempItem)
			{
				tempItem.setSelected(false);
			}
			ok = true;
		}
		return ok;
	}
	protected UIMenuItem getTouchItem(UPPoint point)
	{
		for (int i = 0; i < itemarray.size(); ++i)
		{
			UIMenuItem uMenuItem = itemarray.get(i);
			// Items with unableDisplay set cannot be hit, even when they are enabled and drawn.
			if (uMenuItem.isEnable() && !uMenuItem.isUnableDisplay() && uMenuItem.isTouchItem(point))
				return uMenuItem;
		}
		return null;
	}
}
