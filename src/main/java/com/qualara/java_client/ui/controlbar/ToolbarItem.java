/*
 * Holds one toolbar button: the action it runs, the image key used to draw it, and flags for a
 * user-defined action and a user-defined image. Equality compares action ids only, so two items
 * with the same action but different images count as equal in list lookups such as
 * ToolbarObject.contains.
 */
package com.qualara.java_client.ui.controlbar;

public class ToolbarItem
{
	  private String  mActionId;
	  private boolean mUserDefinedTool;
	  private boolean mUserDefinedImage;
	  private String  mImageKey;
	  
	  public ToolbarItem()
	  {
	  }
	  
	  /**
	   * Parameter order differs from field order: the image key is third and the image flag is
	   * last.
	   */
	  public ToolbarItem(String actionId, boolean isUserDefinedTool, String imageResourceKey, boolean isUserDefinedImage)
	  {
	  	mActionId = actionId;
	  	mImageKey = imageResourceKey;
	  	mUserDefinedImage = isUserDefinedImage;
	  	mUserDefinedTool = isUserDefinedTool;
	  }
	  
	  public String getActionId() 
	  {
		return mActionId;
	  }
		
	  public void setActionId(String actionId) 
	  {
		mActionId = actionId;
	  }
	  
	  public String getImageKey() 
	  {
		return mImageKey;
	  }
		
	  public void setImageKey(String imageKey) 
	  {
		mImageKey = imageKey;
	  }
	  
	  /**
	   * Indicates whether a custom image is used instead of a built-in one.
	   */
	  public boolean isUserDefinedImage() 
	  {
		  return mUserDefinedImage;
	  }
		
	  public void setUserDefinedImage(boolean userDefined) 
	  {
		  mUserDefinedImage = userDefined;
	  }
	  
	  public boolean isUserDefinedTool() 
	  {
		  return mUserDefinedTool;
	  }

	  public void setUserDefinedTool(boolean userDefinedTool) 
	  {
		  mUserDefinedTool = userDefinedTool;
	  }
	  
	  @Override
	  public boolean equals(Object rhs) 
	  {
		  if (rhs == null)
			  return false;
		  
		  if (rhs instanceof ToolbarItem)
		  {
			  return ((ToolbarItem)rhs).getActionId().equals(getActionId());
		  }
		  
		  return false;
	  }
}
