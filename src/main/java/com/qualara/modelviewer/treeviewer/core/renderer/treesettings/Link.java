/*
 * Records a directed pair of tree nodes and rejects a null end at construction, so the getters and
 * toString can dereference both ends. Neither end is reassigned after construction.
 */
package com.qualara.modelviewer.treeviewer.core.renderer.treesettings;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.tree.treemodel.ITreeNode;
import com.qualara.tree.treemodel.exceptions.TMInvalidInputException;

@Copyright
public class Link
{
    private ITreeNode mFrom;
    private ITreeNode mTo;
    
    
    
    public Link (ITreeNode pFrom, ITreeNode pTo)
    {
        // Both ends are required; a missing one raises TMInvalidInputException.
        if ((pFrom == null) ||
            (pTo   == null))
            {
            throw new TMInvalidInputException ("Link()", null);
        }
        
        mFrom = pFrom;
        mTo   = pTo;
    }
    

    
    public ITreeNode getFrom()
    {
        return mFrom;
    }
    

    
    public ITreeNode getTo()
    {
        return mTo;
    }
    
    
    public String toString()
    {
        return new String ("Link: " + mFrom.getId() + " - " + mTo.getId());
    }
}
