/*
 * A UPPoint subtype used for touch points; it adds nothing of its own.
 */
package com.elneria.unityplatform.touch;

import com.elneria.tool.java.math.shape.UPPoint;

public class UPTouchPoint extends UPPoint {
}
