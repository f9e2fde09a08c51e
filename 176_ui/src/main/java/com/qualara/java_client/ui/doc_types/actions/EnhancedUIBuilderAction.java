package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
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
import java.util.prefs.Preferences;

import javax.swing.Action;
import javax.swing.ImageIcon;

/**
 * EnhancedUIBuilderAction is the action that get executed when user select The Enhanced Custom Dialog Builder menu item
 *
 */
public class EnhancedUIBuilderAction extends SpssAction {

	/**
	 * Constructor for EnhancedUIBuilderAction
	 */
	public EnhancedUIBuilderAction() {
		super("utilities_ui_builder_enhanced"); //$NON-NLS-1$
		configureAction(false);
		// The icon marks this menu item as an enhanced capability.
		this.putValue(Action.SMALL_ICON, new ImageIcon(BuilderResUtil.getImageResource("enhanced_capability.png")));
	}

	/**
	 * Return true if we should show menu item
	 */
	@Override
	public boolean showMenu() {
		// Student versions never show this menu item.
		return !VersionInfo.isStudentVersion();  // Not available in Student versions
	}

	/**
	 * Implement actionPerformed which is required by the Action interface.
	 * This code shows the enhanced version alert or opens the Custom Dialog Builder window.
	 *
	 * @param evt The ActionEvent
	 */
	public void actionPerformed(ActionEvent evt) {
		setDialogMilestone();
		// Unless the user opted out or the caller is Clementine, only the alert is shown and the
		// builder does not open.
		if (!isSkipAlert()) {
			Object source = evt.getSource();
			SpssFrame targetFrame = null;

			if (source instanceof Container) {
				// The frame is looked up from the source's parent; a non-Container source leaves
				// it null.
				targetFrame = getFrame(((Container)source).getParent());
			}

			// The resource locale is set from the language locale before the alert strings are
			// read.
			BuilderResUtil.setLocale(ComponentState.getILangLocale());
			String msgText = BuilderResUtil.getString("IDS_ENHANCED_VERSION_ALERT_MESG");
			String title = BuilderResUtil.getString("IDS_ENHANCED_VERSION_ALERT_TITLE");
			EnhancedCDBlAlertDlg msg = new EnhancedCDBlAlertDlg(targetFrame, msgText, title);
			msg.setVisible(true);
			return;
		} else {
			final CDBAppInfo appInfo = new StatsCDBAppInfo(false);
			Preferences optionsPrefs =
					PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general"); //$NON-NLS-1$ //$NON-NLS-2$
			// The builder inherits the user's Mac native file dialog choice, falling back to the
			// default.
			appInfo.setShowMacNativeFileDialogs(optionsPrefs.getBoolean("mac_native_file_dialogs",
					PrefDefaults.DEF_MAC_NATIVE_FILE_DIALOGS)); //$NON-NLS-1$
			appInfo.setTabbed(false);
			try {
				final BuilderFrame builderFrame = new BuilderFrame(appInfo);
		        final DialogExecutor dlgExec = new DialogExecutor();
		        builderFrame.setDlgExecutor(dlgExec);
				builderFrame.setVisible(true);
				// The builder is registered with the frame manager only after it is made visible.
				SpssFrameMgr.getSpssFrameMgr().addNonDocumentFrame(builderFrame);
			} catch (Exception e) {
				// Error creating Custom Dialog Builder window
			}
		}

	}

	public String getIActionKey()
	{
		// The key differs from the action id passed to the constructor.
		return "utilities_custom_dialogs"; //$NON-NLS-1$
	}

	private boolean isSkipAlert() {
		final Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("dialog_settings/enhanced_custom_dlg_builder"); //$NON-NLS-1$
		// The saved "don't show" choice takes priority; a Clementine caller also skips the alert.
		if (prefs.getBoolean("dont_show_enhanced_CDB_warning", false)){ //$NON-NLS-1$
			return true;
		} else if (CommandLine.isClementineCaller()){
			return true;
		} else {
			return false;
		}
	}

}
