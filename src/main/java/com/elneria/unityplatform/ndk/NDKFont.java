/*
 * Gives the engine's UPFont a form backed by Android Paint. stringWidth(String) and getHeight read
 * the Paint set with setPaint. stringWidth(String, int) uses a Paint cached per size, set up like
 * Font2's, so the width it gives for a string and size matches the tight width of a Font2 texture
 * made from them. getFont_2 maps a style to a default typeface; the face argument is not read.
 */
package com.elneria.unityplatform.ndk;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.elneria.unityplatform.UPFont;

import java.util.HashMap;
import java.util.Map;

public class NDKFont extends UPFont
{
	/**
	 * A null typeface keeps Typeface.DEFAULT, at SIZE_LARGE.
	 */
	private static final NDKFont DEFAULT_FONT = new NDKFont(null, SIZE_LARGE);
	private Typeface typeface = Typeface.DEFAULT;
	/**
	 * setPaint must run before stringWidth(String) or getHeight, since both use this paint
	 * directly.
	 */
	private Paint paint = null;
	private Map<Integer, Paint> paints = new HashMap<Integer, Paint>(); 

	public static UPFont getDefaultFont()
	{
		return getDefaultFont_2();
	}

	public static UPFont getFont(int face, int style, int size)
	{
		return getFont_2(face, style, size);
	}

	public NDKFont(Typeface aTypeface, int aSize)
	{
		if (aTypeface != null)
		{
			typeface = aTypeface;
		}
		this.size = aSize;
	}

	public Typeface getTypeface()
	{
		return typeface;
	}

	public void setPaint(Paint aPaint)
	{
		paint = aPaint;
	}

	/**
	 * Each character is rounded up before summing, so three 5.2 px glyphs give 18 where one
	 * rounded measure of the whole string would give 16.
	 */
	@Override
	public int stringWidth(String aString)
	{
		int result = 0;
		if (aString != null && aString.length() > 0)
		{
			int len = aString.length();
			float[] widths = new float[len];
			paint.getTextWidths(aString, widths);
			for (int j = 0; j < len; j++)
			{
				result += (int) Math.ceil(widths[j]);
			}
		}
		return result;
	}
	
	@Override
	public int stringWidth(String aString, int aSize)
	{
		Paint p = paints.get(aSize);
		if (p == null)
		{
			p = new Paint();
			p.setTypeface(Font2.typeFace);
			p.setTextSize(aSize);
			p.setAntiAlias(true);
			p.setColor(Color.WHITE);
			p.setAlpha(255);
			paints.put(aSize, p);
		}
		
		int result = 0;
		if (aString != null && aString.length() > 0)
		{
			result = (int) Math.ceil(p.measureText(aString));// 向上取整
		}
		return result;
	}

	@Override
	public int getHeight()
	{
		Paint.FontMetrics fontMetrics = paint.getFontMetrics();
		// Same formula as unpadded Font2.getStringHeight.
		return (int) Math.ceil(fontMetrics.descent - fontMetrics.top) + 2;
	}

	/**
	 * Plain, bold and italic each return a new font with no Paint set; any other style returns the
	 * shared DEFAULT_FONT at its own size, whatever size was asked for.
	 */
	public static NDKFont getFont_2(int face, int style, int size)
	{
		if (style == STYLE_PLAIN)
		{
			return new NDKFont(Typeface.defaultFromStyle(Typeface.NORMAL), size);
		}
		else if (style == STYLE_BOLD)
		{
			return new NDKFont(Typeface.defaultFromStyle(Typeface.BOLD), size);
		}
		else if (style == STYLE_ITALIC)
		{
			return new NDKFont(Typeface.defaultFromStyle(Typeface.ITALIC), size);
		}
		return DEFAULT_FONT;
	}

	public static NDKFont getDefaultFont_2()
	{
		return DEFAULT_FONT;
	}
}
