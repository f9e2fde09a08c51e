package com.qualara.java_client.ui.dialogs.base.view.toolbars;

/**
 * Very simple value class to represent an operation which can have a menu item.
 */
public class MenuItem 
{
	/**
	 * Construct a menu item with a custom image key.
	 * 
	 * @param actionId not-null action ID
	 * @param displayName not-null textual display name
	 * @param imageKey not-null String key to identify image resource
	 * @param userDefined hint that the menu item is user-defined vs a catalog item
	 */
	public MenuItem(String actionId, String displayName, String imageKey, boolean userDefined)
	{
		mActionId = actionId;
		mDisplayName = displayName;
		mImageKey = imageKey;
		mUserDefined = userDefined;
	}

	/**
	 * Construct a menu item with an image key that is the same as the action ID.
	 * 
	 * @param actionId not-null action ID
	 * @param displayName not-null textual display name
	 * @param userDefined hint that the menu item is user-defined vs a catalog item
	 */
	public MenuItem(String actionId, String displayName, boolean userDefined)
	{
		mActionId = actionId;
		mDisplayName = displayName;
		// The image key defaults to the action ID; setImageKey can change it later without
		// affecting equality.
		mImageKey = actionId;
		mUserDefined = userDefined;
	}
	
	/**
	 * @return action ID
	 */
	public String getActionId()
	{
		return mActionId;
	}
	
	/**
	 * @return textual display name
	 */
	public String getDisplayName()
	{
		return mDisplayName;
	}
	
	/**
	 * @return true for user-defined menu items, vs catalog items
	 */
	public boolean isUserDefined()
	{
		return mUserDefined;
	}

	/**
	 * @return String key to identify image resource
	 */
	public String getImageKey()
	{
		return mImageKey;
	}

	/**
	 * Set the new image key, to be used as the resource identifier.
	 * 
	 * @param imageKey not-null String key to identify image resource
	 */
	public void setImageKey(String imageKey) 
	{
		mImageKey = imageKey;
	}

	/**
	 * @return textual display name
	 */
	public String toString()
	{
		return mDisplayName;
	}
	
	/**
	 * @param obj reported equal if other menu item has same action ID
	 */
	@Override
	public boolean equals(Object obj)
	{
		// Equality depends only on the action ID, so two items with different display names or
		// image keys are still equal. The class does not override hashCode, so hashed collections
		// will not treat equal items as the same key.
		if (obj == this)
		{
			return true;
		}
		if (obj==null || !(obj instanceof MenuItem))
		{
			return false;
		}
		MenuItem rhs = (MenuItem)obj;
		// Throws NullPointerException if this item's action ID is null.
		return mActionId.equals(rhs.getActionId());
	}

	/**
	 * The action ID of the menu item.
	 */
	private String mActionId;
	
	/**
	 * A textual, displayable name for the menu item.
	 */
	private String mDisplayName;
	
	/**
	 * True when user-defined menu item.
	 */
	private boolean mUserDefined;

	/**
	 * String key to identify image resource.
	 */
	private String mImageKey;
}
