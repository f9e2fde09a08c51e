package com.qualara.modelviewer.treeviewer.core.renderer.treesettings;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.exceptions.TVInvalidInputException;
import com.qualara.modelviewer.treeviewer.core.external.ICoordinateMap;
import com.qualara.modelviewer.treeviewer.core.external.ITreeElementDisplaySettings;
import com.qualara.tree.treemodel.ITreeNode;

import java.awt.Dimension;
import java.util.HashMap;

/**
    This class implements a map that holds the original coordinates of nodes.
*/
@Copyright
public class CoordinateMap implements ICoordinateMap
{
    /**
     * Keyed by node id boxed as Integer, so two nodes sharing an id overwrite each other's display
     * data.
     */
    private HashMap mHashMap;
    private TreeDisplaySettings mTreeDisplaySettings;
    
    /**
     * Set from outside and returned as the same array reference, not a copy; null until a setter
     * is called.
     */
    private float [] mMaxHeightLowerLabel;
    private float [] mMaxWidthLowerLabel;

    public CoordinateMap (TreeDisplaySettings pTreeDisplaySettings) throws TVInvalidInputException
    {
        if (null == pTreeDisplaySettings)
            {
            throw new TVInvalidInputException ("pTreeDisplaySettings", null);
            }
            
        mTreeDisplaySettings = pTreeDisplaySettings;
        mHashMap = new HashMap();
    }

    public void add (ITreeNode pTreeNode, DisplayData pDisplayData)
    {
        // A later add for the same node id replaces the earlier entry.
        mHashMap.put (new Integer (pTreeNode.getId()), pDisplayData);
    }

    
    public int getSize()
    {
        return mHashMap.size();
    }

    
    public void clear()
    {
        mHashMap.clear();
    }

    
    public DisplayData getNodeDisplayData (ITreeNode pTreeNode)
    {
        return (DisplayData) mHashMap.get (new Integer (pTreeNode.getId()));
    }

    
    public TreeElementDisplaySettings getNodeDisplaySettings (ITreeNode pTreeNode)
    {
		// The ITreeNode getters below assume the node was added; an unknown node throws a
		// NullPointerException, while the int-id variants return null instead.
		return ((DisplayData) mHashMap.get (new Integer (pTreeNode.getId()))).getNodeDisplaySettings();
    }


    /**
     * May return null if the node's display data never had its upper label settings created.
     */
    public TreeElementDisplaySettings getUpperLabelSettings (ITreeNode pTreeNode) 
    {
        return ((DisplayData) mHashMap.get (new Integer (pTreeNode.getId()))).getUpperLabelSettings();
    }
    
    public TreeElementDisplaySettings getLowerLabelSettings (ITreeNode pTreeNode)
    {
        return ((DisplayData) mHashMap.get (new Integer (pTreeNode.getId()))).getLowerLabelSettings();
    }
    
    public TreeElementDisplaySettings getExpandCollapseBoxSettings (ITreeNode pTreeNode)
    {
        return ((DisplayData) mHashMap.get (new Integer (pTreeNode.getId()))).getExpColBoxSettings();
    }
    
    public TreeElementDisplaySettings getSplitIndicatorBoxSettings (ITreeNode pTreeNode)
    {
        return ((DisplayData) mHashMap.get (new Integer (pTreeNode.getId()))).getSplitIndicatorBoxSettings();
    }
    
    
    /**
        @param pId: the id of the node for which to return the element display settings
        @return The element display settings for the node that is identified by pId; null if none.
    */
    public ITreeElementDisplaySettings getNodeDisplaySettings (int pId)
    {
        // The int-id getters return scaled copies rather than the stored settings, so changes to
        // the result do not reach the map.
        DisplayData lDisplayData = (DisplayData) mHashMap.get (new Integer (pId));
        TreeElementDisplaySettings lOrigSettings = null;
        if (lDisplayData != null)
            lOrigSettings = lDisplayData.getNodeDisplaySettings ();
        if (null == lOrigSettings)
            return null;
    
        // The zoom factor is a percentage. Example: zoom 150 gives 1.5, so a stored width of 81
        // becomes (int) 121.5 = 121, truncated rather than rounded.
        double lZoom = mTreeDisplaySettings.getZoomFactor() * 0.01;
            
        return new TreeElementDisplaySettings ((int) (lOrigSettings.getCenterX() * lZoom),
                                               (int) (lOrigSettings.getCenterY() * lZoom),
                                               (int) (lOrigSettings.getWidth() * lZoom),
                                               (int) (lOrigSettings.getHeight() * lZoom));
    }


