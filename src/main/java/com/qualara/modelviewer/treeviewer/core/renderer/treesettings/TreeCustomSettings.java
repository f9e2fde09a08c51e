package com.qualara.modelviewer.treeviewer.core.renderer.treesettings;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.exceptions.TVInvalidInputException;
import com.qualara.modelviewer.treeviewer.core.external.INodeDisplayItems;
import com.qualara.modelviewer.treeviewer.core.external.ITreeCustomSettings;
import com.qualara.tree.treemodel.ITreeNode;

import java.util.HashMap;

@Copyright
/**
 * This is used for storing user customizable settings.
 * 
 */
public class TreeCustomSettings implements ITreeCustomSettings 
{

    private NodeDisplayItems mNodeDisplayItems;
    private boolean mUpperLabelDisplay;
    private boolean mLowerLabelDisplay;
    private boolean mBranchStatisticsLabelDisplay;
    private boolean mExpColBoxDisplay;
    private boolean mSplitIndicatorBoxDisplay;
    private boolean mStdDevDisplay;
    private boolean mMeanDisplay;
    private boolean mEffectDisplay;
    private boolean mLegendTableDisplay;
    private boolean mOrdinalPredictorsAsRanges;
    private boolean mShowVariableLabels;
    private boolean mShowValueLabels;
    private short mSortOrderTargetCategories;
    
    private TreeDisplaySettings mTreeDisplaySettings;

    /** This variable is for storing wrapped upper labels */
    private HashMap mUpperLabelsWrapped = new HashMap();	
	/** This variable is for storing wrapped predictor statistics */
    private HashMap mPredictorStatisticsWrapped = new HashMap();
    /** This variable is for storing the upper label wrapping state*/
	private boolean mUpperLabelWrapping = false;
	/** Wrapping factor used when a long upper label is broken into several lines */
	private float mUpperLabelWrappingFactor = 2f;
	
	
	/** This variable is for storing wrapped lower labels */
    private HashMap mLowerLabelsWrapped = new HashMap();
	/** This variable is for storing the lower label wrapping state*/
	private boolean mLowerLabelWrapping = false;
	/** Wrapping factor used when a long lower label is broken into several lines */
	private float mLowerLabelWrappingFactor = 2f;
	
	/** Height of the separator between the lines of a wrapped label */
	private int mWrappingLabelSeparatorHeight = 1;
	
	/** This variable is for storing the wrapping state of category labels */
	private boolean mCategoryLabelWrapping = false;
	
	/**
	 * This variable stores the maximum number of pixels each line of the labels should have for wrapping.
	 */
	private int mCategoryLabelWrappingMaxWidth = 100;
	
	
	/** This variable is for storing wrapped category labels, keyed by category. */
    private HashMap mCategoryLabelsWrapped = new HashMap(); 
	
	
	/**
	 * Whether ranges are shown in the friendlier range representation
	 */
	private boolean mFriendlierRangeDisplay = false;
	
	
	/**
	 * node label wrapping
	 */
	private boolean mNodeLabelWrapping = false;
	
	
	/**
	 * node label wrapping width
	 */
	private int mNodeLabelWrappingWidth = 20;
	
    /**
     * Creates a <code>TreeCustomSettings</code> object. This object
     * is used to hold the tree display details.
     * 
     * @param treeDisplaySettings The tree display settings.
     */
    public TreeCustomSettings (TreeDisplaySettings treeDisplaySettings)
    {
        // The node display items share the same tree display settings, so their changes flag
        // relayout on the same object.
        mNodeDisplayItems = new NodeDisplayItems(treeDisplaySettings);
        
        // The following are the default tree item settings
        mUpperLabelDisplay = true;
        mLowerLabelDisplay = true;
        mBranchStatisticsLabelDisplay = true;
        mExpColBoxDisplay = true;
        mSplitIndicatorBoxDisplay = true;
        mStdDevDisplay = false;
        mMeanDisplay = false;
        mEffectDisplay = false;
        mLegendTableDisplay = false;
        mOrdinalPredictorsAsRanges = true;
        mShowVariableLabels = true;
        mShowValueLabels = true;
        // Sort order starts at 0; no range is checked for this value anywhere in this class.
        mSortOrderTargetCategories = 0;
        
        mTreeDisplaySettings = treeDisplaySettings;
    }


