/*
 * Registers a menu action that opens the UI Builder window, hidden in the student version. When
 * triggered, it builds the app info for the builder and copies the native-file-dialog preference
 * into it. It then creates a non-tabbed builder frame, attaches a dialog executor, shows the frame
 * and registers it with the frame manager as a non-document frame.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.base.custom_gui.DialogExecutor;
import com.qualara.java_client.ui.utilities.StatsCDBAppInfo;
import com.qualara.shared.custom_gui.ui_builder.BuilderFrame;
import com.qualara.shared.custom_gui.ui_builder.app.CDBAppInfo;
import com.qualara.shared.custom_gui.ui_builder.res.BuilderResUtil;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JFrame;

/**
 * UI Builder
 */
public class UIBuilderAction extends SpssAction {

	public UIBuilderAction() {
		super("utilities_ui_builder");

		// The action icon comes from the builder's own image resources rather than the client's.
		configureAction(false);
		putValue(Action.SMALL_ICON, new ImageIcon(
				BuilderResUtil.getImageResource("uibuilder16.png")));
	}

	@Override
	public boolean showMenu() {
		// The menu item is hidden, not just disabled, when running the student version.
		return ! VersionInfo.isStudentVersion();
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		CDBAppInfo cdbAppInfo = new StatsCDBAppInfo(true);

		//Read the preferences and set the value in canned dialog context
		boolean showNativeDlg = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").
		node("general").getBoolean("mac_native_file_dialogs",
				PrefDefaults.DEF_MAC_NATIVE_FILE_DIALOGS);
		cdbAppInfo.setShowMacNativeFileDialogs(showNativeDlg);

		cdbAppInfo.setTabbed(false);
		// If any step throws, the exception is dropped and the command ends silently; the frame is
		// registered only after it has been shown.
		try {
			JFrame frame = new BuilderFrame(cdbAppInfo);
			DialogExecutor dlgExec = new DialogExecutor();
			//Set the executor to builder frame
			((BuilderFrame)frame).setDlgExecutor(dlgExec);

			frame.setVisible(true);
			SpssFrameMgr mgr = SpssFrameMgr.getSpssFrameMgr();
			mgr.addNonDocumentFrame(frame);
		}
		catch (Exception e)
		{
			//Do nothing
		}
	}

}
