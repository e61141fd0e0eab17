/*
 * Loads a PNG texture through native code and holds its texture id together with an 8-float UV
 * array and an 8-float quad vertex array, which NDKGraphics passes to its native drawing calls.
 * The JNI environment is set once in a static block before any image is built.
 */
package com.elneria.unityplatform.ndk;

import com.elneria.unityplatform.UPGraphics;
import com.elneria.unityplatform.UPImage;

public class NDKImage extends UPImage {
	private static final String ASSETS_PATH = "assets/";
	private int textureId;

	private float[] coordinates = new float[8];
	private float[] vertices = new float[8];

	private int width;
	private int height;

	static {
		setJNIEnv();
	}

	public NDKImage(String path){
		// A leading slash marks an asset path: "/img/a.png" becomes "assets/img/a.png", while
		// other paths pass through unchanged.
		if(path.startsWith("/")){
			path = path.substring(1);
			path = ASSETS_PATH + path;
		}
		textureId = loadTextureFromPNG(path);
		System.out.println("textureId===" + textureId);
		// width and height are still 0 when init runs here, so the vertices it builds are all 0;
		// setWidth and setHeight change only the fields.
		init();
	}
	
	public void createTexture(){

	}

	@Override
	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	@Override
	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}


	@Override
	public int getTextureId() {
		return textureId;
	}

	public float[] getCoordinates() {
		return coordinates;
	}

	public float[] getVertices() {
		return vertices;
	}

	public native int loadTextureFromPNG(String filename);
	public native int loadTextureFromRLE(String filename);
	public native void free(int textureId);

	private void init() {
		//获得起点Ｕ，Ｖ坐标
		float _minU = 0;
		//获得终点Ｕ，Ｖ坐标
		float _maxU = 1.0f;
		//获得起点Ｕ，Ｖ坐标
		float _minV = 0;
		//获得终点Ｕ，Ｖ坐标
		float _maxV = 1.0f;
		
		coordinates[0] = _minU;
		coordinates[1] = _maxV;

		coordinates[2] = _maxU;
		coordinates[3] = _maxV;

		coordinates[4] = _minU;
		coordinates[5] = _minV;

		coordinates[6] = _maxU;
		coordinates[7] = _minV;
		
		float xx = 0;
		float yy = -height;
		vertices[0] = xx;
		vertices[1] = yy;

		vertices[2] = width + xx;
		vertices[3] = yy;

		vertices[4] = xx;
		vertices[5] = height + yy;

		vertices[6] = width + xx;
		vertices[7] = height + yy;
	}

	@Override
	public UPGraphics getGraphics() {
		return null;
	}

	@Override
	public void free() {
		// isFree keeps the same texture id from being freed more than once.
		if(!isFree){
			free(textureId);
			isFree = true;
		}
	}

	public static native void setJNIEnv();
}
