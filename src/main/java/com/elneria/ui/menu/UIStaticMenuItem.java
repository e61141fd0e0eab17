/*
 * Draws one static frame (module) of a named animation as a menu item, switching between a normal
 * and a selected module and, when one is assigned, showing an unable module while the inherited
 * unableDisplay flag is set. The factory builds the item from a touch rectangle, an animation id
 * and the two module ids. setSelected only swaps currentModuleID, which draw then centres on the
 * current origin. getItemRect and the debug overlay both centre the stored rectangle, but
 * getItemRect also shifts it by the item's position.
 */
package com.elneria.ui.menu;

import com.elneria.gameengine.gm.frameanimation.GMAnimation;
import com.elneria.gameengine.gm.frameanimation.GMAnimationManager;
import com.elneria.tool.java.math.shape.UPRect;
import com.elneria.unityplatform.UPGraphics;

public class UIStaticMenuItem extends UIMenuItem {
	
	protected GMAnimation animation = null;
	protected int unableModuleID;
	protected int normalId;
	protected int currentModuleID;
	protected int selectedId;
	private UIStaticMenuItem() {}
	protected UIStaticMenuItem(UPRect rect ,String animationID,int normalModuleId,int selectedModuleId){
		// -1 means no unable module, so draw falls back to the current module even while
		// unableDisplay is set.
		unableModuleID = -1;
		normalId = normalModuleId;
		currentModuleID  = normalModuleId;
		selectedId = selectedModuleId;
		animation = GMAnimationManager.getInstance().create(animationID);
		setItemRect(rect.x(), rect.y(), rect.width(), rect.height());
	}
	public static UIStaticMenuItem itemFromNormalModule(String itemname,UPRect touchrect,String animationID,int normalModuleId,int selectedModuleId){
		UIStaticMenuItem mitem = new UIStaticMenuItem(touchrect,animationID,normalModuleId,selectedModuleId);
		mitem.setItemName(itemname);
		return mitem;
	}
	
	public void setUnableModuleID(int unableModuleID) {
		this.unableModuleID = unableModuleID;
	}
	public int getUnableModuleID() {
		return unableModuleID;
	}

	@Override
	public UPRect getItemRect() {
		// Centres the stored rect on the item's position, then applies the rect's own offset; e.g.
		// getX() 100, rect x 0, width 60 gives newx 70.
		float newx = getX() - getRect().width()/2 + getRect().x();
		float newy = getY() - getRect().height()/2 + getRect().y();

		UPRect itemrect = new UPRect();
		itemrect.set(newx, newy, getRect().width(), getRect().height());
		
		return itemrect;
	}

	@Override
	public void setSelected(boolean select) {
		if(!select){
			currentModuleID = normalId;
		}else{
			currentModuleID = selectedId;
		}
		
	}

	@Override
	public void draw(UPGraphics g) {
		// Halving with >>1 centres the module on the origin; e.g. width 50 draws at x -25.
		int width = animation.getStaticModuleWidth(currentModuleID);
		int height = animation.getStaticModuleHeight(currentModuleID);
		if(unableDisplay && unableModuleID != -1){
			animation.drawStatic(g, unableModuleID, -(width>>1), -(height>>1), 0);
		}else{
			animation.drawStatic(g, currentModuleID, -(width>>1), -(height>>1), 0);
		}
		
		// The touch box is drawn in local coordinates without the getX/getY shift, and push/pop
		// keep the colour and alpha changes from leaking.
		if(UIMenu.DEBUG_SHOW_TOUCHBOX){
			g.push();
			g.setColor(0xff0000);
			g.setAlpha(100);
			float newx = -getRect().width()/2 + getRect().x();
			float newy = -getRect().height()/2 + getRect().y();
			g.fillRect(newx, newy, getRect().width(), getRect().height());
			g.setAlpha(255);
			g.pop();
		}
	}

	@Override
	public void free() {
		// After this, draw, getWidth and getHeight dereference a null animation, so they must not
		// be called.
		animation = null;
	}

	@Override
	public int getWidth() {
		// Size always comes from the normal module, whatever the selection state.
		return animation.getStaticWidth(normalId);
	}

	@Override
	public int getHeight() {		
		return animation.getStaticHeight(normalId);
	}

	
	
}
