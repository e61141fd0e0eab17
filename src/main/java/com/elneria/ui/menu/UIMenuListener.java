/*
 * Receives menu item events; each callback names the item involved.
 */
package com.elneria.ui.menu;

public interface UIMenuListener {
	/** A press and its release landed on the same item. */
	void selectMenuItemListener(UIMenuItem item);

	void selectUnableDisplayListener(UIMenuItem item);
}
