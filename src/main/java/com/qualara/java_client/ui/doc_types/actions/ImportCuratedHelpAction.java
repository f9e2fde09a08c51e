package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.ch_authoring.ImportCuratedHelpDialog;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;
import java.util.prefs.Preferences;

import javax.swing.JFrame;

import org.apache.commons.lang3.StringUtils;

/**
 * Represents the "Import Curated Help" action in the data menu.
 * This class opens the import dialog for custom curated help.
 */
public class ImportCuratedHelpAction extends SpssAction {
    
    /*******************************************************************
     *                     Constructors
     ******************************************************************/

    private static final String YES = "Yes";

    /*
     * Default constructor with default name
     */
    public ImportCuratedHelpAction() { 
        this("data_import_curated_help") ;
    }

    /*
     * Constructor with a specified name
     * @param key  A unique 'name' for this action
     */
    public ImportCuratedHelpAction(final String key) {
        super(key) ;

        configureAction(true) ;
    }
    
/*******************************************************************
 *                     Public methods
 ******************************************************************/
    
    /******************************************************************
     * To check if the curated help is enabled or not and setting the boolean value and then enabling the menu item based on that.
     * @param t_Frame The current window.
     * @return  the boolean variable which enables or disables the menu item
     */
    @Override
    public boolean getMenuItemEnableStatus(final ITopWindow t_Frame)
    {
        // Unlike export, import does not require an existing custom configuration, only an
        // output-language locale and the preference.
        if(UIToolResUtil.getOLangLocale() == null || StringUtils.isEmpty(UIToolResUtil.getOLangLocale().toString()) ) {
            return false;
        }
        boolean showCuratedHelpFlag = true;
        if (null != PrefsMgr.getPrefsMgr() && null != PrefsMgr.getPrefsMgr().getUIUserPrefs()
                && null != PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options")) {
            final Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
            if (null != prefs.node("output_labels")) {
                final Preferences rLabelsPrefs = prefs.node("output_labels");
                if (null != rLabelsPrefs) {
                    // A missing key defaults to "Yes", so curated help counts as enabled unless
                    // the user stores some other value; case is ignored.
                    showCuratedHelpFlag = YES.equalsIgnoreCase(rLabelsPrefs.get("show_curated_help_pivot_table", YES));
                }
            }
        }
        return showCuratedHelpFlag;
    }
    
    /**
     * Open the import dialog if curated help is enabled.
     * @param t_Event  Used to access the "source" of the event.
     */
    @Override
    public void actionPerformed( final ActionEvent t_Event )
    {
        final ITopWindow t_Frame = getTopWindow((Component)t_Event.getSource());
        boolean showCuratedHelpFlag = true;
        if (null != PrefsMgr.getPrefsMgr() && null != PrefsMgr.getPrefsMgr().getUIUserPrefs()
                && null != PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options")) {
            final Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
            if (null != prefs.node("output_labels")) {
                final Preferences rLabelsPrefs = prefs.node("output_labels");
                if (null != rLabelsPrefs) {
                    showCuratedHelpFlag = YES.equalsIgnoreCase(rLabelsPrefs.get("show_curated_help_pivot_table", YES));
                }
            }
        }
        // The preference is checked again when the item is clicked, because it may have changed
        // after the menu state was computed.
        if (!showCuratedHelpFlag) {
            final ResourceBundle bundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
            SpssAlertOptionPane.showErrorMessageDialog((JFrame) t_Frame,
                    bundle.getString("IDS_CURATED_HELP_CURATED_HELP_NOT_ENABLE"),
                    VersionInfo.getAppVersionString());
            return;
        }
        new ImportCuratedHelpDialog((JFrame) t_Frame);
    }

    public String getIActionKey() {
        // This returns the export key, not the "data_import_curated_help" key passed to the
        // constructor.
        return "data_export_curated_help";
    }
}
