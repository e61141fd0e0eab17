/*
 * Implements the platform graphics interface by turning each drawing call into a native method
 * call, passing the current color, alpha and scale held in this object's fields. Colors given as
 * packed RGB ints are split into red, green and blue values in the 0..1 range before the native
 * call. push saves color, translation, scale, alpha, angle and clip on parallel stacks and then
 * calls pushNDK; pop restores them group by group and ends with popNDK, so each push needs a
 * matching pop. Clip origins are kept in absolute (translated) coordinates, adjusted through
 * GEDirector for orientation, then sent with setNDKClip. Text is drawn one character at a time,
 * each as its own textured quad from Font2Manager.
 */
package com.elneria.unityplatform.ndk;

import com.norlatro.tools.CJC_DebugTools;
import com.elneria.gameengine.GEDirector;
import com.elneria.tool.java.math.CJC_Geometry2D;
import com.elneria.tool.java.math.shape.UPPoint;
import com.elneria.tool.java.math.shape.UPRect;
import com.elneria.unityplatform.UPFont;
import com.elneria.unityplatform.UPGraphics;
import com.elneria.unityplatform.UPImage;

import java.util.Stack;

public class NDKGraphics extends UPGraphics implements NDKRender {
	/**
	 * Per-channel color stacks filled by push and drained by pop; all three are pushed and popped
	 * together, so they stay at the same depth.
	 */
	protected Stack<Float> redStack = new Stack<Float>();
	protected Stack<Float> blueStack = new Stack<Float>();
	protected Stack<Float> greenStack = new Stack<Float>();
	 
	private Stack<Float> alphaStack = new Stack<Float>();
	private UPRect clipRect = new UPRect();
	
	/**
	 * Clip origin in absolute coordinates, meaning the x and y given to setClip plus the
	 * translation at that moment; clipRect and pop work from these values rather than translated
	 * ones.
	 */
	private float realClipX;
	private float realClipY;
   
	private Stack<Float> realClipXStack = new Stack<Float>();
	private Stack<Float> realClipYStack = new Stack<Float>();
	 
	
	/**
	 * Current drawing color and alpha in the 0..1 range, used by the overloads that take no color
	 * argument; they start as opaque white.
	 */
	private float m_red = 1.0f;
	private float m_green = 1.0f;
	private float m_blue = 1.0f;
	private float m_Alpha = 1.0f;
	
	@Override
	public void drawImage(UPImage image, float x, float y, int anchor) {
		 NDKImage ndkImage = (NDKImage)image;
		 // Pixel size after scaling, truncated to int; for example xScale 1.5 and an image width
		 // of 100 give imgW 150.
		 int imgW = (int)(xScale * image.getWidth());
		 int imgH = (int)(yScale * image.getHeight());
		 drawImage(ndkImage.getTextureId(), x, y, ndkImage.getCoordinates(), ndkImage.getVertices(), 
				imgW, imgH, xScale, yScale, m_Alpha, anchor);
	 }

	@Override
	public void drawImage(UPImage image, float x, float y, int width, int height, int anchor) {
		NDKImage ndkImage = (NDKImage)image;
		// These local scales hide the xScale and yScale fields, so the image is stretched to the
		// requested size: width 200 on a 100-wide image gives a scale of 2 and imgW 200. The
		// current field scale is not applied.
		float xScale = (float)width/image.getWidth();
		float yScale = (float)height/image.getHeight();
		int imgW = (int)(image.getWidth() * xScale);
		int imgH = (int)(image.getHeight() * yScale);
		drawImage(ndkImage.getTextureId(), x, y, ndkImage.getCoordinates(), ndkImage.getVertices(), 
				imgW, imgH, xScale, yScale, m_Alpha, anchor);
	}

	@Override
	public void drawImage(UPImage image, float x, float y, int width, int height, float[] coordinates, float[] vertices, int anchor) {
		NDKImage ndkImage = (NDKImage)image;
		// Here the given width and height, not the image size, are scaled by the current scale,
		// and the caller's coordinates and vertices replace the image's own arrays.
		int imgW = (int)(xScale * width);
		int imgH = (int)(yScale * height);
		drawImage(ndkImage.getTextureId(), x, y, coordinates, vertices, 
				imgW, imgH, xScale, yScale, m_Alpha, anchor);
	}

