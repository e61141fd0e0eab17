/*
 * Menu item drawn with sprites: a normal sprite and a selected sprite, of which setSelected keeps
 * one visible, plus an optional unable sprite drawn in their place when unableDisplay is set. The
 * touch rectangle is stored relative to the item and centred on its position. getItemRect shifts
 * it by half its size to give bounds in the parent's coordinates for UIMenu's hit test. The static
 * factories either build the two sprites from an animation or wrap given ones, and they set the
 * item name.
 */
package com.elneria.ui.menu;

import com.elneria.gameengine.GESprite;
import com.elneria.tool.java.math.shape.UPRect;
import com.elneria.unityplatform.UPGraphics;

public class UISpriteMenuItem extends UIMenuItem
{
	/**
	 * m_Normal and m_selected must stay non-null until free, because setSelected, update and draw
	 * use them without checks.
	 */
	private GESprite m_Normal;					//正常图
	private GESprite m_selected;				//选中图
	/**
	 * Optional, and checked for null at every use.
	 */
	private GESprite unableSprite=null;
	
	/**
	 * Creates an item whose normal and selected sprites play actions of the same animation
	 * @param animationName	item name
	 * @param animationID
	 * @param touchrect
	 * @param actionNormal
	 * @param actionSelected
	 * @param x
	 * @param y
	 */
	public static UISpriteMenuItem itemFromNormalAnimation(String animationName, String animationID, UPRect touchrect, int actionNormal, int actionSelected, int x, int y)
	{
		// Two separate sprites are built from the same animation id, so each keeps its own action
		// and visibility.
		GESprite m_normal = new GESprite();
		m_normal.initAnimation(animationID);
		m_normal.playAnimation(actionNormal, -1);
		GESprite m_selected = new GESprite();
		m_selected.initAnimation(animationID);
		m_selected.playAnimation(actionSelected, -1);
		UISpriteMenuItem bItem = itemFromNormalSprite(animationName,touchrect,m_normal,m_selected);
		// The position is set after construction, and the touch rect stays relative to it.
		bItem.setPosition(x, y);
		return bItem; 
	}
	
	/**
	 * 直接得到对象
	 * @param itemname
	 * @param touchrect
	 * @param normal
	 * @param selected
	 */
	public static UISpriteMenuItem itemFromNormalSprite(String itemname,
			UPRect touchrect,
			GESprite normal, GESprite selected)
	{
		UISpriteMenuItem mitem = new UISpriteMenuItem(touchrect, normal, selected);
		mitem.setItemName(itemname);
		return mitem;
	}
	
	/**
	 * Creates the item from its sprites
	 * @param touchrect		
	 * @param normal		sprite shown normally
	 * @param selected		sprite shown while selected
	 */
	protected UISpriteMenuItem(UPRect touchrect, GESprite normal, GESprite selected)
	{
		m_Normal = normal;
		m_selected = selected;
		// The rect is copied value by value, so later changes to touchrect do not move the item's
		// touch area.
		setItemRect(touchrect.x(), touchrect.y(), touchrect.width(), touchrect.height());
		// The item starts with the normal sprite visible and the selected sprite hidden.
		setSelected(false);
	}
	
	
	/**
	 * 为每个MenuItem设置不可用图片,由外部赋值
	 * @param unable
	 */
	public void setUnableSprite(GESprite unable)
	{
		unableSprite = unable;
	}
	
	/**
	 * 得到正确的触摸区域	
	 */
	public UPRect getItemRect()
	{
		// An item at (100, 50) with rect x 0, y 4, width 40, height 20 gives newx = 100 - 20 + 0 =
		// 80 and newy = 50 - 10 + 4 = 44, a 40x20 box.
		float newx = getX() -getRect().width()/2.0F+getRect().x();
		float newy = getY() - getRect().height()/2.0F+getRect().y();
		// A new rect is built on each call, so callers cannot change the stored one through it.
		UPRect itemrect = new UPRect();
		itemrect.set(newx, newy, getRect().width(), getRect().height());
		return itemrect;
	}
	
