/*
 * Selects a horizontal, unmirrored orientation for the ALayout it extends. The constructor only
 * hands the tree model, state info and display info on to the superclass.
 */
package com.qualara.modelviewer.treeviewer.core.layout;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeDisplayInfo;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeStateInfo;
import com.qualara.tree.treemodel.ITreeModel;

/** Lays a tree out growing from left to right. */
@Copyright
public class LayoutLeftRight extends ALayout
{
    public LayoutLeftRight(ITreeModel treeModel, TreeStateInfo stateInfo, TreeDisplayInfo displayInfo)
    {
        super(treeModel, stateInfo, displayInfo);
    }

    protected boolean isHorizontal()
    {
        return true;
    }

    /**
     * Returning false here is the only point where this class differs from LayoutRightLeft.
     */
    protected boolean isMirrored()
    {
        return false;
    }
}
