package com.qualara.modelviewer.treeviewer.core.external;

import com.qualara.modelviewer.copyright.Copyright;

/**
 * This interface contains additional display options to support more configuration items.
 *
 */

@Copyright
public interface ITreeCustomSettings {

    /**
     * Get a set of node setting items
     * @return a INodeDisplayItems object
     */
    public INodeDisplayItems getNodeDisplayItems();
    
    /** 
     * Show or hide the upper label
     * @param pLabelDisplay
     */
    public void showUpperLabel(boolean pLabelDisplay);

    /**
     * getter for the wrapping factor for upper labels
     * @return wrapping factor value for the upper labels
     */
    public float getUpperLabelWrappingFactor();

    /**
     * setter for the wrapping factor for upper labels
     * @param pWrappingFactor value
     */
    public void setUpperLabelWrappingFactor(float pWrappingFactor);

    /**
     * check the upper label wraps or not
     * @return
     */
    public boolean getUpperLabelWrapping();

    /**
     * set the upper label wrapping property
     * @param pUpperLabelWrapping
     */
    public void setUpperLabelWrapping(boolean pUpperLabelWrapping);
    
    /** 
     * Show or hide the lower label
     * @param pLabelDisplay
     */
    public void showLowerLabel(boolean pLabelDisplay);
    
    /** 
     * attached branch statistics to lower label
     * @param pBranchStatsLabel
     */
    public void showBranchStatisticsLabel(boolean pBranchStatsLabel);
 
    /** 
     * Get the setting for show branch statistics
     * @return boolean
     */
    public boolean getShowPredictorStatistics();

    /**
     * getter for the wrapping factor for lower labels
     * @return wrapping factor value for the lower labels
     */
    public float getLowerLabelWrappingFactor();

    /**
     * setter for the wrapping factor for lower labels
     * @param pWrappingFactor value
     */
    public void setLowerLabelWrappingFactor(float pWrappingFactor);

    /**
     * Returns the wrapping setting for category names
     * @return wrapping setting for category names
     */
    public boolean getCategoryLabelWrapping();
    
    /**
     * Set the wrapping property of category names in level 2 node labels.
     * @param pWrapping
     */
    public void setCategoryLabelWrapping(boolean pWrapping);
        
    /**
     * Set the maximum width of category labels when wrapping is turned on.
     * @param pWidth - max width of label
     */
    public void setCategoryLabelWrappingMaxWidth(int pWidth);
        
    /**
     * Returns the maximum width of category labels (length in characters) in level 2 nodes
     * @return - max width of category label
     */
    public int getCategoryLabelWrappingMaxWidth();
    
    
    /**
     * check the lower label wraps or not
     * @return
     */
    public boolean getLowerLabelWrapping();

    /**
     * set the lower label wrapping property
     * @param pLowerLabelWrapping
     */
    public void setLowerLabelWrapping(boolean pLowerLabelWrapping);

    /** 
     * Show or hide the label expand / collapse box
     * @param pShowExpandCollapseBox
     */
    public void showExpandCollapseBox(boolean pShowExpandCollapseBox);
    
    /** 
     * Show or hide the split indicator box.  If pShowSplitIndicatorBox is true then the expand / collapse box will also 
     * be shown irrespective of the showExpandCollapseBox parameter.
     * 
     * @param pShowSplitIndicatorBox
     */
    public void showSplitIndicatorBox(boolean pShowSplitIndicatorBox);
    
    /**
     * Show or hide the mean statistic on an upper label
     * @param pShow
     */
    public void showMean(boolean pShow);
    
    /**
     * Show or hide the std dev statistic on an upper label
     * @param pShow
     */
    public void showStdDev(boolean pShow);

    /**
     * Show or hide the effect statistic on an upper label
     * @param pShow
     */
    public void showEffect(boolean pShow);
    
    /**
     * Returns the upper label display state (as set by showUpperLabel)
     * @return true if labels are currently being displayed, else false
     */
    public boolean getUpperLabelDisplayState();
    
    /** 
     * Returns the Lower Label display state (as set by showLowerLabel)
     * @return true if labels are currently being displayed, else false
     */
    public boolean getLowerLabelDisplayState();
    
    /** 
     * Returns the expand / collapse box state
     * @return
     */
    public boolean getExpandCollapseBoxDisplayState();

    /** 
     * Returns the split / indicator box state
     * @return
     */
    public boolean getSplitIndicatorBoxDisplayState();
    
    /**
     * Returns the state of the mean statistic on the upper label
     * @return
     */
    public boolean getMeanDisplayState();
    
    /**
     * Returns the state of the std dev statistic on the upper label
     * @return
     */
    public boolean getStdDevDisplayState();

    /**
     * Returns the state of the effect statistic on the upper label
     * @return
     */
    public boolean getEffectDisplayState();
    
    /**
     * Show legend tables
     * @param pShowLegendTables
     */
    public void showLegendTable(boolean pShowLegendTables);
    
    /**
     * Returns the legend tables show / hide state
     * @return true if show, else false
     */
    public boolean getLegendTableDisplayState();
    
    /**
     * Set variable display labels
     * @param pDisplay
     */
    public void setVariableDisplayLabels(boolean pDisplay);
        
    /**
     * Returns the variable display label show/hide state
     * @return true if show, else false
     */
    public boolean getVariableDisplayLabels();
        
    /**
     * Set value display labels
     * @param pDisplay
     */
    public void setValueDisplayLabels(boolean pDisplay);
        
    /**
     * Returns the value display label show/hide state
     * @return true if show, else false
     */
    public boolean getValueDisplayLabels();
    
    /**
     * Show new styled range values
     * @param pDisplay
     */
    public void showFriendlierRangeDisplay(boolean pDisplay);
    
    /**
     * Returns the state of range values show setting
     * @return
     */
    public boolean getFriendlierRangeDisplay();
    
    /**
     * Returns the state of the sort order for the top N target categories
     * @return
     */
    public short getSortOrderTargetCategories();
    
    /**
     * Set the sort order for the top N target categories.  Returns if invalid value
     * @param pOrder (see ITreeConstants for valid values)
     */
    public void setSortOrderTargetCategories(short pOrder);

    /**
     * Returns the wrapping setting level 1 node labels
     * @return wrapping setting for level 1 node labels
     */
    public boolean getNodeLabelWrapping();
    
    /**
     * Set the wrapping property of level 1 node labels
     * @param pWrapping
     */
    public void setNodeLabelWrapping(boolean pWrapping);
}
