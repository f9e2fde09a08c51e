/*
 * Clears stale toolbar and menu layouts from the UI user preferences when the stored version
 * number is lower than the running one. isExecuteAction compares the two numbers. doPreAction then
 * checks each UpdateItem and sets the public static CLEAN_TOOLBAR and CLEAN_MENU flags, which
 * other classes can read. It then removes the toolbar node or deletes the menus to match.
 * SpssPreActionMgr records the new version number afterwards, whether or not this action ran.
 */
package com.qualara.java_client.core.common.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.UpdateUserPrefs;

import java.util.Vector;
import java.util.prefs.Preferences;

public class UIUpdatePreAction extends BasePreAction {
    protected static final String LATEST_TOOLBAR_VERSION = VersionInfo.getVersionString();
    public static final String TOOLBAR_NODE = "toolbars";
    public static final String TOOLBAR_SOURCE_KEY = "toolBarUpdateOn";
    
    private Vector<UpdateItem> mUpdateItem = new Vector<UpdateItem>();    
    private static final String TOOLBAR_DESG_WIN_NODE = TOOLBAR_NODE + "/tbde1/items";
    private static final String CITREE_SUBMENU_PREF_NODE = "doc_types/dataeditor/menus/5;Analyze/15;analyze_classify";
    private static final String CITREE_SUBMENU = "analyze_classify_stat_citree" ;
    public static boolean CLEAN_TOOLBAR = false;
    public static boolean CLEAN_MENU = false;
    
    /**
     * Two items are checked: the toolbar designer node under key "22", and the classify submenu
     * node, whose key "5" is expected to hold CITREE_SUBMENU.
     */
    UIUpdatePreAction() {
        
        mUpdateItem.add(new UpdateItem(TOOLBAR_DESG_WIN_NODE, "22", true));
        mUpdateItem.add(new UpdateItem(CITREE_SUBMENU_PREF_NODE,"5" , false));
    }

    @Override
    void doPreAction() {
        String result = null;
        boolean uiNodeExists = false;
        // The flags are static, so they are reset at the start of each run.
        CLEAN_MENU = false;
        CLEAN_TOOLBAR = false;
        for (UpdateItem item: mUpdateItem) {
            try {
                uiNodeExists = PrefsMgr.getPrefsMgr().getUIUserPrefs().nodeExists(item.getPrefPath());
            }catch (Exception e) { }
            //We are running pre check & the node exists..  It supposed to .. check
            if (uiNodeExists) {
                try {
                    Preferences checkPref = PrefsMgr.getPrefsMgr().getUIUserPrefs().node(item.getPrefPath());
                    if (item.getIsToolBar()) {
                        result = checkPref.get(item.getKey(), null);
                    }else {
                        String currOption = null;
                        currOption = checkPref.get(item.getKey(), null);
                        if (!currOption.equalsIgnoreCase(CITREE_SUBMENU)){
                            CLEAN_MENU=true;
                        }
                    }
                }catch (Exception e) {
                    ComponentState.trace1(e.getMessage(), 15);
                }
                
            }
            
            // A null result after an item marks that item's kind for cleaning. For the toolbar
            // item, this happens when the node or its key is missing.
            if (result == null) {
                if (item.getIsToolBar()) {
                    CLEAN_TOOLBAR=true;
                }else {
                    CLEAN_MENU = true;
                }
            }
        }
        
        if (CLEAN_TOOLBAR) {
            //This is old version so we need to toss the toolbars out
            Preferences uiUserPerfs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
            // REMOVE THE TOOLBARS
            try {
                if (uiUserPerfs.nodeExists(TOOLBAR_NODE)) {
                    // Removes the whole toolbars node, not only the designer subnode that was
                    // checked.
                    uiUserPerfs.node(TOOLBAR_NODE).removeNode();
                }  
            }catch (Exception e) {
                ComponentState.trace1(e.getMessage(), 15);
            }
            
        }
        if (CLEAN_MENU) {
            UpdateUserPrefs.deleteExistingMenus();
        }
    }

    /**
     * Both values must parse as integers. The manager passes "0" when no entry exists, so a first
     * run executes whenever the version number is positive.
     */
    @Override
    boolean isExecuteAction(String lastCheckValue) {
        final String UPDATEKEYVAL = LATEST_TOOLBAR_VERSION.replace(".", "");
        final int latestVal = Integer.parseInt(UPDATEKEYVAL);
        return (Integer.parseInt(lastCheckValue) < latestVal);
    }

    @Override
    String getKey() {
        return TOOLBAR_SOURCE_KEY;
    }
}
