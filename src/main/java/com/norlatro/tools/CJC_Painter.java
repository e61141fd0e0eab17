/*
 * Draws text with a one-pixel outline: four diagonal copies in the outer color, then the inner
 * color on top, since later draws cover earlier ones.
 */
package com.norlatro.tools;

import com.elneria.unityplatform.UPGraphics;

public class CJC_Painter
{
	static public void drawRoundString(UPGraphics g, String str, int outsideColor, int insideColor, float x, float y, int anchor)
	{
		g.drawString(str, outsideColor, x - 1, y - 1, anchor);
		g.drawString(str, outsideColor, x - 1, y + 1, anchor);
		
		g.drawString(str, outsideColor, x + 1, y + 1, anchor);
		g.drawString(str, outsideColor, x + 1, y - 1, anchor);
		
		g.drawString(str, insideColor, x, y, anchor);
	}
}
