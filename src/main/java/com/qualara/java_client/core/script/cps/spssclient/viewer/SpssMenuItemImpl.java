/*
 * Script object holding a menu path, returned unchanged by both GetMenuPath and toString.
 */
package com.qualara.java_client.core.script.cps.spssclient.viewer;

import com.qualara.java_client.core.script.ScriptObject;

/** A menu item given by its menu path. */
public class SpssMenuItemImpl extends ScriptObject implements SpssMenuItem {

    private final String mMenuPath;

    public SpssMenuItemImpl(String menuPath) {
        // Null becomes an empty string, so neither getter returns null.
        mMenuPath = menuPath == null ? "" : menuPath;
    }

    public String GetMenuPath() {
        return mMenuPath;
    }

    @Override
    public String toString() {
        return mMenuPath;
    }
}