	@Override
	public void drawImage(UPImage image, int srcX, int srcY,  int width, int height
		    , float[] coordinates, float[] vertices
		    , float firstAngle
		    ,float screenX, float screenY, boolean isFlipXByScreen, boolean isFlipYByScreen
		    ,float angle, float clipCenterX, float clipCenterY, boolean isFlipX, boolean isFlipY) {
		NDKImage ndkImage = (NDKImage)image;
		// Of the image overloads, only this one also passes the current red, green and blue down
		// to native code.
		drawImageByRotatePointTwice(ndkImage.getTextureId(), srcX, srcY, width, height
			    , coordinates, vertices, firstAngle
			    , screenX, screenY, isFlipXByScreen, isFlipYByScreen
			    , angle, clipCenterX, clipCenterY, isFlipX, isFlipY
			    , xScale, yScale, m_Alpha, m_red, m_green, m_blue);
	}

	@Override
	public void drawImage(UPImage src, int srcX, int srcY, int width, int height, boolean isMirrorHorizontal, boolean isMirrorVertical, float angle, float x, float y, float rotateX, float rotateY) {

	}

	@Override
	public void drawRegion(UPImage src, int srcX, int srcY, int width, int height, int transform, int destX, int destY, int anchor) {
		NDKImage ndkImage = (NDKImage)src;
		// The full texture size goes down with the source rectangle so native code can place the
		// region inside the texture.
		drawRegion(ndkImage.getTextureId(), ndkImage.getWidth(), ndkImage.getHeight(),
				srcX, srcY, width, height,
				transform, destX, destY,
				xScale, yScale, m_Alpha, anchor);
	}


	@Override
	public void drawLine(float startX, float startY, float endX, float endY) { 
		drawLine(m_red, m_green, m_blue, m_Alpha, xScale, yScale, startX, startY, endX, endY);
	}

	@Override
	public void drawLine(int color, float startX, float startY, float endX, float endY) { 
		// Each channel is taken from the packed 0xRRGGBB value and divided by 256, so 0xFF maps to
		// about 0.996; alpha still comes from m_Alpha.
		float red = ((color>> 16)&0xff)/256.0f;
		float green = ((color>> 8)&0xff)/256.0f;
		float blue = ((color)&0xff)/256.0f;
		drawLine(red, green, blue, m_Alpha, xScale, yScale, startX, startY, endX, endY);
	}

	@Override
	public void drawRect(float startX, float startY, float width, float height) {
		drawRect(m_red, m_green, m_blue, m_Alpha, xScale, yScale, startX, startY, width, height);
	}

	@Override
	public void drawRect(int color, float startX, float startY, float width, float height) {
		float red = ((color>> 16)&0xff)/256.0f;
		float green = ((color>> 8)&0xff)/256.0f;
		float blue = ((color)&0xff)/256.0f;
		drawRect(red, green, blue, m_Alpha, xScale, yScale, startX, startY, width, height);
	}

	@Override
	public void drawRoundRect(float start_x, float start_y, float width, float height, float arcWidth, float arcHeight) {
	}

	@Override
	public void fillRoundRect(float start_x, float start_y, float width, float height, float arcWidth, float arcHeight) {
	}

	@Override
	public void fillRoundRect(int color, float start_x, float start_y, float width, float height, float arcWidth, float arcHeight) {
	}

	@Override
	public void fillRect(float startX, float startY, float width, float height) {
		fillRect(m_red, m_green, m_blue, m_Alpha, xScale, yScale, startX, startY, width, height);
	}

	@Override
	public void fillRect(int color, float startX, float startY, float width, float height, int angle, float translateX, float translateY) {

	}

