/*
 * Draws a string as a row of glyphs, where each glyph is its own static module of one frame
 * animation, so glyphs can differ in width. The constructor maps each character to its position in
 * chars, and that position indexes moduleIds to pick the module. draw walks the string left to
 * right and advances x by each glyph's own width plus a fixed gap.
 */
package com.elneria.tool.java.string;

import com.elneria.gameengine.gm.frameanimation.GMAnimation;
import com.elneria.gameengine.gm.frameanimation.GMAnimationManager;
import com.elneria.unityplatform.UPGraphics;

import java.util.Hashtable;

public class CDiffWidthStringPainter
{
    /**
     * Maps a character to an index into moduleIds. When a character repeats in chars, its first
     * index is kept and each later copy only prints a message.
     */
    private Hashtable<Character,Integer> charsHash = new Hashtable<Character,Integer>();
    private GMAnimation animation;
    private int[] moduleIds;
    private int space;
    
    /**
     * chars and moduleIds are parallel arrays: chars[i] is drawn with moduleIds[i], so moduleIds
     * needs at least chars.length entries.
     */
    public CDiffWidthStringPainter(GMAnimation animation,int[] moduleIds,char[] chars,int space)
    {
        this.animation = animation;
        this.moduleIds = moduleIds;
        this.space = space;
        for(int i = 0;i < chars.length;i++)
        {
            if(null != this.charsHash.get(chars[i]))
            {
                System.out.println("CStringPainter error!");
                
                continue;
            }
            this.charsHash.put(chars[i], i);
        }
    }
    
    public CDiffWidthStringPainter(String animationId,int[] moduleIds,char[] chars,int space)
    {
        this(GMAnimationManager.getInstance().create(animationId, false),moduleIds,chars,space);
    }

    public void draw(UPGraphics g,String str,int x,int y)
    {
        if(null == g || null == str)
        {
            return;
        }
        for(int i = 0;i < str.length();i++)
        {
            char c = str.charAt(i);
            // A character that is not one of the chars given to the constructor is skipped.
            Integer index = this.charsHash.get(c);
            // A skipped character takes no space, because x only moves after a glyph is drawn.
            if(null == index)
            {
                continue;
            }
            int charWidth = animation.getStaticWidth(moduleIds[index]);
            this.animation.drawStaticModule(g, moduleIds[index], x, y, 0);
            // With space 2 and glyphs 8 and 12 px wide starting at x 0, the second glyph is drawn
            // at 10 and the next one would go at 24.
            x += space + charWidth;
        }
    }
}
