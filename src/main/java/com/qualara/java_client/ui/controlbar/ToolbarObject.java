/*
 * Describes one toolbar: its preference node key, numeric bar id, display name, ordered items, the
 * document types it appears for, and whether it is visible and user-defined. The item list and the
 * doc type set are mutable and returned directly, so callers such as ToolbarDefaults change the
 * object through them. Equality rests on the preference node alone.
 */
package com.qualara.java_client.ui.controlbar;

import com.qualara.java_client.core.documents.DocType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ToolbarObject implements Cloneable
{
	private String  mPreferencesNode;
	/**
	 * Boxed, so it stays null until setBarId is called. ToolbarMenuAction compares ids with
	 * Objects.equals, which handles null.
	 */
	private Long    mBarId;
	private String  mName;
	private List<ToolbarItem> mToolbarItems = new ArrayList<ToolbarItem>();
	private Set<DocType> mDocTypes = new HashSet<DocType>();
	private boolean mVisible;
	private boolean mUserDefinedToolbar;
	
	public ToolbarObject()
	{
	}
	
	public Long getBarId() 
	{
		return mBarId;
	}
	
	public void setBarId(long barId) 
	{
		mBarId = barId;
	}
	
	public Set<DocType> getDocTypes() 
	{
		return mDocTypes;
	}
	
	public void setDocTypes(Set<DocType> docTypes) 
	{
		mDocTypes = docTypes;
	}
	
    public String getName() 
    {
		return mName;
	}
	
	public void setName(String name) 
	{
		mName = name;
	}
	
	public String getPreferencesNode() 
	{
		return mPreferencesNode;
	}
	
	public void setPreferencesNode(String prefNode) 
	{
		mPreferencesNode = prefNode;
	}
	
    public List<ToolbarItem> getToolbarItems() 
    {
		return mToolbarItems;
	}
	
	public void setToolbarItems(List<ToolbarItem> tbItems) 
	{
		mToolbarItems = tbItems;
	}
	
	public boolean isUserDefinedToolbar() 
	{
		return mUserDefinedToolbar;
	}

	public void setUserDefinedToolbar(boolean userDefinedToolbar) 
	{
		mUserDefinedToolbar = userDefinedToolbar;
	}

	public boolean isVisible()
	{
		return mVisible;
	}
	
	public void setVisible(boolean vis)
	{
		mVisible = vis;
	}

	/**
	 * Matches by ToolbarItem.equals, that is, by action id.
	 */
	public boolean contains(ToolbarItem item)
	{
		return (mToolbarItems.contains(item));
	}
	
	public void addToolbarItem(ToolbarItem item)
	{
		mToolbarItems.add(item);
	}
	
	@Override
	public boolean equals(Object rhs) 
	{
		if (rhs == null)
		{
		   return false;
		}
		
	    if (this == rhs) 
	    {
	      //Identity test (is it the same object in memory)?
	      return true;
	    }
	    
	    if (rhs instanceof ToolbarObject) 
	    {
	    	ToolbarObject toolbar = (ToolbarObject)rhs;
	    	
	    	// Two toolbars are equal when they share the same preference node. New toolbars have no
	    	// node yet, so they equal only themselves.
	    	return (mPreferencesNode != null && mPreferencesNode.equals(toolbar.getPreferencesNode()));
	    }
	    else 
	    {
	      return false;
	    }
	  }
	
	/**
	 * super.clone copies fields only, so a clone shares the same item list and doc type set with
	 * the original, and changes made through either show in both.
	 */
	@Override
	protected ToolbarObject clone() throws CloneNotSupportedException
	{
		return (ToolbarObject)super.clone();
	}
}
