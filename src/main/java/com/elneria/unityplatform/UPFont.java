/*
 * Font handle created by the native layer, with simple width metrics. Every character is taken to
 * be as wide as the font size, so text width is the size times the length.
 */
package com.elneria.unityplatform;

import com.elneria.unityplatform.ndk.NDKFont;

public abstract class UPFont {

	public static int STYLE_PLAIN = 0;
	public static int STYLE_BOLD = 1;
	public static int STYLE_ITALIC = 2;
	public static int STYLE_UNDERLINED = 4;
	/**
	 * All three size constants are 24, so choosing between them has no effect.
	 */
	public static int SIZE_SMALL = 24;
	public static int SIZE_MEDIUM = 24;
	public static int SIZE_LARGE = 24;
	public static int FACE_SYSTEM = 0;
	protected int style;
	protected int size;
	protected int face;
	protected int width;
	protected int height;
	protected int baseline;
	
	public static UPFont getFont(int face, int style, int height){
		return NDKFont.getFont_2(face, style, height);
	}
	
	public static UPFont getDefaultFont(){
		return NDKFont.getDefaultFont_2();
	}
	
	public void setSize(int size){
		this.size = size;
	}
	
	public int getSize(){
		return this.size;
	}
	public int getHeight() {
		return height;
	}
	
	public int charWidth(char arg){
		return size;
	}
	
	/**
	 * E.g. size 24 and "abc" give 72; charWidth matches this per character.
	 */
	public int stringWidth(String str){
		return size*str.length();
	}
	
	public int stringWidth(String str,int size){
		return str.length()*size;
	}
	
}
