/*
 * Lazily created singleton that caches images by path. createImage returns the cached instance or
 * builds a new one through UPImage.create. freeAll moves every non-ignored image out of the cache
 * into the static deleteImages list, adding each at most once. release only drops the singleton
 * reference.
 */
package com.elneria.unityplatform;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

public class UPImageManager {
	private static UPImageManager instance;
	public static List<UPImage> deleteImages = new Vector<UPImage>();
	private Hashtable<String,UPImage> images = new Hashtable<String,UPImage>() ;
	
	private UPImageManager(){
		
	}
	public static UPImageManager getInstance(){
		if(instance == null){
			instance = new UPImageManager();
		}
		return instance;
	}
	public static void release(){
		instance = null;
	}

	
	public UPImage createImage(String imagePath,boolean isIgnore) {
		UPImage image = null;
		try {
			image = images.get(imagePath);
			if(image != null){
				// The ignore flag can be raised on a cached image but never cleared. A later call
				// with false leaves an earlier true in place.
				if(isIgnore){
					image.setIgnore(isIgnore);
				}
			}else{
				image = UPImage.create(imagePath, isIgnore);
    			images.put(imagePath, image);
			}
		} catch (Exception e) {
			e.printStackTrace();
			image = null;
		}
		return image;
	}
	public UPImage createImage(String imagePath) {
		return createImage(imagePath,false);
	}

	public void debugLog(){
		Enumeration<String> e = images.keys();
		int totalImageMemory = 0;
        while (e.hasMoreElements()){
            String imgPath = e.nextElement();
            UPImage image  = images.get(imgPath);
            if(image != null){
            	// Estimates 4 bytes per pixel in KB; e.g. 256×256 gives 256.
            	int memorySize = image.getWidth() * image.getHeight() * 4/1024;// KB
            	totalImageMemory += memorySize;
            }
        }
	}
	public void freeAll(){
		Enumeration<String> e = images.keys();
        while (e.hasMoreElements()){
            String imgPath = e.nextElement();
            UPImage image  = images.get(imgPath);
            // Ignored images stay in the cache and are never queued.
            if(!image.isIgnore){
            	boolean isHave =false;
            	// Compares by identity, so the same instance is never added twice even across
            	// repeated freeAll calls.
            	for(int i=0;i<deleteImages.size();i++){
            		UPImage  tempImage = deleteImages.get(i);
            		if(tempImage == image ){
            			isHave = true;
            			break;
            		}
            	}
            	if(!isHave)
            	deleteImages.add(image);
            	images.remove(imgPath);
            }
           
        }
	}
	public void free() {
		
	}
}