    public INodeDisplayItems getNodeDisplayItems()
    {
    	return mNodeDisplayItems;
    }
    
	public void showUpperLabel(boolean state)
	{
	    // Relayout is requested only on a real change, so setting the same value again does no
	    // layout work.
	    if(mUpperLabelDisplay != state)
	    {
	        mUpperLabelDisplay = state;
	        mTreeDisplaySettings.setReLayout(true);	        
	    }
	}
	
	public void showLowerLabel(boolean state)
	{
	    if(mLowerLabelDisplay != state)
	    {
	        mLowerLabelDisplay = state;
	        mTreeDisplaySettings.setReLayout(true);	        
	    }
	}
	
	public void showBranchStatisticsLabel(boolean state)
	{
	    if(mBranchStatisticsLabelDisplay != state)
	    {
	        mBranchStatisticsLabelDisplay = state;
	        mTreeDisplaySettings.setReLayout(true);	        
	    }
	}
	
	public void showExpandCollapseBox(boolean state)
	{
	    if(mExpColBoxDisplay != state)
	    {
	        mExpColBoxDisplay = state;
	        mTreeDisplaySettings.setReLayout(true);	        
	    }
	}
	
	public void showSplitIndicatorBox(boolean state)
	{
	    if(mSplitIndicatorBoxDisplay != state)
	    {
	        mSplitIndicatorBoxDisplay = state;
	        mTreeDisplaySettings.setReLayout(true);	        
	    }
	}
	
	public boolean getUpperLabelDisplayState() 
	{
		return mUpperLabelDisplay;
	}
	
	public boolean getLowerLabelDisplayState()
	{
		return mLowerLabelDisplay;
	}
	
	public boolean getExpandCollapseBoxDisplayState()
	{
		return mExpColBoxDisplay;
	}
	
	public boolean getSplitIndicatorBoxDisplayState()
	{
		return mSplitIndicatorBoxDisplay;
	}
	
	public void showMean(boolean meanState)
	{
        if(mMeanDisplay != meanState)
        {
            mMeanDisplay = meanState;
            mTreeDisplaySettings.setReLayout(true);            
        }
	}
    
    public boolean getMeanDisplayState()
    {
        return mMeanDisplay;
    }
	
    public void showStdDev(boolean stddevState)
    {
        if(mStdDevDisplay != stddevState)
        {
            mStdDevDisplay = stddevState;
            mTreeDisplaySettings.setReLayout(true);            
        }
    }
    
    public boolean getStdDevDisplayState()
    {
        return mStdDevDisplay;
    }
    
    public void showEffect(boolean effectState)
    {
        if(mEffectDisplay != effectState)
        {
            mEffectDisplay = effectState;
            mTreeDisplaySettings.setReLayout(true);            
        }
    }
    
    public boolean getEffectDisplayState()
    {
        return mEffectDisplay;
    }
    
    public void showLegendTable(boolean legendState)
    {
        if(mLegendTableDisplay != legendState)
        {
            mLegendTableDisplay = legendState;
            mTreeDisplaySettings.setReLayout(true);            
        }
    }
    
    public boolean getLegendTableDisplayState()
    {
        return mLegendTableDisplay;
    }
    
    public void showOrdinalPredictorsAsRanges(boolean showRange){
    	// Unlike the other display flags, this one neither checks for change nor requests
    	// relayout.
    	mOrdinalPredictorsAsRanges = showRange;
    }
    
    public boolean showOrdinalPredictorsAsRanges(){
    	return mOrdinalPredictorsAsRanges;
    }
    
    
    
          
	/**
     * Returns the lower label wrapping factor
     */
    public float getLowerLabelWrappingFactor () {
    	return mLowerLabelWrappingFactor;
    }
    
