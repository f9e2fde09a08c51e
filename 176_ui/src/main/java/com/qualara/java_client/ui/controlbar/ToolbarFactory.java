/*
 * Builds the toolbars for one document frame from the toolbar definitions stored in user
 * preferences. loadToolbar seeds the "toolbars" node with the ToolbarDefaults set when that node
 * is missing. It replaces the stored set with defaults when fewer toolbars load than
 * defaultToolbarCount, and it appends the search toolbars when none is found, saving through
 * ToolbarsUtil after each change. It then creates a BaseToolbar for each visible toolbar whose
 * DocType matches the frame and adds it to the panel.
 */
package com.qualara.java_client.ui.controlbar;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertDialog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.FlowLayout;
import java.util.List;
import java.util.ResourceBundle;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class ToolbarFactory {

    /**
     * Minimum number of stored toolbars treated as intact. At 0 the check in loadToolbar never
     * fires. It is set to 4 only for the STATISTICS feature code, and being static it stays 4 for
     * later calls.
     */
    public static int defaultToolbarCount = 0;

    public static BaseToolbar loadToolbar(SpssFrame spssFrame, JPanel toolbarContPanel) {
        // create toolbars from preference cache
        if (VersionInfo.getFeatureCode() == VersionInfo.FeatureCode.STATISTICS) {
            defaultToolbarCount = 4;
        }
        java.util.prefs.Preferences uiUserPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
        try{
            if(!uiUserPrefs.nodeExists("toolbars")){
                ToolbarDefaults defaults = new ToolbarDefaults();
                List<ToolbarObject> defaultToolbars = defaults.getDefaultToolbars();
                uiUserPrefs.node("toolbars").clear();
                saveCmdsToPersistentStorage(defaultToolbars);
            }
        } catch(Exception e){
            e.printStackTrace();
        }
        if (toolbarContPanel != null) {
            toolbarContPanel.setLayout(new MyFlowLayout(FlowLayout.LEFT, 0, 0, true));
        }
        List<ToolbarObject> toolbarList = loadCmdsFromPersistentStorage();

        // Too few toolbars counts as corrupt storage. The alert is shown if alerts are enabled,
        // and then the stored node is cleared and the eight defaults are saved and used.
        if(toolbarList.size() < defaultToolbarCount){
            if (AppMgr.getAppMgr().alertsEnabled()) {
                ResourceBundle bundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(),
                        ResUtil.getLocale());
                SpssAlertDialog errorMsg = new SpssAlertDialog((JFrame) null, bundle, ResUtil.getString("IDS_TOOLBAR_CORRUPT_MESSAGE"),
                        VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eError);
                errorMsg.setLocationRelativeTo(null);
                errorMsg.setVisible(true);
            }
            ToolbarDefaults defaults = new ToolbarDefaults();
            toolbarList = defaults.getDefaultToolbars();
            Preferences toolbarsPrefs = uiUserPrefs.node("toolbars");
            try{
                toolbarsPrefs.clear();
            } catch(Exception e){
                e.printStackTrace();
            }
            saveCmdsToPersistentStorage(toolbarList);
        }

        if(!ToolbarsUtil.isSearchBarExist(toolbarList)){
            try {
                Long maxId = ToolbarsUtil.getMaxToolbarId(toolbarList);
                ToolbarDefaults defaults = new ToolbarDefaults();
                toolbarList = defaults.addSearchToolbar(toolbarList, maxId);
                uiUserPrefs.node("toolbars").clear();
                saveCmdsToPersistentStorage(toolbarList);
                // After reloading, toolbarList holds what ToolbarsUtil reads back rather than the
                // objects built above.
                toolbarList = loadCmdsFromPersistentStorage();
            } catch (BackingStoreException e) {
                e.printStackTrace();
            }
        }
        spssFrame.setShowLargeButtonsToolbar(ToolbarsUtil.getShowLargeButtons());
        spssFrame.setShowTooltipsToolbar(ToolbarsUtil.getShowToolTips());

        BaseToolbar commandBar = null;
        // commandBar ends up as the last toolbar built, so the method returns null when no visible
        // toolbar matches. With a null panel the toolbars are still built but added nowhere.
        for (ToolbarObject toolbarObject : toolbarList) {
            if (toolbarObject.isVisible() && toolbarObject.getDocTypes().contains(spssFrame.docType())) {
                commandBar = new BaseToolbar(toolbarObject.getName());
                commandBar.setupToolbar(spssFrame, toolbarObject);
                if (toolbarContPanel != null) {
                    toolbarContPanel.add(commandBar);
                }
            }
        }

        // The frame caches every toolbar, hidden and other-DocType ones included.
        spssFrame.setToolbarPrefCache(toolbarList);

        return commandBar;
    }


    public static void saveCmdsToPersistentStorage(List<ToolbarObject> toolbarPrefList) {
        ToolbarsUtil.saveToolbarToPrefs(toolbarPrefList, true, true);
    }

    private static List<ToolbarObject> loadCmdsFromPersistentStorage() {
        return ToolbarsUtil.loadToolBarsFromPrefs();
    }
}
