/*
 * Holds which items a node shows: the node id mode, the category mode, the record count and the
 * node label. It flags the owning TreeDisplaySettings for re-layout only when a value actually
 * changes. Setters ignore values outside the allowed constants and values equal to the current
 * one, so no re-layout is requested in those cases. By default the node id and record count are
 * shown and the node label is hidden.
 */
package com.qualara.modelviewer.treeviewer.core.renderer.treesettings;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.external.INodeDisplayItems;

/**
    This class implements the possible options for which items are drawn in a tree node.
*/
@Copyright
public class NodeDisplayItems implements INodeDisplayItems
{
    private byte    mNodeIdDisplayState    = TV_NODEID_SHOW;
    private byte    mCategoryDisplayState  = TV_CAT_SHOWALL;
    private boolean mShowRecordCount       = true;
    private boolean mShowNodeLabel         = false;
    
    /**
     * Must be non-null whenever a setter changes a value, because every changing setter calls
     * setReLayout on it.
     */
    private TreeDisplaySettings mTreeDisplaySettings;      // Needed to set the object state to re-layout
    
    // Create a default node display profile
    public NodeDisplayItems (TreeDisplaySettings pTreeDisplaySettings)
    {
        mTreeDisplaySettings = pTreeDisplaySettings;
    }

	public byte getNodeIdDisplayState()
	{
	    return mNodeIdDisplayState;
    }
    
    
	public void setNodeIdDisplayState (byte pNodeIdDisplayState)
	{
	    // Only SHOW, HIDE and ONLY are accepted. For example, setting HIDE while the state is
	    // already HIDE changes nothing and requests no re-layout.
	    if (( (pNodeIdDisplayState == TV_NODEID_SHOW) ||
	          (pNodeIdDisplayState == TV_NODEID_HIDE) ||
	          (pNodeIdDisplayState == TV_NODEID_ONLY)) && 
    	     (mNodeIdDisplayState != pNodeIdDisplayState) )
		   {
			mNodeIdDisplayState = pNodeIdDisplayState;
			mTreeDisplaySettings.setReLayout (true);
		   }
    }
    
    
	public byte getCategoryDisplayState()
	{
	    return mCategoryDisplayState;
    }
    
    
	public void setCategoryDisplayState (byte pCategoryDisplayState)
	{
	    // Only TV_CAT_SHOWALL and TV_CAT_DOMINANTONLY are accepted; any other byte is ignored.
	    if ( ((pCategoryDisplayState == TV_CAT_SHOWALL) || (pCategoryDisplayState == TV_CAT_DOMINANTONLY)) &&
    	     (mCategoryDisplayState != pCategoryDisplayState) )
	    {
    		mCategoryDisplayState = pCategoryDisplayState;
	    	mTreeDisplaySettings.setReLayout (true);
	    }
    
	}
    
    
	public boolean getRecordCountDisplayState()
	{
	    return mShowRecordCount;
    }
    
    
	public void showRecordCount (boolean pShow)
	{
	    if (mShowRecordCount != pShow)
		    {
			mShowRecordCount = pShow;
			mTreeDisplaySettings.setReLayout (true);
		    }
	}
    
    
	public boolean getNodeLabelDisplayState()
	{
	    return mShowNodeLabel;
    }
    
    
	public void showNodeLabel (boolean pShow)
	{
	    if (mShowNodeLabel != pShow)
		    {
			mShowNodeLabel = pShow;
			mTreeDisplaySettings.setReLayout (true);
		    }
	}
	
	
	public String toString()
	{
	    return new String ("" + 
	        "\n Node Id display state: " + mNodeIdDisplayState +
    	    "\n Category display state: " + mCategoryDisplayState +
	        "\n Record count display state: " + mShowRecordCount);
	}
}
