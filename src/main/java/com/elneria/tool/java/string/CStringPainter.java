/*
 * Draws a string from a single static module that holds every glyph side by side in equal-width
 * cells, which gives a fixed-width font. The constructor gets the cell width by dividing the
 * module width by the number of characters, and maps each character to its cell index. draw clips
 * to one cell per character, shifts the strip so only that cell shows, and advances x by the cell
 * width plus a gap.
 */
package com.elneria.tool.java.string;

import com.elneria.gameengine.gm.frameanimation.GMAnimation;
import com.elneria.gameengine.gm.frameanimation.GMAnimationManager;
import com.elneria.unityplatform.UPGraphics;

import java.util.Hashtable;

public class CStringPainter
{
    private Hashtable<Character,Integer> charsHash = new Hashtable<Character,Integer>();
    private int moduleId;
    private int space;
    private GMAnimation animation;
    private int charWidth;
    private int charHeight;
    
    public CStringPainter(String animationId,int moduleId,char[] chars,int space)
    {
        this.animation = GMAnimationManager.getInstance().create(animationId, false);
        this.moduleId = moduleId;
        this.space = space;
        int w = this.animation.getStaticModuleWidth(moduleId);
        // Integer division: a 95 px module with 10 chars gives 9 px cells and drops the remainder.
        // chars must not be empty, since its length is the divisor.
        this.charWidth = w / chars.length;
        this.charHeight = this.animation.getStaticModuleHeight(moduleId);
        for(int i = 0;i < chars.length;i++)
        {
            // For a repeated character the first cell index is kept, and each later copy only
            // prints a message.
            if(null != this.charsHash.get(chars[i]))
            {
                System.out.println("CStringPainter error!");
                
                continue;
            }
            this.charsHash.put(chars[i], i);
        }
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
            // Each cell's clip is pushed and popped so that one character's clip never narrows the
            // next one.
            g.push();
            g.clipRect(x,y,this.charWidth,this.charHeight);
            Integer index = this.charsHash.get(c);
            // The whole strip is shifted left by index cells so that only the wanted cell falls
            // inside the clip. Index 3 at 10 px draws from x - 30. A character outside the set
            // leaves its cell empty.
            if(null != index)
            {
                this.animation.drawStaticModule(g, this.moduleId, x - this.charWidth * index, y, 0);
            }
            // x moves for every character, known or not, so every cell starts a fixed distance
            // after the previous one.
            x += space + charWidth;
            g.pop();
        }
    }
}