    /**
     * Sets the lower label wrapping factor
     * @param wrappingFactor
     */
    public void setLowerLabelWrappingFactor (float wrappingFactor) {
    	// Accepted range is 1 to 100 inclusive; an out-of-range value throws before any state
    	// changes.
    	if ((wrappingFactor < 1)||(wrappingFactor>100)){
			throw new TVInvalidInputException ("setLowerLabelWrappingFactor()",null);
		}
    	mLowerLabelWrappingFactor = wrappingFactor;
    	// Cached wrapped lower labels were computed with the old factor, so a new empty map
    	// replaces them before relayout.
    	mLowerLabelsWrapped = new HashMap();
    	mTreeDisplaySettings.setReLayout (true);
    }
    
    /**
     * Returns the state of lower label wrapping
     */
    public boolean getLowerLabelWrapping () {
    	return mLowerLabelWrapping;
    }
    
    /**
     * Sets the lower label wrapping state
     * @param wrapping
     */
    public void setLowerLabelWrapping (boolean wrapping) {
    	mLowerLabelWrapping = wrapping;
    	mLowerLabelsWrapped = new HashMap();
    	// Relayout and cache reset happen even when the state is unchanged.
    	mTreeDisplaySettings.setReLayout (true);
    	
    }
    
    /**
     * Returns the upper label wrapping factor
     */
    public float getUpperLabelWrappingFactor () {
    	return mUpperLabelWrappingFactor;
    }
    
    /**
     * Sets the upper label wrapping factor
     * @param wrappingFactor
     */
    public void setUpperLabelWrappingFactor (float wrappingFactor) {
    	// Same 1 to 100 inclusive range as the lower factor; a value like 0.5 or 150 throws and
    	// leaves the settings untouched.
    	if ((wrappingFactor < 1)||(wrappingFactor>100)){
			throw new TVInvalidInputException ("setUpperLabelWrappingFactor()", null);
		}
    	mUpperLabelWrappingFactor = wrappingFactor;
    	
    	mUpperLabelsWrapped = new HashMap();
    	// Predictor statistics are wrapped with the upper label factor too, so their cache is
    	// dropped along with the upper labels.
    	mPredictorStatisticsWrapped = new HashMap();

    	mTreeDisplaySettings.setReLayout(true);
    }
    
    /**
     * Returns the state of upper label wrapping
     */
    public boolean getUpperLabelWrapping () {
    	return mUpperLabelWrapping;
    }
    
    /**
     * Sets the upper label wrapping state
     * @param wrapping
     */
    public void setUpperLabelWrapping (boolean wrapping) {

        mUpperLabelWrapping = wrapping;
        // Both upper-label and predictor statistics caches depend on this state, so both are
        // reset.
        mUpperLabelsWrapped = new HashMap();
        mPredictorStatisticsWrapped = new HashMap();

        mTreeDisplaySettings.setReLayout(true);
    }
    
    
    /**
     * Returns the state of wrapping of labels of target categories
     */
    public boolean getCategoryLabelWrapping () {
    	return mCategoryLabelWrapping;
    }
    
    /**
     * Sets the state of wrapping of labels of target categories
     * @param wrapping
     */
    public void setCategoryLabelWrapping (boolean wrapping) {
        mCategoryLabelWrapping = wrapping;
        // Cached category lines depend on the wrapping state, so they are discarded.
        mCategoryLabelsWrapped = new HashMap();
        mTreeDisplaySettings.setReLayout (true);
    }
    
    
    /**
     * Sets the mCategoryLabelWrappingMaxWidth variable value
     * @param maxWidth
     */
    public void setCategoryLabelWrappingMaxWidth (int maxWidth) {
    	// Width must lie in 1 to 1000 pixels inclusive; the default is 100.
    	if ((maxWidth < 1)||(maxWidth>1000)){
			throw new TVInvalidInputException ("setCategoryLabelWrappingMaxWidth()", null);
		}
    	mCategoryLabelWrappingMaxWidth = maxWidth;
    	// Existing wrapped category labels were split at the old width, so the cache is dropped.
    	mCategoryLabelsWrapped = new HashMap();
    	mTreeDisplaySettings.setReLayout (true);
    }
    
