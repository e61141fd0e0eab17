/*
 * Anything that can be told to advance through one update call.
 */
package com.elneria.tool.java.updateable;

public interface CUpdateAble {
	void update();
}
