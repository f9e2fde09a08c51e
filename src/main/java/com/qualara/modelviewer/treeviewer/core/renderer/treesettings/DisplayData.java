/*
 * Holds the layout boxes for one node, which CoordinateMap stores under the node's id. The node
 * box is created in the constructor and is never replaced. The upper label, lower label,
 * expand/collapse box and split indicator box stay null until their create method runs, so callers
 * must handle null, and CoordinateMap's id-based lookups then return null.
 */
package com.qualara.modelviewer.treeviewer.core.renderer.treesettings;

import com.qualara.modelviewer.copyright.Copyright;

/**
    This class holds the display information about a tree element.
*/
@Copyright
public class DisplayData
{
    private TreeElementDisplaySettings mNodeDisplaySettings;          // Settings for the Node
    private TreeElementDisplaySettings mUpperLabelDisplaySettings;    // The upper Label
    private TreeElementDisplaySettings mLowerLabelDisplaySettings;    // The lower Label
    private TreeElementDisplaySettings mExpColBoxDisplaySettings;     // The settings for the Collapse box 
    private TreeElementDisplaySettings mSplitIndicatorBoxDisplaySettings; // The settings for the split indicator box

    public DisplayData()
    {
        // Created eagerly, so getNodeDisplaySettings never returns null.
        mNodeDisplaySettings = new TreeElementDisplaySettings();
    }


    public TreeElementDisplaySettings getNodeDisplaySettings()
    {
        return mNodeDisplaySettings;
    }

    
    public TreeElementDisplaySettings getUpperLabelSettings()
    {
        return mUpperLabelDisplaySettings;
    }

    
    public TreeElementDisplaySettings getLowerLabelSettings()
    {
        return mLowerLabelDisplaySettings;
    }
    
    
    public TreeElementDisplaySettings getExpColBoxSettings()
    {
        return mExpColBoxDisplaySettings;
    }
    

    public TreeElementDisplaySettings getSplitIndicatorBoxSettings()
    {
        return mSplitIndicatorBoxDisplaySettings;
    }
    

    /**
     * Each create call replaces any existing settings with a fresh object, which discards values
     * set earlier.
     */
    public void createUpperLabelSettings()
    {
        mUpperLabelDisplaySettings = new TreeElementDisplaySettings();
    }

    
    public void createLowerLabelSettings()
    {
        mLowerLabelDisplaySettings = new TreeElementDisplaySettings();
    }

    
    public void createExpColBoxSettings()
    {
        mExpColBoxDisplaySettings = new TreeElementDisplaySettings();
    }
    
    
    public void createSplitIndicatorBoxSettings()
    {
        mSplitIndicatorBoxDisplaySettings = new TreeElementDisplaySettings();
	}
    
    
    /**
     * Parts that were never created print as "null" through string concatenation.
     */
    public String toString()
    {
        String lRet = "";
        
        lRet += "\n\tNodeDisplaySettings: "           + mNodeDisplaySettings;
        lRet += "\n\tUpperLabelDisplaySettings: "     + mUpperLabelDisplaySettings;
        lRet += "\n\tLowerLabelDisplaySettings: "     + mLowerLabelDisplaySettings;
        lRet += "\n\tExpand/Collapse Box DisplaySettings: "     + mExpColBoxDisplaySettings;
        lRet += "\n\tSplit Indiator Box DisplaySettings: "     + mSplitIndicatorBoxDisplaySettings;

        return lRet;
    }
}