    /**
     * Returns the mCategoryLabelWrappingMaxWidth variable value
     */
    public int getCategoryLabelWrappingMaxWidth () {
    	return (mCategoryLabelWrappingMaxWidth);
    }
    
    
    /**
     * Returns the mWrappingLabelSeparatorHeight variable value
     */
    public int getWrappingLabelSeparatorHeight () {
    	return mWrappingLabelSeparatorHeight;
    }
    
    
    /**
     * Sets the mWrappingLabelSeparatorHeight value
     * @param separatorHeight
     */
    public void setWrappingLabelSeparatorHeight (int separatorHeight) {
    	// No range check and no relayout; the new height takes effect only at the next layout.
    	mWrappingLabelSeparatorHeight = separatorHeight;
    	
    }
    
    /**
     * Adds a new wrapped upper label into the mUpperLabelsWrapped map
     * @param node
     * @param label
     */
    public void addWrappedUpperLabel (final ITreeNode node, final String[] label) {
    	// Entries are keyed by node; a later put for the same node replaces the earlier lines.
    	mUpperLabelsWrapped.put (node, label);
    }
    
    
    /**
     * Returns a wrapped upper label from the mUpperLabelsWrapped map if present
     * @param node
     */
    public String[] getWrappedUpperLabel (final ITreeNode node) {
    	// Returns null when the node has no cached entry, including right after any reset of this
    	// cache.
    	return (String[])(mUpperLabelsWrapped.get (node));
    }
    
    
    /**
     * Adds a new wrapped lower label into the mLowerLabelsWrapped map
     * @param node
     * @param label
     */
    public void addWrappedLowerLabel (final ITreeNode node, final String[] label) {
    	mLowerLabelsWrapped.put (node, label);
    }
    
    
    /**
     * Returns a wrapped lower label from the mLowerLabelsWrapped map if present
     * @param node
     */
    public String[] getWrappedLowerLabel (final ITreeNode node) {
    	return (String[])(mLowerLabelsWrapped.get (node));
    }
    
    
    /**
     * Adds a new wrapped predictor statistics into the mPredictorStatisticsWrapped map
     * @param node
     * @param label
     */
    public void addWrappedPredictorStatistics (final ITreeNode node, final String[] label) {
    	mPredictorStatisticsWrapped.put (node, label);
    }
    
    
    /**
     * Returns a wrapped predictor statistics from the mPredictorStatisticsWrapped map if present
     * @param node
     */
    public String[] getWrappedPredictorStatistics (final ITreeNode node) {
    	return ((String[])(mPredictorStatisticsWrapped.get (node)));
    }
    
    /**
     * Adds a new category label into the map
     * @param category
     * @param labelWrapped
     */
    public void addCategoryLabel (final String category, final String[] labelWrapped) {
    	// Keyed by category string; adding the same category again overwrites the earlier wrapped
    	// lines.
    	mCategoryLabelsWrapped.put (category, labelWrapped);
    }
    
    /**
     * Returns the map which contains the category labels
     */
    public HashMap getCategoryLabelsWrapped () {
    	// Returns the live map, not a copy, so callers' changes affect the cache until the next
    	// reset replaces it.
    	return mCategoryLabelsWrapped;
    }
    
    /**
     * Returns a wrapped category label if present from the mCategoryLabelsWrapped map
     * @param category
     */
    public String[] getCategoryLabel (final String category) {
    	return ((String[])(mCategoryLabelsWrapped.get (category)));
    }
	

    /**
     *  Sets the state of display of predictor statistics.
     * @param state
     */
    public void showPredictorStatistics (boolean state) {
    	// Sets the same flag as showBranchStatisticsLabel, but without requesting relayout.
    	mBranchStatisticsLabelDisplay = state;
    }
    
    /**
     * Returns the predictor statistics display state.
     */
    public boolean getShowPredictorStatistics() {
    	return mBranchStatisticsLabelDisplay;
    }
    
    
    
    /**
     * Clears all the previous wrapped label calculations
     */
    public void clearWrappedLabels () {
    	// Category labels are kept here; clearCache also resets them.
    	mUpperLabelsWrapped = new HashMap();
    	mPredictorStatisticsWrapped = new HashMap();
    	mLowerLabelsWrapped = new HashMap();
    }

     /**
     * Sets whether variable labels should be displayed or not.
     * @param state
     */
    public void setVariableDisplayLabels(boolean state) {
    	if(mShowVariableLabels != state)
        {
        	mShowVariableLabels = state;
            mTreeDisplaySettings.setReLayout(true);            
        }
    }

