/*
 * Draws a string white on black into a power-of-two ARGB bitmap with an Android Canvas. It repacks
 * the pixels into a byte array and hands them to native code, which returns the texture id kept
 * here. width and height give the tight text area inside the larger bitmap, so a caller can use
 * just that part of the texture. free() passes the id back to native code.
 */
package com.elneria.unityplatform.ndk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

public class Font2
{
	/**
	 * The native side gets the byte buffer with the padded size and returns the id stored in
	 * textureId.
	 */
	public native int loadTextureFromString(byte[] pixels, int bmpWidth, int bmpHeight);

	public native void free(int textureId);
	public static final Typeface typeFace = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
	private static final String familyName = "宋体";

	private int bmpWidth; // 图片长度
	private int bmpHeight;// 图片高度
	/**
	 * The unpadded text size, which is never larger than bmpWidth and bmpHeight.
	 */
	private int width; // 紧凑后宽度
	private int height;// 紧凑后高度
	private int textureId;// 纹理 id
	private byte[] pixels;

	public Font2(String aString, int aSize)
	{
		Paint paint = new Paint();
		paint.setTypeface(typeFace);
		paint.setTextSize(aSize);
		paint.setAntiAlias(true);
		paint.setColor(Color.WHITE);
		paint.setAlpha(255);

		// Each side is padded to the next power of two, e.g. text 100 px wide and 25 px tall gives
		// a 128 x 32 bitmap.
		this.bmpWidth = getStringWidth(aString, paint, true);
		this.bmpHeight = getStringHeight(paint, true);

		Bitmap bmp = Bitmap.createBitmap(bmpWidth, bmpHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);
		// Pixels without glyphs stay opaque black rather than transparent.
		canvas.drawColor(Color.BLACK);

		width = getStringWidth(aString, paint, false);
		height = getStringHeight(paint, false);
		// The baseline sits as far below the bitmap's top edge as the font reaches above it, so the
		// text, descenders included, occupies the top-left width x height corner of the bitmap.
		canvas.drawText(aString, 0, -paint.getFontMetrics().top, paint);

		int[] pixs = new int[bmpWidth * bmpHeight];
		bmp.getPixels(pixs, 0, bmpWidth, 0, 0, bmpWidth, bmpHeight);

		ints2bytes(pixs);

		this.textureId = loadTextureFromString(pixels, bmpWidth, bmpHeight);

		// Only the bitmap is recycled; the pixels byte array stays with the object.
		bmp.recycle();
	}

	/**
	 * Android packs each pixel as ARGB, and the bytes are written as A, B, G, R: 0xFF102030
	 * becomes FF 30 20 10.
	 */
	private void ints2bytes(int[] intData)
	{
		pixels = new byte[intData.length * 4];
		for (int i = 0; i < intData.length; i++)
		{
			pixels[i * 4] = (byte) ((intData[i] >> 24) & 255);
			pixels[i * 4 + 3] = (byte) ((intData[i] >> 16) & 255);
			pixels[i * 4 + 2] = (byte) ((intData[i] >> 8) & 255);
			pixels[i * 4 + 1] = (byte) (intData[i] & 255);
		}
	}

	public void free()
	{
		free(this.textureId);
	}

	public int getTextureId()
	{
		return textureId;
	}

	public int getWidth()
	{
		return width;
	}

	public int getHeight()
	{
		return height;
	}

	public int getBmpWidth()
	{
		return bmpWidth;
	}

	public void setBmpWidth(int aBmpWidth)
	{
		this.bmpWidth = aBmpWidth;
	}

	public int getBmpHeight()
	{
		return bmpHeight;
	}

	public void setBmpHeight(int aBmpHeight)
	{
		this.bmpHeight = aBmpHeight;
	}

	/**
	 * Returns the smallest power of two not below aNumber, but never less than 2: 0 and 1 give 2,
	 * 100 gives 128, and 128 stays 128.
	 */
	private int get2SquareNumber(int aNumber)
	{
		int len = 2;
		while (len < aNumber)
		{// 向上取到 2 的幂
			len *= 2;
		}
		return len;
	}

	/**
	 * Adds up each character's width rounded up, counting 80% for code units from 0x4E00 up to but
	 * not including 0x9EAF, e.g. a 20 px glyph there counts 16.
	 */
	public int getStringWidth2(String aString, Paint aPaint, boolean isSquareStyle)
	{
		int result = 0;
		if (aString != null && aString.length() > 0)
		{
			int len = aString.length();
			float[] widths = new float[len];
			aPaint.getTextWidths(aString, widths);
			for (int j = 0; j < len; j++)
			{
				int pos = aString.charAt(j);
				if (pos >= 0x4E00 && pos < 0x9EAF)
				{
					result += (int) Math.ceil(widths[j] * 0.8);
				}
				else
				{
					result += (int) Math.ceil(widths[j]);
				}
			}
		}
		if (isSquareStyle)
		{
			result = get2SquareNumber(result);
		}
		return result;
	}

	/**
	 * Measures the whole string with one call; null or empty gives 0, or 2 when padded.
	 */
	public int getStringWidth(String aString, Paint aPaint, boolean isSquareStyle)
	{
		int result = 0;
		if (aString != null && aString.length() > 0)
		{
			result = (int) Math.ceil(aPaint.measureText(aString));// 向上取整
		}
		if (isSquareStyle)
		{
			result = get2SquareNumber(result);
		}
		return result;
	}

	/**
	 * Depends only on the font, not the text: top -18.5 and descent 4.2 give ceil(22.7) + 2 = 25,
	 * padded to 32.
	 */
	public int getStringHeight(Paint aPaint, boolean isSquareStyle)
	{
		Paint.FontMetrics fm = aPaint.getFontMetrics();
		int result = (int) Math.ceil(fm.descent - fm.top) + 2;
		if (isSquareStyle)
		{
			result = get2SquareNumber(result);
		}
		return result;
	}
}
