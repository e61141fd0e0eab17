/*
 * A GL surface view that sets up the native engine and passes input to it. Building the view finds
 * the APK path and sends it with the screen sizes to native initApplication. It then fetches the
 * director and touch-manager singletons and points the volume keys at the music stream. Touches
 * are reduced to the first pointer and sent to UPTouchInputManager as began, move or end. Size
 * changes go to the renderer, so setRender must be called before the view is laid out.
 */
package com.elneria.unityplatform.ndk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

import com.elneria.gameengine.GEDirector;
import com.elneria.tool.java.math.shape.UPPoint;
import com.elneria.unityplatform.UPDevice;
import com.elneria.unityplatform.touch.UPTouchInputManager;
import com.prirato.airwar2.NDKActivity;

public class NDKGLSurfaceView extends GLSurfaceView
{
	private NDKRenderer renderer;
	private GEDirector director;
	private UPTouchInputManager touchInputManager;
	/**
	 * Holds just one pointer; the same UPPoint objects are refilled and passed on every event.
	 */
	private UPPoint[] currentPoints = new UPPoint[1];

	public NDKGLSurfaceView(Context context)
	{
		super(context);
		// Native initialisation runs before the singletons are fetched.
		initAppInformation();
		init();
    }
    
    /**
     * GLSurfaceView allows setRenderer only once per view; the renderer is also kept for
     * onSizeChanged.
     */
    public void setRender(NDKRenderer aRenderer)
    {
    	this.renderer = aRenderer;
    	this.setRenderer(renderer);
    }
    
    private void init()
    {
    	this.director = GEDirector.getInstance();
    	this.touchInputManager = UPTouchInputManager.getInstance();
        for (int i = 0; i < currentPoints.length; i++) {
        	currentPoints[i] = new UPPoint();
        }
        NDKActivity.getInstance().setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }
    
    /**
     * Gets this package's install info for the APK path; if the package is missing, a
     * RuntimeException aborts construction.
     */
    private void initAppInformation()
    {
    	NDKActivity activity = NDKActivity.getInstance();
    	PackageManager pm = activity.getPackageManager();
		ApplicationInfo ai = null;
		try 
		{
			ai = pm.getApplicationInfo("com.prirato.airwar2", 0);
		} 
		catch (PackageManager.NameNotFoundException e) 
		{
			e.printStackTrace();
			throw new RuntimeException("Unable to locate assets, aborting...");
		}
        String apkFilePath = ai.sourceDir;
        initApplication(apkFilePath, UPDevice.getRealScreenWidth(), UPDevice.getRealScreenHeight(), UPDevice.getScreenWidth(), UPDevice.getScreenHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {  
    	//得到多点触摸的数量
    	int pointerCount = event.getPointerCount();
        // Extra fingers are cut to one so the one-element array is never overrun.
        if(pointerCount > 1){
        	pointerCount = 1;
        }

        for (int i = 0; i < pointerCount; i++){
        	currentPoints[i].setX(event.getX(i));
        	currentPoints[i].setY(event.getY(i));
        }
        
        // getAction is not masked, so secondary-pointer down/up events (which carry index bits)
        // match no case and are ignored. A cancelled gesture ends the touch as a lift does.
        switch (event.getAction()){
	        case MotionEvent.ACTION_DOWN:
	        	touchInputManager.touchBegan(currentPoints, null, pointerCount);
	        	break;
	        case MotionEvent.ACTION_MOVE:
	        	touchInputManager.touchMove(currentPoints, null, pointerCount);
	        	break;
	        case MotionEvent.ACTION_UP:
	        case MotionEvent.ACTION_CANCEL:
	        	touchInputManager.touchEnd(currentPoints, null, pointerCount);
	        	break;
        }
        // Consuming every event keeps the view getting the gesture's later move and up events.
        return true;
    }
    
    @Override 
    protected void onSizeChanged(int w, int h, int oldw, int oldh) 
    { 
    	// renderer is used without a check, so setRender must have run before the first size
    	// change.
    	this.renderer.setScreenWidthAndHeight(w, h);
    }
    
    public native void initApplication(String apkFilePath, float realScreenWidth, float realScreenHeight, float screenWidth, float screenHeight);
}