    /**
	 * Gets whether variable labels should be displayed or not.
	 */
    public boolean getVariableDisplayLabels() {
		return mShowVariableLabels;
	}
    
    /**
     * Sets whether value labels should be displayed or not.
     * @param state
     */
   public void setValueDisplayLabels(boolean state) {
   	if(mShowValueLabels != state)
       {
       	mShowValueLabels = state;
           mTreeDisplaySettings.setReLayout(true);            
       }
   }

   /**
	 * Gets whether value labels should be displayed or not.
	 */
   public boolean getValueDisplayLabels() {
		return mShowValueLabels;
	}

   /**
    * Sets whether ranges are shown in the friendlier range representation.
    *
    * @param state
    */
   public void showFriendlierRangeDisplay (boolean state) {
   		mFriendlierRangeDisplay = state;
	   	// Only upper labels are re-cached, since range text appears in them; predictor statistics
	   	// and lower labels keep their entries.
	   	mUpperLabelsWrapped = new HashMap();
     	mTreeDisplaySettings.setReLayout (true);
   }
   
   
   /**
    * Returns the mFriendlierRangeDisplay variable value
    */
   public boolean getFriendlierRangeDisplay () {
   		return (mFriendlierRangeDisplay);
   }


	/**
    Returns the sort order of target categories.
	 */
   public short getSortOrderTargetCategories() {
		return mSortOrderTargetCategories; 
	}

   /**
    * Sets the sort order of target categories.
	 * @param mode The new sort order.
	 */
   public void setSortOrderTargetCategories(short mode) {

   	if(mSortOrderTargetCategories != mode)
       {
   		mSortOrderTargetCategories = mode;
           mTreeDisplaySettings.setReLayout(true);            
       }
	}
   
   
   /**
    * Clears all cached wrapped labels, including the category labels
    */
   public void clearCache(){
	   mUpperLabelsWrapped = new HashMap();
	   mPredictorStatisticsWrapped = new HashMap();
	   mLowerLabelsWrapped = new HashMap();
	   mCategoryLabelsWrapped = new HashMap();
   }
   
   
   /**
    * gets whether node label wrapping is active
    */
   public boolean getNodeLabelWrapping()
   {
       return mNodeLabelWrapping;
   }
   
   
   /**
    * sets the property to wrap node labels
    * 
    * @param state True or false
    */
   public void setNodeLabelWrapping(boolean state)
   {
       mNodeLabelWrapping = state;
       // Relayout is requested even when the state is unchanged.
       mTreeDisplaySettings.setReLayout (true);
   }


   
   /**
    * gets the node label wrapping width
    */
   public int getNodeLabelWrappingWidth()
   {
       return mNodeLabelWrappingWidth;
   }
   
   
   /**
    * sets the node label wrapping width 
    * 
    * @param width The node label wrapping width 
    */
   public void setNodeLabelWrappingWidth(int width)
   {
       // No range check and no relayout; the new width is used only when layout next runs.
       mNodeLabelWrappingWidth = width;
   }
   
   
	/**
	 * Returns a textual description of the current settings.
	 */
	public String toString () {
		// Lists only the display flags and sort order; wrapping settings and caches are left out.
		String str = "";
	
		str += "\nNode DisplayItems: " + mNodeDisplayItems;
		str += "\nUpper label Display: " + mUpperLabelDisplay;
        str += "\nLower label Display: " + mLowerLabelDisplay;
        str += "\nExpnad collapse box Display: " + mExpColBoxDisplay;
        str += "\nSplit Indicator box Display: " + mSplitIndicatorBoxDisplay;
        str += "\nStdDEv Display: " + mStdDevDisplay;
        str += "\nMeanDisplay: " + mMeanDisplay;
        str += "\nEffect Display: " + mEffectDisplay;
        str += "\nLegend Table Display: " + mLegendTableDisplay;
        str += "\nOrdinal Predictors as Ranges: " + mOrdinalPredictorsAsRanges;
        str += "\nShow variable labels: " + mShowVariableLabels;
        str += "\nShow value labels: " + mShowValueLabels;
        str += "\nSort order of target categories: " + mSortOrderTargetCategories;

		return (str);
	}
   
}
