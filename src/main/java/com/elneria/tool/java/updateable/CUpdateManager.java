/*
 * Calls update on a list of objects once per tick. Queued removals are applied first, so an object
 * can ask to be removed during its own update without the list changing mid-loop. The removal
 * takes effect at the start of the next update call.
 */
package com.elneria.tool.java.updateable;

import java.util.List;
import java.util.Vector;

public class CUpdateManager
{
    private List<CUpdateAble> updateAbles = new Vector<CUpdateAble>();
    private List<CUpdateAble> removeList = new Vector<CUpdateAble>();
    
    public void update()
    {
        if(removeList.size()>0)
        {
            updateAbles.removeAll(removeList);
            removeList.clear();
        }
        for(int i = 0;i < updateAbles.size();i++)
        {
            CUpdateAble updateAble = updateAbles.get(i);
            updateAble.update();
        }
    }
    
    public List getUpdateAbles()
    {
        // Returns the live list, so changes made through it change what update iterates.
        return this.updateAbles;
    }
    
    public void addToRemoveList(CUpdateAble updateAble)
    {
        this.removeList.add(updateAble);
    }
}