    /**
    
        @param pId: the id of the node for which to return the element display settings
        @return The element display settings for the upper label of the node that is identified by pId; null if none.
    */
    public ITreeElementDisplaySettings getUpperLabelSettings (int pId)
    {
        DisplayData lDisplayData = (DisplayData) mHashMap.get (new Integer (pId));
        TreeElementDisplaySettings lOrigSettings = null;
        if (lDisplayData != null)
            lOrigSettings = lDisplayData.getUpperLabelSettings ();
        if (null == lOrigSettings)
            return null;
    
        double lZoom = mTreeDisplaySettings.getZoomFactor() * 0.01;
            
        return new TreeElementDisplaySettings ((int) (lOrigSettings.getCenterX() * lZoom),
                                               (int) (lOrigSettings.getCenterY() * lZoom),
                                               (int) (lOrigSettings.getWidth() * lZoom),
                                               (int) (lOrigSettings.getHeight() * lZoom));
    }


    /**

        @param pId: the id of the node for which to return the element display settings
        @return The element display settings for the lower label of the node that is identified by pId; null if none.
    */
    public ITreeElementDisplaySettings getLowerLabelSettings (int pId)
    {
        DisplayData lDisplayData = (DisplayData) mHashMap.get (new Integer (pId));
        TreeElementDisplaySettings lOrigSettings = null;
        if (lDisplayData != null)
            lOrigSettings = lDisplayData.getLowerLabelSettings ();
        if (null == lOrigSettings)
            return null;
    
        double lZoom = mTreeDisplaySettings.getZoomFactor() * 0.01;
            
        return new TreeElementDisplaySettings ((int) (lOrigSettings.getCenterX() * lZoom),
                                               (int) (lOrigSettings.getCenterY() * lZoom),
                                               (int) (lOrigSettings.getWidth() * lZoom),
                                               (int) (lOrigSettings.getHeight() * lZoom));
    }


    /**

        @param pId: the id of the node for which to return the element display settings
        @return The element display settings for the Expand Collapse box of the node that is identified by pId; null if none.
    */
    public ITreeElementDisplaySettings getExpandCollapseBoxSettings (int pId)
    {
        DisplayData lDisplayData = (DisplayData) mHashMap.get (new Integer (pId));
        TreeElementDisplaySettings lOrigSettings = null;
        if (lDisplayData != null)
            lOrigSettings = lDisplayData.getExpColBoxSettings ();
        if (null == lOrigSettings)
            return null;
    
        double lZoom = mTreeDisplaySettings.getZoomFactor() * 0.01;
            
        return new TreeElementDisplaySettings ((int) (lOrigSettings.getCenterX() * lZoom),
                                               (int) (lOrigSettings.getCenterY() * lZoom),
                                               (int) (lOrigSettings.getWidth() * lZoom),
                                               (int) (lOrigSettings.getHeight() * lZoom));
    }


    /**
        @param pId: the id of the node that this split indicator box belongs to
        @return The element display settings for the split indicator of the node that is identified by pId; null if none.
    */
    public ITreeElementDisplaySettings getSplitIndicatorBoxSettings (int pId)
    {
        DisplayData lDisplayData = (DisplayData) mHashMap.get (new Integer (pId));
        TreeElementDisplaySettings lOrigSettings = null;
        if (lDisplayData != null)
            lOrigSettings = lDisplayData.getSplitIndicatorBoxSettings ();
        if (null == lOrigSettings)
            return null;
    
        double lZoom = mTreeDisplaySettings.getZoomFactor() * 0.01;
            
        return new TreeElementDisplaySettings ((int) (lOrigSettings.getCenterX() * lZoom),
                                               (int) (lOrigSettings.getCenterY() * lZoom),
                                               (int) (lOrigSettings.getWidth() * lZoom),
                                               (int) (lOrigSettings.getHeight() * lZoom));
    }


    public byte getOrientation()
    {
        return mTreeDisplaySettings.getOrientation();
    }


    public int getZoomFactor()
    {
        return mTreeDisplaySettings.getZoomFactor();
    }


    public Dimension getTreeSize()
    {
        // The width and height are truncated to whole pixels, not rounded.
        return new Dimension ((int) mTreeDisplaySettings.getTreeWidth(), 
                              (int) mTreeDisplaySettings.getTreeHeight());
    }


    public int getMinElementDistance()
    {
        return mTreeDisplaySettings.getTreeLayoutSettings().getMinTreeElementDistance();
    }

    public boolean getLowerLabelDisplayState()
    {
        return mTreeDisplaySettings.getCustomSettings().getLowerLabelDisplayState ();
    }

    public boolean getUpperLabelDisplayState()
    {
        return mTreeDisplaySettings.getCustomSettings().getUpperLabelDisplayState ();
    }

    public float [] getMaxHeightLowerLabel()
    {
        return mMaxHeightLowerLabel;
    }

    
    public void setMaxHeightLowerLabel(float [] pMaxHeightLowerLabel)
    {
        this.mMaxHeightLowerLabel = pMaxHeightLowerLabel;
    }

    
    public float [] getMaxWidthLowerLabel()
    {
        return mMaxWidthLowerLabel;
    }

    
    public void setMaxWidthLowerLabel(float [] pMaxWidthLowerLabel)
    {
        this.mMaxWidthLowerLabel = pMaxWidthLowerLabel;
    }
}