	@Override
	public void fillRect(int color, float startX, float startY, float width, float height) {
		float red = ((color>> 16)&0xff)/256.0f;
		float green = ((color>> 8)&0xff)/256.0f;
		float blue = ((color)&0xff)/256.0f;
		fillRect(red, green, blue, m_Alpha, xScale, yScale, startX, startY, width, height);
	}

	@Override
	public void fillAlphaRect(int color, int alpha, float x, float y, float width, float height) {
		float red = ((color>> 16)&0xff)/256.0f;
		float green = ((color>> 8)&0xff)/256.0f;
		float blue = ((color)&0xff)/256.0f;
		// Alpha comes from the argument, not from m_Alpha; alpha 128 gives 0.5.
		float tmpAlpha = alpha/256.0f;
		fillRect(red, green, blue, tmpAlpha, xScale, yScale, x, y, width, height);
	}

	@Override
	public void DrawPoint(UPPoint point) {

	}

	@Override
	public void DrawPoint( float x, float y) {
		
	}

	@Override
	public void drawCircle(float x, float y, float r) {
		drawCircle(m_red, m_green, m_blue, m_Alpha, xScale, yScale, x, y, r);
	}

	@Override
	public void drawCircle(int color, float x, float y, float r) {
		float red = ((color>> 16)&0xff)/256.0f;
		float green = ((color>> 8)&0xff)/256.0f;
		float blue = ((color)&0xff)/256.0f;
		drawCircle(red, green, blue, m_Alpha, xScale, yScale, x, y, r);
	}

	@Override
	public void fillCircle(float x, float y, float r) {
		fillCirlce(m_red, m_green, m_blue, m_Alpha, xScale, yScale, x, y, r);
	}

	@Override
	public void fillCircle(int color, float x, float y, float r) {
		float red = ((color>> 16)&0xff)/256.0f;
		float green = ((color>> 8)&0xff)/256.0f;
		float blue = ((color)&0xff)/256.0f;
		fillCirlce(red, green, blue, m_Alpha, xScale, yScale, x, y, r);
	}

	@Override
	public void fillAlphaCircle(int color, int alpha, float x, float y, float r) {
		float red = ((color>> 16)&0xff)/256.0f;
		float green = ((color>> 8)&0xff)/256.0f;
		float blue = ((color)&0xff)/256.0f;
		float tmpAlpha = alpha/256.0f;
		fillCirlce(red, green, blue, tmpAlpha, xScale, yScale, x, y, r);
	}

	@Override
	public void setColor(int RGB) {
		// These setters divide by 255, so a channel of 0xFF becomes exactly 1.0; the current alpha
		// is left as it is.
		m_red = ((RGB>> 16)&0xff)/255.0f;
		m_green = ((RGB>> 8)&0xff)/255.0f;
		m_blue = ((RGB)&0xff)/255.0f;
	}

	@Override
	public void setColor(int red, int green, int blue) {
		m_red = red/255.0f;
		m_green = green/255.0f;
		m_blue = blue/255.0f;
	}

	@Override
	public void setAlpha(int alpha) {
		 // Alpha 0..255 maps to 0..1; values outside that range are passed on without clamping.
		 m_Alpha = alpha/255.0f;
	}

	@Override
	public void setFont(UPFont font) {

	}

	@Override
	public void setScale(float scale) {
		// A zero or negative scale is ignored and the previous scale stays in place.
		if(scale <= 0)return;
		xScale = scale;
		yScale = scale;
	}

	@Override
	public void setXScale(float scale) {
		if(scale <= 0)return;
		xScale = scale;
	}

	@Override
	public void setYScale(float scale) {
		if(scale <= 0)return;
		yScale = scale;
	}

	@Override
	public void setAngle(float angle) {
		this.angle = angle;
	}

	@Override
	public void drawArc(float x, float y, float width, float height, float startAngle, float arcAngle) {

	}

	@Override
	public void drawString(String str, int color, float x, float y, int anchor) {
		drawString(str, color, x, y, anchor, FONT_SIZE_DEFAULT);
	}

