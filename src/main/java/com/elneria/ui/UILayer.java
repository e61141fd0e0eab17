/*
 * Reads a binary layout resource and builds one sprite per record, keyed by item name so
 * subclasses can look them up. importBin reads past the header and layer data field by field to
 * reach the sprite records. importSprites then reads each record, positions the sprite, starts its
 * named action, and passes the task id and area name to hooks that subclasses may override.
 * loadResOver runs once sprite reading ends, whether it succeeded or failed.
 */
package com.elneria.ui;

import com.elneria.gameengine.GELayer;
import com.elneria.gameengine.GESprite;
import com.elneria.unityplatform.UPFile;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

public class UILayer extends GELayer
{
    private Hashtable<String, GESprite> uiSprites = new Hashtable<String, GESprite>();

	/**
	 * Returns null when no sprite was imported under that name.
	 */
	protected GESprite getSpriteByUI(String itemName)
	{
		return this.uiSprites.containsKey(itemName) ? this.uiSprites.get(itemName) : null;
	}

	/**
	 * Fields are read strictly in file order. Each read must match the layout exactly, or the
	 * sprite section is read from the wrong offset.
	 */
	public void importBin(String resPath)
	{
	    InputStream input = UPFile.getInputStream("/" + resPath);
	    DataInputStream dataInput = new DataInputStream(input);
		try
        {
		    // only the sprites are used; the map data before them is skipped
		    boolean isBg = dataInput.readBoolean();
		    if(isBg)
		    {
		        dataInput.readUTF();
		    }
		    boolean isTileImage = dataInput.readBoolean();
		    if(isTileImage)
		    {
		        dataInput.readUTF();
		    }
		    //Layer
		    dataInput.readShort();
		    dataInput.readShort();
		    // rows and cols size both the per-layer cell grids and the final grid read below.
		    short rows = dataInput.readShort();
		    short cols = dataInput.readShort();
		    // Each layer has two floats, a boolean, then rows x cols cells of two shorts. For
		    // example, 2 layers of 3x4 cells take 2 * (4 + 4 + 1 + 48) = 114 bytes.
		    int count = dataInput.readInt();
		    for(int i = 0;i < count;i++)
		    {
		        //position
		        dataInput.readFloat();
		        dataInput.readFloat();
		        dataInput.readBoolean();
                for(int r = 0;r < rows;r++)
                {
                    for(int c = 0;c < cols;c++)
                    {
                        dataInput.readShort();
                        dataInput.readShort();
                    }
                }
		    }
		    // A last grid of one short per cell comes before the sprite section.
		    for(int r = 0;r < rows;r++)
		    {
		        for(int c = 0;c < cols;c++)
		        {
		            dataInput.readShort();
		        }
		    }
		    
		    // Errors anywhere above are only printed, so a broken file leaves the layer with
		    // whatever sprites were read before the failure.
		    importSprites(dataInput);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            try
            {
                if(input != null)
                {
                    input.close();
                }
                if(dataInput != null)
                {
                    dataInput.close();
                }
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
	}

	/**
	 * Hook called with each sprite's task id before that sprite is stored. It does nothing here.
	 */
	protected void createTaskID(int taskID)
	{
	    
	}

	/**
	 * Hook that receives each new sprite with its area name, before the sprite is stored in
	 * uiSprites.
	 */
	protected void createSprites(String areaName, GESprite sprite)
	{
	    
	}

	/**
	 * Hook called once after importSprites ends. It runs in a finally block, so it is called even
	 * when reading failed.
	 */
	public void loadResOver()
	{
		
	}
	
	protected void importSprites(DataInputStream dis)
    {
        try
        {
            // Each record holds an item name, a string that is not used, the area name, x and y as
            // ints, the animation id, the action name, an int that is not used, and the task id.
            short size = dis.readShort();
            for(int i = 0;i < size;i++)
            {
                String itemName = dis.readUTF();
                dis.readUTF();
                //区域名字
                String areaName = dis.readUTF();
                int x = dis.readInt();
                int y = dis.readInt();
                GESprite sprite = new GESprite();
                sprite.setPosition(x, y);
                String animationID = dis.readUTF();
                sprite.initAnimation(animationID);
                String actionName = dis.readUTF();
                dis.readInt();
                int taskID = dis.readInt();
                sprite.playAnimation(sprite.getActionId(actionName), -1);
                this.createTaskID(taskID);
                this.createSprites(areaName, sprite);
                // A later record with the same item name replaces the earlier sprite in the table.
                this.uiSprites.put(itemName, sprite);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            this.loadResOver();
        }
    }

	/**
	 * free must be the last call on the layer, because it sets uiSprites to null and both
	 * getSpriteByUI and importSprites dereference it.
	 */
	public void free()
	{
		this.uiSprites.clear();
		this.uiSprites = null;
		super.free();
	}
}
