/*
 * Holds one preference location to check during the UI update: the node path, the key read under
 * it, and whether it is a toolbar item rather than a menu item.
 */
package com.qualara.java_client.core.common.actions;

public class UpdateItem {
    private String mPrefPath;
    private boolean mIsToolBar;
    private String mKey;
    
    UpdateItem(String prefPath, String keyValue, boolean isToolBar) {
        mPrefPath = prefPath;
        mIsToolBar = isToolBar;
        mKey = keyValue;
    }
    
    public String getPrefPath() { return mPrefPath; };
    public boolean getIsToolBar() { return mIsToolBar; }
    public String getKey() { return mKey; }

}