	@Override
	public void drawString(String str, int color, float x, float y, int anchor, int size) {
		// A null or empty string draws nothing.
		if(str == null || str.equals(""))return;
		int length = str.length();
		// anchor bit 1: center the string horizontally
		if((anchor & 1) != 0){
			// The total width is the sum of the per-character font widths; x then moves left by
			// half of it using integer division, so w of 25 shifts x by 12.
			int w = 0;
			for(int i = 0;i < length;i++){
				String charStr = ""+str.charAt(i);
				Font2 font = Font2Manager.getInstance().createFont(charStr,size);
				w += font.getWidth();
			}
			x = x - (w/2);
		}
		for(int i = 0;i < length;i++){
			String charStr = ""+str.charAt(i);
			// drawString2 returns the x just past the character it drew, so characters are laid
			// out left to right by their font widths.
			x = drawString2(charStr, color, x, y, anchor, size);
		}
	}
	private float drawString2(String str, int color, float x, float y, int anchor, int size) {
		if(str == null || str.equals(""))return 0;
		// Each call fetches from the shared manager a font object for this one character at the
		// given size; its texture holds that character's bitmap.
		Font2 font = Font2Manager.getInstance().createFont(str,size);
		//获得起点Ｕ，Ｖ坐标
		float _minU = 0;
		//获得终点Ｕ，Ｖ坐标
		float _maxU = 1;

		//获得起点Ｕ，Ｖ坐标
		float _minV = 0;
		//获得终点Ｕ，Ｖ坐标
		float _maxV = 1;
		
		// Corners are listed in the same order as the vertex array below: the first two pair V at
		// its maximum with the quad's lower edge at y = -height, and the last two pair V at its
		// minimum with the upper edge.
		float[] coordinates = new float[8];
		float[] vertices = new float[8];

		coordinates[0] = _minU;
		coordinates[1] = _maxV;

		coordinates[2] = _maxU;
		coordinates[3] = _maxV;

		coordinates[4] = _minU;
		coordinates[5] = _minV;

		coordinates[6] = _maxU;
		coordinates[7] = _minV;

		float xx = 0;
		// The quad starts at minus the font height and rises by the bitmap height, so when both
		// heights match it spans from -height to 0 relative to y.
		float yy = -font.getHeight();
		vertices[0] = xx;
		vertices[1] = yy;

		vertices[2] = font.getBmpWidth() + xx;
		vertices[3] = yy;

		vertices[4] = xx;
		vertices[5] = font.getBmpHeight() + yy;

		vertices[6] = font.getBmpWidth() + xx;
		vertices[7] = font.getBmpHeight() + yy;
		
		// The text color comes only from the argument, divided by 255; the native text call
		// receives no alpha value.
		int r = (color>> 16)&0xff;
		int g = (color>> 8)&0xff;
		int b = (color)&0xff;
		float red = r/255f;
		float green = g/255f;
		float blue = b/255f;
		
		drawString(font.getTextureId(), red, green, blue, font.getBmpWidth(), font.getBmpHeight(), x, y, coordinates, vertices, anchor);
		// The advance uses font.getWidth(), while the quad uses the bitmap width.
		return x + font.getWidth();
	}
	/**
	 * Scale and alpha are passed explicitly on every native call; the Java overloads above take
	 * them from this object's fields.
	 */
	public native void drawImage(int textureId, 
			float x, float y, 
			float[] coordinates, 
			float[] vertices, 
			int width, int height, 
			float scaleX, float scaleY, 
			float alpha, int anchor);
	 public native void drawImageByRotatePoint(int textureId
	 , int srcX, int srcY, int width, int height
		, boolean isFlipX, boolean isFlipY
		, float angle
	    , float[] coordinates
	    , float[] vertices
	    ,float x, float y, float rotateX, float rotateY
	    , float scaleX, float scaleY
	    , float alpha, float anchorX);
	 public native void drawImageByRotatePointTwice(int textureId
		     , int srcX, int srcY,  int width, int height
		     , float[] coordinates, float[] vertices, float firstAngle
		     ,float screenX, float screenY, boolean isFlipXByScreen, boolean isFlipYByScreen
		     ,float angle, float clipCenterX, float clipCenterY, boolean isFlipX, boolean isFlipY
		     ,float scaleX, float scaleY, float alpha, float red, float green, float blue);
	public native void drawRegion(int textureId
			, int imageWidth, int imageHeight
			, int srcX, int srcY, int width, int height
			, int transform, int destX, int destY
			, float scaleX, float scaleY, float alpha, int anchor);

