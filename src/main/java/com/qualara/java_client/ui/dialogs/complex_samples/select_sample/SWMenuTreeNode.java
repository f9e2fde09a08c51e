package com.qualara.java_client.ui.dialogs.complex_samples.select_sample;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Helper class which allows to keep track
 * which nodes have been visited
 */ 
@SuppressWarnings("serial")
public class SWMenuTreeNode extends DefaultMutableTreeNode 
{
	/** 
	 * Name of the tree node
	 */
	private String mTreeNodeName = ""; 
	/**
	 * Page id
	 */
	private String mPageId = ""; 
	/**
	 * Tree node stage
	 */
	private int mStage; 
	/**
	 * Is the node visited
	 */
	private boolean mIsVisited = false;
	/**
	 * Is the stage complete
	 */
	private boolean mIsStageComplete = true;
	/**
	 * Is the stage locked
	 */
	private boolean mIsStageLocked = false;
	
	/**
	 * Constructor
	 * @param name - name of the tree node
	 * @param pageId - the page id of the tree node
	 * @param stage - node stage
	 */
	public SWMenuTreeNode(String name, String pageId, int stage)
	{
		// The name is also the user object; SWCustomTree compares the user object with resource
		// strings to decide what a click does.
		super(name);
		mTreeNodeName = name;
		mPageId = pageId;
		mStage = stage;
		// Nodes start out complete; incomplete is set explicitly, as when a stage is added.
		mIsStageComplete = true;
	}
	
	/**
	 * Getter for the tree node name
	 * @return mTreeNodeName the node menu name
	 */
	String getMenuName() 
	{
		return mTreeNodeName;
	}
	
	/**
	 * Setter for the tree node name
	 * @param name the menu name to set
	 */
	void setMenuName(String name)
	{
		mTreeNodeName = name;
	}
	
	/**
	 * Getter for the tree node page id
	 * @return the mPageId
	 */
	String getPageId()
	{
		return mPageId;
	}

	/**
	 * Setter for the tree node page id
	 * @param pageId the id to set
	 */
	void setPageId(String pageId)
	{
		this.mPageId = pageId;
	}
	
	/**
	 * Getter for the tree mStage
	 * @return the mStage
	 */
	int getStage() 
	{
		return mStage;
	}

	/**
	 * Setter for the tree mStage
	 * @param stage the node stage to set :1,2 or 3
	 */
	void setStage(int stage)
	{
		this.mStage = stage;
	}

	/**
	 * Getter for the visited flag
	 * @return the mIsVisited
	 */
	boolean isVisited()
	{
		return mIsVisited;
	}

	/**
	 * Setter for the visited flag
	 * @param isVisited the node visited flag to set
	 */
	void setIsVisited(boolean isVisited)
	{
		this.mIsVisited = isVisited;
	}
	
	/**
	 * Getter for the stage complete flag
	 * @return the mIsStageComplete
	 */
	boolean isStageComplete() 
	{
		return mIsStageComplete;
	}

	/**
	 * Setter for the stage complete flag
	 * @param isStageComplete the stage complete flag to set
	 */
	void setStageComplete(boolean isStageComplete) 
	{
		this.mIsStageComplete = isStageComplete;
	}

	/**
	 * Getter for the stage locked flag
	 * @return the mIsStageLocked
	 */
	boolean isStageLocked()
	{
		return mIsStageLocked;
	}

	/**
	 * Setter for the stage locked flag
	 * @param isStageLocked the stage locked flag to set
	 */
	void setStageLocked(boolean isStageLocked)
	{
		this.mIsStageLocked = isStageLocked;
	}
}
