/*
 * Abstract 2D drawing surface whose create factory returns the native implementation. The current
 * translation, scale, angle, clip, colour and alpha live in fields, and matching stacks are kept
 * for subclasses to save and restore them. Concrete helpers build on the abstract primitives.
 * drawImageNumber cuts digit glyphs from a strip image through drawRegion. The wrapping drawString
 * splits text with changLine and draws each line with the abstract sized drawString.
 */
package com.elneria.unityplatform;

import com.elneria.tool.java.math.shape.UPPoint;
import com.elneria.unityplatform.ndk.NDKGraphics;

import java.util.Stack;

public abstract class UPGraphics{
	
		/**
		 * Transform codes passed to drawRegion.
		 */
		public static final int TRANS_NONE = 0;

		public static final int TRANS_MIRROR_ROT180 = 1;

		public static final int TRANS_MIRROR = 2;

		public static final int TRANS_ROT180 = 3;

		public static final int TRANS_MIRROR_ROT270 = 4;

		public static final int TRANS_ROT90 = 5;

		public static final int TRANS_ROT270 = 6;

		public static final int TRANS_MIRROR_ROT90 = 7;

		/**
		 * Anchor values are bit flags combined with |; e.g. LEFT | TOP is 20.
		 */
		public static final int TOP = 16;

		public static final int BOTTOM = 32;

		public static final int LEFT = 4;

		public static final int RIGHT = 8;

		public static final int HCENTER = 1;

		public static final int VCENTER = 2;

		public static final int FONT_SIZE_DEFAULT = 24;

		/**
		 * One stack per saved state value, so each push must add to all of them and each pop
		 * remove from all of them to stay aligned.
		 */
		protected Stack<Float> translate_x_stack_ = new Stack<Float>();

		protected Stack<Float> translate_y_stack_ = new Stack<Float>();

		protected Stack<Float> scale_x_stack_ = new Stack<Float>();

		protected Stack<Float> scale_y_stack_ = new Stack<Float>();

		protected Stack<Integer> alphaStack = new Stack<Integer>();

		protected Stack<Float> angleStack = new Stack<Float>();

		protected Stack<Float> clipXStack = new Stack<Float>();

		protected Stack<Float> clipYStack = new Stack<Float>();

		protected Stack<Float> clipWStack = new Stack<Float>();

		protected Stack<Float> clipHStack = new Stack<Float>();

		protected float m_xScale_increase;

		protected float m_yScale_increase;

		protected float angle;

		/**
		 * Defaults are no translation and a scale of 1.
		 */
		protected float translate_x_ = 0;

		protected float translate_y_ = 0;

		protected float xScale = 1;

		protected float yScale = 1;

		protected float clipX;

		protected float clipY;

		protected float clipW;

		protected float clipH;

		/**
		 * Colour starts as opaque white.
		 */
		protected int m_red = 255;

		protected int m_green = 255;

		protected int m_blue = 255;

		protected int m_Alpha = 255;

		public UPGraphics() {
		}
		
		public static UPGraphics create(){
			return new NDKGraphics();
		}

		public float getxScale() {
			return xScale;
		}

		public float getyScale() {
			return yScale;
		}

		public float translate_x() {
			return translate_x_;
		}

		public float translate_y() {
			return translate_y_;
		}

		public abstract void translate2D(float tran_x, float tran_y);

		public abstract void setAlpha(int alpha);

		/**
		 * Only records the clip rectangle; applying a clip is left to the abstract clipRect.
		 */
		public void setClip(float x, float y, float w, float h) {
			clipX = x;
			clipY = y;
			clipW = w;
			clipH = h;
		}

		/**
		 * Covers the logical 480x800 screen from UPDevice, not the real pixel size.
		 */
		public void fullScreenClip() {
			clipX = 0;
			clipY = 0;
			clipW = UPDevice.getScreenWidth();
			clipH = UPDevice.getScreenHeight();
		}

		public abstract void clipRect(float x, float y, float width, float height);

		public abstract void push();

		public abstract void pop();

		public abstract void setColor(int color);

		public abstract void setColor(int red, int green, int blue);

		public abstract void drawString(String str, int color, float x, float y,
				int anchor);

		public abstract void drawString(String str, int color, float x, float y,
				int anchor, int size);

		public abstract void drawArc(float x, float y, float width, float height,
				float startAngle, float arcAngle);

		public abstract void drawImage(UPImage img, float x, float y, int anchor);
		
		public abstract void drawImage(UPImage img, float x, float y, int anchor,
				int width, int height);

		public abstract void drawImage(UPImage img, int srcX, int srcY, int width,
				int height, boolean isFlipX, boolean isFlipY, float x, float y,
				float angle, float scaleX, float scaleY);

		/**
		 * Does nothing here; subclasses must override it for anything to be drawn.
		 */
		public void drawImage(UPImage image, float x, float y, int width, int height,
				float[] coordinates, float[] vertices, int anchor) {
		}

		public void drawImage(UPImage image, int srcX, int srcY, int width, int height,
				float x, float y, int anchor) {
		}

		public void drawImage(UPImage image, int srcX, int srcY, int width,
				int height, float firstAngle, float screenX, float screenY,
				boolean isFlipXByScreen, boolean isFlipYByScreen,
				float angle, float clipCenterX, float clipCenterY,
				boolean isFlipX, boolean isFlipY) {
		}

		public void drawImage(UPImage image, int srcX, int srcY, int width,
				int height, float[] coordinates, float[] vertices,
				float firstAngle, float screenX, float screenY,
				boolean isFlipXByScreen, boolean isFlipYByScreen,
				float angle, float clipCenterX, float clipCenterY,
				boolean isFlipX, boolean isFlipY) {
		}