	public native void translateNDK2D(float x, float y);
	
	public native void drawLine(float red, float green, float blue, float alpha, float scaleX, float scaleY, float startX, float startY, float endX, float endY);
	public native void fillRect(float red, float green, float blue, float alpha, float scaleX, float scaleY, float startX, float startY, float width, float height);
	public native void drawRect(float red, float green, float blue, float alpha, float scaleX, float scaleY, float startX, float startY, float width, float height);

	public native void fillCirlce(float red, float green, float blue, float alpha, float scaleX, float scaleY, float x, float y, float radius);
	public native void drawCircle(float red, float green, float blue, float alpha, float scaleX, float scaleY, float x, float y, float radius);

	public native void drawString(int textureId, float red, float green, float blue, int bmpWidth, int bmpHeight, float x, float y, float[] coordinates, float[] vertices, int anchor);
	
	public native void setNDKClip(float x, float y, float w, float h);
	@Override
	public native void drawRoundRect(int color, float x, float y, float width, float height, float arcWidth, float arcHeight);
	@Override
	public native void init();
	/**
	 * Native counterparts of push and pop; each is called as the last step of its Java method.
	 */
	public native void pushNDK();
	public native void popNDK();
	@Override
	public native void resize(int width, int height);
	@Override
	public native void render();

	@Override
	public float[] rotatePoint(float angle, float x, float y) {
		return null;
	}

	@Override
	public void push() {
		redStack.push(m_red);
		blueStack.push(m_blue);
		greenStack.push(m_green);

		// Translation, scale, angle and clip sizes are pushed onto inherited stacks; pop reads
		// each of them back.
		translate_x_stack_.push(translate_x_);
		translate_y_stack_.push(translate_y_);

		scale_x_stack_.push(xScale);
		scale_y_stack_.push(yScale);
		
		alphaStack.push(m_Alpha);
		angleStack.push(angle);
		
		clipWStack.push(clipW);
		clipHStack.push(clipH);
		
		// The absolute clip origin is saved so pop can rebuild the clip even if the translation
		// changed in between.
		realClipXStack.push(realClipX);
		realClipYStack.push(realClipY);
		pushNDK();
	}

	@Override
	public void pop() {
		//color
		if(!redStack.empty() && !blueStack.empty() && !greenStack.empty()){
			m_red = redStack.pop();
			m_blue  = blueStack.pop();
			m_green = greenStack.pop();
		}else{
			// If the color stacks are empty, CJC_DebugTools.Exception() is called; the later
			// groups are simply skipped when their stacks are empty.
			CJC_DebugTools.Exception();
		}

		if(!translate_x_stack_.empty() && !translate_y_stack_.empty()){
			// Translation is restored by applying the difference through translate2D, so native
			// code gets the same relative move; a saved value of 10 with a current value of 30
			// gives translate2D(-20).
			float lastTranslateX = translate_x_stack_.pop();
			float lastTranslateY = translate_y_stack_.pop();
			float preTranslateX = translate_x();
			float preTranslateY = translate_y();
			float secTranslateX = lastTranslateX - preTranslateX;
			float secTranslateY = lastTranslateY - preTranslateY;
			translate2D(secTranslateX, secTranslateY);
		}
		
		if(!scale_x_stack_.empty() && !scale_y_stack_.empty()){
			xScale = scale_x_stack_.pop();
			yScale = scale_y_stack_.pop();
			// The increase fields are kept as reciprocals of the restored scale, so xScale 2 gives
			// 0.5.
			m_xScale_increase = 1/xScale;
			m_yScale_increase = 1/yScale;
		}

		if(!alphaStack.empty())m_Alpha = alphaStack.pop();
		if(!angleStack.empty())angle = angleStack.pop();
		
		if(!clipWStack.empty() && !clipHStack.empty()){
			// The saved absolute origin is turned back into coordinates relative to the restored
			// translation, because setClip adds translate_x() and translate_y() again; this step
			// relies on the translation having been restored above.
			realClipX = realClipXStack.pop();
			realClipY = realClipYStack.pop();
			float Oldtx = translate_x();
			float Oldty = translate_y();
			float w = clipWStack.pop();
			float h = clipHStack.pop();
			setClip(realClipX - Oldtx, realClipY - Oldty, w, h);
		}
		// The native state is popped last, after every Java-side restore has sent its own native
		// calls.
		popNDK();
	}

