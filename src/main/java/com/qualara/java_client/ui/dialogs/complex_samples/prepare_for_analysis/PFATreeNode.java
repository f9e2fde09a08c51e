package com.qualara.java_client.ui.dialogs.complex_samples.prepare_for_analysis;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The PFATreeNode (Prepare for Analysis Tree Node) class is used to define the nodes
 * of the PFATree.  It holds the menu name, page ID, stage and visited / stage-complete
 * state of a tree node.
 */
public class PFATreeNode extends DefaultMutableTreeNode 
{
	/** The name of the menu represented by this tree node */
	private String mMenuName = "";
	
	/** The ID of the page associated with this tree node */
	private String mPageId = ""; 

    /** The stage to which this page belongs */
    private int mStage;
    
    /** whether this tree node has been visited */
    private boolean mIsVisited;
    
    /** whether the stage has been completed */
    private boolean isStageComplete = true; //default is true

    /**
     * PFATreeNode constructor
     */
    public PFATreeNode(String menuName, String pageId, int stageIndex) 
    {
    	// The menu name also becomes the user object, so the default tree text is this name;
    	// changing it later through setMenuName does not update that text.
    	super(menuName);
        mMenuName = menuName;
        mPageId = pageId;
        mStage = stageIndex;
    }

    /**
     * Get the menu name.
     * @return menu name
     */
    public String getMenuName() 
    {
        // The renderer compares this value with localized resource strings, so it must hold the
        // displayed text.
        return mMenuName;
    }

    /**
     * Set the menu name.
     * @param menuName menu name
     */
    public void setMenuName(String menuName) 
    {
    	mMenuName = menuName;
    }

    /**
     * Get the page ID of this tree node.
     * @return page ID 
     */
    public String getPageId() {
		return mPageId;
	}

    /**
     * Set the page ID of this tree node.
     * @param pageId page ID 
     */
	public void setPageId(String pageId) {
		mPageId = pageId;
	}
    
   /**
     * Get the stage to which this node belongs.
     * @return stage
     */
    public int getStage() 
    {
        return mStage;
    }

    /**
     * Set the stage of this tree node.
     * @param stageIndex stage
     */
    public void setStage(int stageIndex) 
    {
        mStage = stageIndex;
    }

	/**
	 * Returns whether this tree node has been visited.
	 * @return whether this tree node has been visited
	 */
	public boolean isVisited() {
		return mIsVisited;
	}

	/**
	 * Set the visited flag for this tree node.
	 * @param isVisited the visited flag
	 */
	public void setIsVisited(boolean isVisited) {
		mIsVisited = isVisited;
	}
	
	/**
	 * Get a flag indicating whether the stage to which this node belongs has been completed.
	 * @return whether the stage is complete
	 */
	public boolean isStageComplete() {
		// Defaults to true, so a node shows visited or empty icons unless this is cleared
		// explicitly.
		return isStageComplete;
	}

	/**
	 * Set a flag indicating whether the stage to which this node belongs has been completed.
	 * @param isStageComplete flag indicating whether the stage is complete
	 */
	public void setStageComplete(boolean isStageComplete) {
		// Stored per node; nodes of the same stage must each be updated to stay consistent.
		this.isStageComplete = isStageComplete;
	}
}
