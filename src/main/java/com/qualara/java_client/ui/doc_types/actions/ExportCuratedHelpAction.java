package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.curatedhelp.v2.CustomCuratedHelpMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.ch_authoring.ExportCuratedHelpDialog;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;
import java.util.prefs.Preferences;

import javax.swing.JFrame;

import org.apache.commons.lang3.StringUtils;

/**
 * Represents the "Export Curated Help" action in the data menu.
 * This class opens the export dialog for custom curated help.
 */
public class ExportCuratedHelpAction extends SpssAction {
    /*******************************************************************
     *                     Constructors
     ******************************************************************/

    private static final String YES = "Yes";

    /*
     * Default constructor with default name
     */
    public ExportCuratedHelpAction() {
        this("data_export_curated_help");
    }

    /*
     * Constructor with a specified name
     * 
     * @param key A unique 'name' for this action
     */
    public ExportCuratedHelpAction(final String key) {
        super(key);

        configureAction(true);
    }

    /*******************************************************************
     *                     Public methods
     ******************************************************************/
    /**
     * To check if the curated help is enabled or not and setting the boolean value and then enabling the menu item
     * based on that.
     * 
     * @param t_Frame    The current window.
     * @return the boolean variable which enables or disables the menu item
     */
    @Override
    public boolean getMenuItemEnableStatus(final ITopWindow t_Frame) {
        // The menu item stays disabled while no output-language locale is set, or while its text
        // form is empty.
        if (UIToolResUtil.getOLangLocale() == null || StringUtils.isEmpty(UIToolResUtil.getOLangLocale().toString())) {
            return false;
        }
        // Enabled only when a custom configuration exists and the user preference allows curated
        // help; otherwise disabled.
        if (CustomCuratedHelpMgr.getInstance().isCustomConfigurationExits()) {
            boolean showCuratedHelpFlag = true;
            // Each level of the preference path is checked for null; if any level is missing, the
            // flag keeps its default of true.
            if (null != PrefsMgr.getPrefsMgr() && null != PrefsMgr.getPrefsMgr().getUIUserPrefs()
                    && null != PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options")) {
                final Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
                if (null != prefs.node("output_labels")) {
                    final Preferences rLabelsPrefs = prefs.node("output_labels");
                    if (null != rLabelsPrefs) {
                        // A missing key reads as "Yes", so curated help counts as shown until the
                        // user stores some other value; the comparison ignores case.
                        showCuratedHelpFlag = YES.equalsIgnoreCase(
                                rLabelsPrefs.get("show_curated_help_pivot_table", YES));
                    }
                }
            }
            return showCuratedHelpFlag;
        }
        return false;
    }

    /**
     * Open the export dialog if a custom configuration exists and curated help is enabled.
     * 
     * @param t_Event Used to access the "source" of the event.
     */
    @Override
    public void actionPerformed(final ActionEvent t_Event) {
        // The configuration check is made again at click time, because the state may have changed
        // since the menu was last enabled.
        final boolean isAllCurated = CustomCuratedHelpMgr.getInstance().isCustomConfigurationExits();
        final ITopWindow t_Frame = getTopWindow((Component) t_Event.getSource());
        if (isAllCurated) {
            boolean showCuratedHelpFlag = true;
            if (null != PrefsMgr.getPrefsMgr() && null != PrefsMgr.getPrefsMgr().getUIUserPrefs()
                    && null != PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options")) {
                final Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
                if (null != prefs.node("output_labels")) {
                    final Preferences rLabelsPrefs = prefs.node("output_labels");
                    if (null != rLabelsPrefs) {
                        showCuratedHelpFlag = YES.equalsIgnoreCase(
                                rLabelsPrefs.get("show_curated_help_pivot_table", YES));
                    }
                }
            }
            // This is the same preference test as in getMenuItemEnableStatus; if either copy
            // changes, the menu state and the click result can disagree.
            if (!showCuratedHelpFlag) {
                final ResourceBundle bundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(),
                        ResUtil.getLocale());
                SpssAlertOptionPane.showErrorMessageDialog((JFrame) t_Frame,
                        bundle.getString("IDS_CURATED_HELP_CURATED_HELP_NOT_ENABLE"),
                        VersionInfo.getAppVersionString());
                return;
            }
            // The dialog is built here and is given the top window cast to JFrame, so the action
            // expects a JFrame-based window.
            new ExportCuratedHelpDialog((JFrame) t_Frame);
        } else {
            // This branch runs when no custom configuration exists. The user gets an error message
            // instead of the dialog.
            final ResourceBundle bundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(),
                    ResUtil.getLocale());
            SpssAlertOptionPane.showErrorMessageDialog((JFrame) t_Frame, bundle.getString(
                    "IDS_CURATED_HELP_EXPORT_CURATED_HELP_NO_CONFIGURATION_FOUND"), VersionInfo.getAppVersionString());
        }
    }

    public String getIActionKey() {
        return "data_export_curated_help";
    }
}
