package com.qualara.java_client.core.common.actions;

/**
 * An UpdateItem class which represents a item that needs to be added to the UI
 */
public class UpdateItem
{
    /**
     * Each entry gives one doc type's preferences path and target position, and the same item
     * value is inserted at every one of them.
     */
    private UIUpdatePreAction.DocTypeInfo[] mDocInfos;
    private String mItemValue;
    /**
     * This marks whether the value is in the comma-separated toolbar format rather than a plain
     * menu action name.
     */
    private boolean mIsToolBar;

    /**
     * Constructor for a UpdateItem.
     *
     * @param docInfos - The info for which doc types and where to put the node.
     * @param itemValue    - The value being added.
     * @param isToolBar - Whether the item belongs to a toolbar.
     */
    UpdateItem(UIUpdatePreAction.DocTypeInfo[] docInfos, String itemValue, boolean isToolBar)
    {
        mDocInfos = docInfos;
        mItemValue = itemValue;
        mIsToolBar = isToolBar;
    }

    UIUpdatePreAction.DocTypeInfo[]  getDocInfos()
    {
        return mDocInfos;
    }

    boolean isToolBar()
    {
        return mIsToolBar;
    }

    public String getItemValue()
    {
        return mItemValue;
    }
}
