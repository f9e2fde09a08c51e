package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.base.custom_gui.DialogExecutor;
import com.qualara.java_client.ui.dialogs.base.custom_gui.EnhancedCDBlAlertDlg;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResUtil;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.utilities.StatsCDBAppInfo;
import com.qualara.shared.custom_gui.ui_builder.BuilderFrame;
import com.qualara.shared.custom_gui.ui_builder.app.CDBAppInfo;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

/**
 * Action that opens the enhanced Custom Dialog Builder, or an alert about it
 * unless the user chose to skip that alert.
 **/
public class EnhancedUIBuilderAction extends SpssAction {

    /**
     * constructor
     */
    public EnhancedUIBuilderAction() {
	    super("utilities_ui_builder_enhanced");
	configureAction(false);
    putValue(SMALL_ICON, new ImageIcon(BuilderResUtil.getImageResource("enhanced_capability.png")));
    }

    /**
     * Indicates if the action will be shown in a menu
     * @return boolean
     */
    public boolean showMenu () {
	// The menu item is hidden in the student version; every other version shows it.
	return !VersionInfo.isStudentVersion() ;
    }
    
    /**
     * perform action
     * @param e action evnt
     */
    public void actionPerformed (ActionEvent e) {
		setDialogMilestone ();		// record the call
		// The alert is shown instead of the builder. Once the user opts out, or the caller is
		// Clementine, the builder opens directly.
		if (!isSkipAlert()){
			Object source = e.getSource();
			SpssFrame parent = null;
			// The parent is looked up from the source's container, so a source that is not a
			// Container leaves the alert without a parent frame.
			if (source instanceof Container)
				parent = getFrame (((Container) source).getParent() );
			// Set the locale before the strings are fetched so the alert uses the interface
			// language.
			BuilderResUtil.setLocale (ComponentState.getILangLocale() );

			String message = BuilderResUtil.getString("IDS_ENHANCED_VERSION_ALERT_MESG");
			String title = BuilderResUtil.getString("IDS_ENHANCED_VERSION_ALERT_TITLE");
			EnhancedCDBlAlertDlg dlg = new EnhancedCDBlAlertDlg(parent, message, title);
			dlg.setVisible(true);
		} else {
			CDBAppInfo appInfo = new StatsCDBAppInfo(false);
		    appInfo.setShowMacNativeFileDialogs(PrefsMgr.getPrefsMgr().getUIUserPrefs().node
                ("options").node("general").getBoolean("mac_native_file_dialogs",false));
			// The builder is always opened in non-tabbed mode from this action.
			appInfo.setTabbed(false);  //don't allow tabbed dialog
			JFrame frame = null;
			try {			
				frame = new BuilderFrame(appInfo );
				BuilderFrame builderFrame = (BuilderFrame)frame;
				DialogExecutor dlgExecutor = new DialogExecutor();
				builderFrame.setDlgExecutor(dlgExecutor);		
				frame.setVisible(true);
				// The frame is registered with the frame manager only after it is shown. A failure
				// while building it abandons the open with no message.
				SpssFrameMgr.getSpssFrameMgr().addNonDocumentFrame(frame );
			} catch (Exception f) {
			}
		}
    }
    
    /**
     * Get key for action milestoning
     * @return String
     */
    public String getIActionKey () {
	    return "utilities_custom_dialogs";
    }
    
      /** 
	 * @return true if the "don't show again" checkbox was checked on the alert.
     * Get the setting from the prefs
     */
    private boolean isSkipAlert() {
		boolean skipAlert = false;
		 
		String path = "dialog_settings/enhanced_custom_dlg_builder";
		boolean dontShowWarning =  PrefsMgr.getPrefsMgr().getUIUserPrefs().node(path)
				.getBoolean("dont_show_enhanced_CDB_warning", false);
		// A Clementine caller skips the alert even when the preference is unset.
		if (dontShowWarning || CommandLine.isClementineCaller()){ 
			skipAlert = true;			
		}
		return skipAlert;
	}
    

}