	public void setSelected(boolean select)
	{
		if (!select)
		{
			m_Normal.setVisable(true);
			m_selected.setVisable(false);
		}
		else
		{
			m_Normal.setVisable(false);
			m_selected.setVisable(true);
		}

	}
	
	public void update()
	{
		if (m_Normal.isUpdate())
			m_Normal.update();
		if (m_selected.isUpdate())
			m_selected.update();
		if (unableSprite != null && unableSprite.isUpdate())
		{
			// The unable sprite advances only while it is displayed, so its animation holds still
			// otherwise.
			if (unableDisplay)
			{
				unableSprite.update();
			}
		}
	}
	
	public void draw(UPGraphics g)
	{
		//是否显示不可用图
		if (unableDisplay && unableSprite != null)
		{
			if (unableSprite.isVisable())
			{
				unableSprite.draw(g);
			}
		}
		else 
		{
			if (m_Normal.isVisable())
			{
				m_Normal.draw(g);
			}
			if (m_selected.isVisable())
			{
				m_selected.draw(g);
			}
		}
		if (UIMenu.DEBUG_SHOW_TOUCHBOX)
		{
			g.push();
			g.setColor(0xFF0000);
			g.setAlpha(100);
			// Same centred offset as getItemRect but from 0,0, because UIMenu has already
			// translated to the item's position.
			float newx = 0 -getRect().width()/2.0F+getRect().x();
			float newy = 0 - getRect().height()/2.0F+getRect().y();
			g.fillRect(newx, newy, getRect().width(), getRect().height());
			g.setAlpha(255);
			g.pop();
		}
	}
	
	public int getNormalCurrentActionIdx()
	{
		return m_Normal.getCurrentActionIdx();
	}
	
	public int getSelectedCurrentActionIdx()
	{
		return m_selected.getCurrentActionIdx();
	}
	public int getUnableCurrentActionIdx()
	{
		// Returns -1 when there is no unable sprite.
		return unableSprite == null ? -1 : unableSprite.getCurrentActionIdx();
	}
	
	public void playNormal(int _action,int loopOffSet)
	{
		// The int overloads ignore action -1, while the name overloads pass on whatever
		// getActionId returns.
		if(_action != -1)
			m_Normal.playAnimation(_action, loopOffSet);
	}
	
	public void playNormal(String actionName,int loopOffSet)
	{
		int actionID = m_Normal.getActionId(actionName);
		m_Normal.playAnimation(actionID, loopOffSet);
	}
	
	public void playSelected(int _action,int loopOffSet)
	{
		if(_action != -1)
			m_selected.playAnimation(_action, loopOffSet);
	}
	
	public void playSelected(String actionName,int loopOffSet)
	{
		int actionID = m_selected.getActionId(actionName);
		m_selected.playAnimation(actionID, loopOffSet);
	}
	
	public void playUnable(int _action,int loopOffSet)
	{
		if(_action != -1)
			if(unableSprite != null)
				unableSprite.playAnimation(_action, loopOffSet);
	}
	
	public void playUnable(String actionName,int loopOffSet)
	{
		if(unableSprite != null)
		{
			int actionID = unableSprite.getActionId(actionName);
			unableSprite.playAnimation(actionID, loopOffSet);
		}
	}
	
    public int getWidth()
    {
        // The size comes from the normal sprite's default visible box, truncated to int, and not
        // from the values given to setWidth or setHeight.
        return (int)m_Normal.getDefaultVisableBox().width();
    }
    
    public int getHeight()
    {
        return (int)m_Normal.getDefaultVisableBox().height();
    }

    /**
     * After free, m_Normal and m_selected are null, so update, draw and setSelected must not be
     * called again.
     */
    public void free()
	{
        if(m_selected != null)
        {
        	m_selected.free();
        }
		if(m_Normal != null)
		{
			m_Normal.free();
		}
        m_Normal = null;
        m_selected = null;
	}
}
