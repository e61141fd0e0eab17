/*
 * Drives each frame on the GL thread. It first deletes the textures of images and fonts queued for
 * release, then updates input, battle messages and the engine, renders and draws through one
 * shared graphics object, and finally sleeps to hold a fixed frame length while recording the
 * frame time in MoreGameLayer. When the surface is created it starts the engine and sets up
 * graphics. When the surface changes it resizes graphics to the size stored by
 * setScreenWidthAndHeight, so that size must be set first.
 */
package com.elneria.unityplatform.ndk;

import android.opengl.GLSurfaceView;

import com.norlatro.game.planebattle2.moregame.MoreGameLayer;
import com.elneria.gameengine.GEDebug;
import com.elneria.gameengine.GEDirector;
import com.elneria.gameengine.GEEntry;
import com.elneria.unityplatform.UPGraphics;
import com.elneria.unityplatform.UPImage;
import com.elneria.unityplatform.UPImageManager;
import com.elneria.unityplatform.key.UPKeyManager;
import com.elneria.unityplatform.touch.UPTouchInputManager;
import com.prirato.airwar2.App;

import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class NDKRenderer implements GLSurfaceView.Renderer
{
    private UPGraphics graphics = null;

    private int screenWidth, screenHeight;
    
    /**
     * Start of the current frame's time budget in System.nanoTime units. It is moved forward by
     * frame lengths rather than reset to the current time.
     */
    private long mLastTick = -1L;

    public NDKRenderer()
    {
        graphics = UPGraphics.create();
        
        mLastTick = System.nanoTime();
    }

    /**
     * onSurfaceChanged resizes to these values instead of the ones it receives, so both stay 0
     * until this is called.
     */
    public void setScreenWidthAndHeight(int w, int h)
    {
        screenWidth = w;
        screenHeight = h;
    }

    public void onDrawFrame(GL10 gl)
    {
        // 如果释放图片，那么释放掉相应的纹理
        List<UPImage> images = UPImageManager.deleteImages;
        int i;
        // Textures are deleted here because the GL context is current. Each list is cleared
        // afterwards so that no texture is deleted twice.
        for (i = 0; i < images.size(); i++)
        {
            UPImage image = images.get(i);
            gl.glDeleteTextures(1, new int[]{image.getTextureId()}, 0);
        }
        images.clear();
        List<Font2> fonts = Font2Manager.deleteFont2s;
        for (i = 0; i < fonts.size(); i++)
        {
            Font2 font = fonts.get(i);
            gl.glDeleteTextures(1, new int[]{font.getTextureId()}, 0);
        }
        fonts.clear();

        // 更新按键
        UPKeyManager.update();
        // 更新触屏
        UPTouchInputManager.getInstance().update();
        // 处理对战消息
        App.getInstance().getServerProcessor().update();
        // 更新游戏引擎
        GEDirector gedirector = GEDirector.getInstance();
        gedirector.update();
        ((NDKGraphics)graphics).render();
        // 绘制游戏
        gedirector.draw(graphics);
        // 帧频控制
        long elapsedNanos = getNanosecondsElapsed();
        // A frame lasts FPS_NANO_SECOND (20833333 ns at 48 fps); delta is what is left of it.
        long delta = GEDebug.FPS_NANO_SECOND - elapsedNanos;
        if (delta <= 0)
        {
            // 当前运行时间已经超过了一帧应该消耗的时间
        	MoreGameLayer.time = elapsedNanos / 1000000000.0f;
            // Over budget: the tick moves up by the measured time, so the next frame's budget
            // starts from the moment measured here.
            mLastTick += elapsedNanos;
        }
        else
        {
            // 没到一帧所需要的时间，休眠到一帧所需要的时间
            int milis = (int) (delta / GEDebug.NANOSECONDSPERMILLISECOND);
            MoreGameLayer.time = (elapsedNanos + delta) / 1000000000.0f;
            // Under budget: time is the full frame length. For example, 15000000 ns spent leaves a
            // delta of 5833333. The tick moves to the planned frame end, so any time lost when the
            // sleep is cut to whole milliseconds counts against the next frame.
            mLastTick += elapsedNanos + delta;
            try
			{
				Thread.sleep(milis);
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}
           
        }
        // 游戏总运行的时间
        MoreGameLayer.totletime += MoreGameLayer.time;
    }

    private long getNanosecondsElapsed()
    {
        long nanoTime = System.nanoTime();
        return calculateNanosecondsElapsed(nanoTime, mLastTick);
    }

    protected long calculateNanosecondsElapsed(long nanoTime, long mLastTick)
    {
        return nanoTime - mLastTick;
    }

    public void onSurfaceChanged(GL10 gl, int width, int height)
    {
        ((NDKGraphics)graphics).resize(screenWidth, screenHeight);
    }

    public void onSurfaceCreated(GL10 gl, EGLConfig config)
    {
        GEEntry.gameEngineEntry();
        ((NDKGraphics)graphics).init();
    }
}
