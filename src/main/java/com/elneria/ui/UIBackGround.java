/*
 * Draws a framed rectangular panel from frames of one animation. It fills the background, tiles an
 * edge frame along the top and bottom, tiles another down the left and right sides, and finally
 * draws one corner frame at all four corners. The right and bottom copies reuse the same frames
 * with the first or second boolean flag of drawStaticFrame set. Edge tiles are clipped so they
 * stop 16 px short of each corner, and the corners are drawn last, after the clip is popped, so
 * they sit on top.
 */
package com.elneria.ui;

import com.elneria.gameengine.GESprite;
import com.elneria.gameengine.gm.frameanimation.GMAnimation;
import com.elneria.unityplatform.UPGraphics;

public class UIBackGround extends GESprite
{
    private int backgroundColor = 0;
    private GMAnimation uiAnimation = null;
    private int width;
    private int height;
    
    private int upDownFrameFrameId;
    private int upDownFrameWidth;
    private int leftRightFrameFrameId;
    private int leftRightFrameHeight;
    private int angleFrameFrameId;
    
    public UIBackGround(int width,int height,int backgroundColor,GMAnimation uiAnimation,int upDownFrameFrameId,int leftRightFrameFrameId,int angleFrameFrameId)
    {
        this.width = width;
        this.height = height;
        this.backgroundColor = backgroundColor;
        this.uiAnimation = uiAnimation;
        this.upDownFrameFrameId = upDownFrameFrameId;
        // Tile sizes are read once here. The tile counts in draw divide by them, so both frames
        // must have nonzero size.
        this.upDownFrameWidth = uiAnimation.getStaticFrameWidth(upDownFrameFrameId);
        this.leftRightFrameFrameId = leftRightFrameFrameId;
        this.leftRightFrameHeight = uiAnimation.getStaticFrameHeight(leftRightFrameFrameId);
        this.angleFrameFrameId = angleFrameFrameId;
    }
    
    public void draw(UPGraphics g)
    {
        g.push();
        int nullSize = 16;
        // The two overlapping rectangles fill the panel as a cross and leave a 16 px square at
        // each corner for the corner frames.
        g.fillRect(backgroundColor, nullSize, 0,width - 32, height);
        g.fillRect(backgroundColor, 0,nullSize, width, height - 32);
        
        int upDownFrameCount = width / this.upDownFrameWidth;
        // One extra tile covers the remainder: width 100 with 30 px tiles gives 3 + 1 = 4 tiles
        // reaching 120, and the clip trims the overhang.
        upDownFrameCount++;
        g.setClip(nullSize, 0,width - 32,height);
        for(int i = 0;i < upDownFrameCount;i++)
        {
            this.uiAnimation.drawStaticFrame(g, this.upDownFrameFrameId, i * this.upDownFrameWidth, 0, false, false);
            // The bottom row repeats the top frame at y = height with the second flag set.
            this.uiAnimation.drawStaticFrame(g, this.upDownFrameFrameId, i * this.upDownFrameWidth, height, false, true);
        }
        
        int leftRightFrameCount = height / this.leftRightFrameHeight;
        leftRightFrameCount++;
        g.setClip(0,nullSize,width,height - 32);
        for(int i = 0;i < leftRightFrameCount;i++)
        {
            this.uiAnimation.drawStaticFrame(g, this.leftRightFrameFrameId, 0, i * this.leftRightFrameHeight, false, false);
            // The right column repeats the left frame at x = width with the first flag set.
            this.uiAnimation.drawStaticFrame(g, this.leftRightFrameFrameId, width, i * this.leftRightFrameHeight, true, false);
        }
        
        // Popping here drops the edge clips, so the corners are drawn without clipping.
        g.pop();
        
        // The flags follow position: the first is set on the right corners, the second on the
        // bottom corners.
        this.uiAnimation.drawStaticFrame(g, this.angleFrameFrameId, 0, 0, false, false);
        this.uiAnimation.drawStaticFrame(g, this.angleFrameFrameId, 0, height, false, true);
        this.uiAnimation.drawStaticFrame(g, this.angleFrameFrameId, width, 0, true, false);
        this.uiAnimation.drawStaticFrame(g, this.angleFrameFrameId, width, height, true, true);
    }
}
