package com.qualara.java_client.core.common.actions;

/**
 * Represents an update item,
 *
 * <p>
 * UpdateItem is an entity class to hold information about update items such as DocTypeInfo,
 * item value, and whether it's a toolbar item.
 * </p>
 *
 */

public class UpdateItem {
    private UIUpdatePreAction.DocTypeInfo[] mDocInfos;
    private String mItemValue;
    private boolean mIsToolBar;
    /**
     * Defaults to false; callers set it explicitly for items that own child nodes.
     */
    private boolean hasChildNodes=false;;
    private boolean isSeparator = false;
    /**
     * Null means no anchor item is set; together with placeAfterRelativeItemValue it decides the
     * insert position relative to that item.
     */
    private String relativeItemValue;  //The item value which below the current update item
    /**
     * Defaults to true, so an anchored item is placed after its relative item unless the caller
     * sets this to false.
     */
    private boolean placeAfterRelativeItemValue = true;  //place after relative item
	
    /**
     * Constructs an UpdateItem object.
     *
     * @param docInfos  an array of DocTypeInfo objects
     * @param itemValue the item value
     * @param isToolBar boolean value which represents its a toolbar or not
     */
	UpdateItem(UIUpdatePreAction.DocTypeInfo[] docInfos, String itemValue, boolean isToolBar) {
		// The array is stored as passed, not copied, so later changes by the caller are visible
		// through getDocInfos.
		mDocInfos = docInfos;
		mItemValue = itemValue;
		mIsToolBar = isToolBar;
	}
	
	/**
     * Returns the list of DocTypeInfo objects.
     *
     * @return an array of DocTypeInfo objects
     */
	UIUpdatePreAction.DocTypeInfo[] getDocInfos() {
		return mDocInfos;
	}
	
	/**
     * Returns a boolean value indicating whether this is a toolbar item or not.
     *
     * @return true if its toolbar item, false otherwise
     */
	boolean isToolBar() {
		return mIsToolBar;
	}
	
	/**
     * Returns the item value.
     *
     * @return the item value
     */
	public String getItemValue() {
		return mItemValue;
	}

	/**
     * Returns whether the update is separator
     *
     * @return true if is a separator
     */
	public boolean isSeparator() {
		return isSeparator;
	}

	/**
     * Set whether the update is separator
     */
	public void setSeparator(boolean isSeparator) {
		this.isSeparator = isSeparator;
	}

	 /**
     * Gets the relativeItemValue of this object.
     *
     * @return the relativeItemValue of this object.
     */
	public String getRelativeItemValue() {
		return relativeItemValue;
	}

	/**
     * Sets the relativeItemValue of this object.
     *
     * @param relativeItemValue the relativeItemValue to be set
     */
	public void setRelativeItemValue(String relativeItemValue) {
		this.relativeItemValue = relativeItemValue;
	}

	public boolean isPlaceAfterRelativeItemValue() {
		return placeAfterRelativeItemValue;
	}

	public void setPlaceAfterRelativeItemValue(boolean placeAfterRelativeItemValue) {
		this.placeAfterRelativeItemValue = placeAfterRelativeItemValue;
	}

	/**
     * Returns whether the update has Child Nodes
     *
     * @return true if has Child Nodes
     */
	public boolean isHasChildNodes() {
		return hasChildNodes;
	}

	public void setHasChildNodes(boolean hasChildNodes) {
		this.hasChildNodes = hasChildNodes;
	}
}
