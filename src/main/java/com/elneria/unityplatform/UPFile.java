/*
 * Abstract file access whose factory and stream helper delegate to the native implementation.
 * Subclasses open data streams for a path and close them.
 */
package com.elneria.unityplatform;

import com.elneria.unityplatform.ndk.NDKFile;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;

public abstract class UPFile {
	public UPFile() {
			
	}
	/** 获取文件后缀名  
	 * @param fileName  
	 * @return  
	 */ 
	public static String getFileSuffix(String fileName)   
	{   
	     String suffix = null;   	   
	     // 获取文件的后缀名   	   
	     int index = fileName.lastIndexOf(".");   
	     // A suffix exists only when a dot is present and is not the last character: "a.png" gives
	     // "png", while "a." and "a" give null.
	     if ((index >= 0) & (index < fileName.length() - 1))   
	     {   
	          suffix = fileName.substring(index + 1);   
	     }   
	    return suffix;   
	}
	
	public static UPFile createFile(){
		return new NDKFile();
	}
	public static InputStream getInputStream(String path){
		return NDKFile.getInputStream(path);
	}
	public abstract DataInputStream openRead(String Path);
	public abstract DataOutputStream openWrite(String Path);
	public abstract void close();
}