		public abstract void drawRegion(UPImage src, int x_src, int y_src,
				int width, int height, int transform, int x_dest, int y_dest,
				int anchor);

		public abstract void drawLine(float x1, float y1, float x2, float y2);
		public abstract void drawLine(int color,float x1, float y1, float x2, float y2);

		public abstract void drawCircle(float centerX, float centerY, float radius);
		public abstract void drawCircle(int color,float centerX, float centerY, float radius);

		public abstract void fillCircle(float centerX, float centerY,float radius);
		public abstract void fillCircle(int color,float centerX, float centerY,float radius);
		public abstract void drawRect(float x, float y, float width, float height);
		public abstract void drawRect(int color,float x, float y, float width, float height);

		public abstract void fillRect(float x, float y, float width, float height);
		public abstract void fillRect(int color,float x, float y, float width, float height);
		public abstract void fillRect(int color,float x, float y, float width, float height,int alpha,float angle,float scale);
		
		public abstract void fillAlphaRect(int color,int alpha,float x, float y, float width, float height);
		public abstract void fillAlphaCircle(int color,int alpha,float x, float y, float radius);
		public abstract void drawRoundRect(float x, float y, float width,
				float height, float arcWidth, float arcHeight);
		public abstract void drawRoundRect(int color,float x, float y, float width,
				float height, float arcWidth, float arcHeight);

		public abstract void fillRoundRect(float x, float y, float width,
				float height, float arcWidth, float arcHeight);
		public abstract void fillRoundRect(int color,float x, float y, float width,
				float height, float arcWidth, float arcHeight);

		public abstract void setScale(float scale);
		public abstract void setAngle(float angle);

		public abstract void setXScale(float scale);

		public abstract void setYScale(float scale);

		public abstract void setFont(UPFont Mfont);

		public abstract void DrawPoint(float x, float y);
		
		public abstract void DrawPoint(UPPoint m_point);
		public abstract  float[] rotatePoint(float angle,float x_,float y_);

		/**
		 * Returns null unless a subclass overrides it.
		 */
		public float[] rotatePoint(float angle, float rotateX, float rotateY,
				float srcX, float srcY) {
			return null;
		}
		/**
		 * 绘制图片数字
		 * 
		 * @param src
		 *            图片源
		 * @param score
		 *            绘制的数字
		 * @param x
		 *            绘制的X坐标
		 * @param y
		 *            绘制的Y坐标
		 * @param disX
		 *            每个数字之间的间隔，可以为负
		 */
		public void drawImageNumber(UPImage src, int score, int x, int y,
				int disX) {
			// The source is a strip of ten equal glyphs for 0–9, so each digit picks the slice at
			// digit × w. E.g. a 200-pixel strip gives w 20, and score 305 draws slices 60, 0 and
			// 100 at x, x+20+disX and x+40+2·disX.
			String buff = Integer.toString(score);
			int w = src.getWidth() / 10;
			for (int i = 0; i < buff.length(); i++) {
				drawRegion(src, (buff.charAt(i) - '0') * w, 0, w,
						src.getHeight(), TRANS_NONE, x + (w + disX) * i, y,
						LEFT | TOP);
			}
		}

		/**
		 * Same as above, but the glyph size is given instead of derived from the image width.
		 */
		public void drawImageNumber(UPImage src, int score, int x, int y,
				int numW, int numH, int disX) {
			String buff = Integer.toString(score);
			for (int i = 0; i < buff.length(); i++) {
				drawRegion(src, (buff.charAt(i) - '0') * numW, 0, numW, numH,
						TRANS_NONE, x + (numW + disX) * i, y, LEFT
						| TOP);
			}
		}

		/**
		 * Fixed 15 per character, so getFontWidth(str) is 15 × length.
		 */
		public int getFontWidth() {
			return 15;
		}

		public int getFontWidth(String str) {
			return str.length() * getFontWidth();
		}

		// Returns the index where the next line starts, or 0 when the rest fits on one line
		private int changLine(String str, UPFont font, int lineWidth) {
			int wd = 0;
			int i = 0;
			// Adds up character widths until one overflows and returns that character's index.
			// E.g. width 24 and lineWidth 50: 'a' gives 24, 'b' gives 48, and 'c' reaches 72, so
			// the result is 2. A first character wider than lineWidth also yields 0, so the rest
			// is drawn as one line.
			for (i = 0; i < str.length(); ++i) {
				char ch = str.charAt(i);
				// Returns the index after the newline, so the caller can strip it from the drawn
				// line.
				if (ch == '\n') {
					++i;
					return i;
				}
				wd += font.charWidth(ch);
				if (wd > lineWidth)
					return i;
			}
			return 0;
		}

		/**
		 * Draws one line per pass and moves y down by yDis, until changLine reports that the
		 * remainder fits. The font is only used for measuring; text is always drawn at
		 * FONT_SIZE_DEFAULT.
		 */
		public void drawString(String str, UPFont font, int color, float x,
				float y, int lineWidth, int yDis, int anchor) {
			for (;;) {
				int nPos = changLine(str, font, lineWidth);
				if (nPos == 0) {
					drawString(str, color, x, y, anchor, FONT_SIZE_DEFAULT);
					return;
				}
				String subStr;
				// A break caused by a newline drops that character. E.g. "ab\ncd" gives nPos 3, so
				// "ab" is drawn and "cd" remains.
				if (str.charAt(nPos - 1) == '\n')
					subStr = str.substring(0, nPos - 1);
				else
					subStr = str.substring(0, nPos);
				drawString(subStr, color, x, y, anchor,
				FONT_SIZE_DEFAULT);
				str = str.substring(nPos, str.length());
				y += yDis;
			}
		}

	}