	@Override
	public void fullScreenClip() {
		// After the superclass sets the full-screen clip, the rectangle goes through GEDirector's
		// orientation check before native code receives it.
		super.fullScreenClip();
		clipRect.set(clipX, clipY, clipW, clipH);
		GEDirector.getInstance().ValidRectForOrientation(clipRect);
		setNDKClip(clipRect.x(), clipRect.y(), clipRect.width(), clipRect.height());
	}

	@Override
	public void setClip(float x, float y, float w, float h) {
		super.setClip(x, y, w, h);
		// x and y are relative to the current translation; the stored absolute origin keeps the
		// clip in place when the translation changes later.
		realClipX = translate_x() + x;
		realClipY = translate_y() + y;
		clipRect.set(realClipX, realClipY, clipW, clipH);
		GEDirector.getInstance().ValidRectForOrientation(clipRect);
		setNDKClip(clipRect.x(), clipRect.y(), clipRect.width(), clipRect.height());
	}

	@Override
	public void clipRect(float x, float y, float w, float h) {
		// The requested rectangle is moved into absolute coordinates and intersected with the
		// current clip; an empty intersection leaves the old origin with a size of zero.
		float tx = translate_x();
        float ty = translate_y();
        x += tx;
        y += ty;
        
        if(!CJC_Geometry2D.IsRectIntersectsRect(x, y, w, h, realClipX, realClipY, clipW, clipH)){
            clipW = 0;
            clipH = 0;
			clipRect.set(realClipX, realClipY, clipW, clipH);
			GEDirector.getInstance().ValidRectForOrientation(clipRect);
			setNDKClip(clipRect.x(), clipRect.y(), clipRect.width(), clipRect.height());
            return;
        }
        
        // Worked case: a clip at (0,0) of size 100x100 and a request at (50,60) of size 100x100
        // give x1 50, y1 60, w1 50, h1 40.
        float x1 = Math.max(realClipX, x);
        float y1 = Math.max(realClipY, y);
        float w1 = Math.min(realClipX+clipW, x+w) - x1;
        float h1 = Math.min(realClipY+clipH, y+h) - y1;

        if(w1 <= 0){
            clipW = 0;
            clipH = 0;
			clipRect.set(realClipX, realClipY, clipW, clipH);
			GEDirector.getInstance().ValidRectForOrientation(clipRect);
			setNDKClip(clipRect.x(), clipRect.y(), clipRect.width(), clipRect.height());
            return;
        }
        
        if(h1 <= 0){
            clipW = 0;
            clipH = 0;
			clipRect.set(realClipX, realClipY, clipW, clipH);
			GEDirector.getInstance().ValidRectForOrientation(clipRect);
			setNDKClip(clipRect.x(), clipRect.y(), clipRect.width(), clipRect.height());
            return;
        }
        
        // setClip expects translated coordinates and adds the translation back, so the absolute
        // intersection is converted first.
        setClip(x1 - tx, y1 - ty, w1, h1);

	}

	@Override
	public void translate2D(float x, float y) {
		// The Java-side translation and the native translation advance by the same amount, which
		// keeps them in step.
		translate_x_ += x;
		translate_y_ += y;
		translateNDK2D(x, y);
	}

	@Override
	public float translate_x() {
		return translate_x_;
	}

	@Override
	public float translate_y() {
		return translate_y_;
	}
}
