/*
 * Button action that runs the license commuter tool as a separate process and blocks until it
 * exits. On a zero exit status it offers to restart the application, and it keeps the parent
 * dialog behind other windows in the meantime.
 */
package com.qualara.java_client.ui.dialogs.base.file.manage_license;

import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JDialog;

public class LaunchCommuterToolAction extends AbstractAction {

	private JDialog parentDlg;

	LaunchCommuterToolAction(JDialog parent) {
		this.putValue(NAME, ResUtil.getCommonDlgString("IDS_MANAGE_LICENSE_LAUNCH_COMMUTER_TOOL_BUTTON"));
		this.parentDlg = parent;
	}

	@Override
	public void actionPerformed(ActionEvent e) {

		parentDlg.toBack();

		LicenseToolsLauncher launcher = new LicenseToolsLauncher(LicenseToolsLauncher.LicenseToolType.LICENSE_COMMUTER);
		Process process = launcher.launch();
		if (process != null) {
			try {
				// Blocks the calling thread until the tool exits; a null process from a failed
				// launch skips straight to bringing the dialog back.
				process.waitFor();
				if (process.exitValue() == 0) {
					//the commuter tool finished successfully -> ask the user to restart
					Object options[] = { ResUtil.getCommonDlgString("IDS_MANAGE_LICENSE_CONFIRM_RESTART_DIALOG_LATER_BUTTON"),
							ResUtil.getCommonDlgString("IDS_MANAGE_LICENSE_CONFIRM_RESTART_DIALOG_RESTART_BUTTON") };
					int confirm = SpssAlertOptionPane.showOptionDialog(SpssMgr.createTempFrame(),
							ResUtil.getCommonDlgString("IDS_MANAGE_LICENSE_CONFIRM_RESTART_DIALOG_DESC"),
							ResUtil.getCommonDlgString("IDS_MANAGE_LICENSE_CONFIRM_RESTART_DIALOG_TITLE"),
							SpssAlertOptionPane.IconType.eQuestion, options, options[1]);
					// Index 1 is Restart; choosing Later or closing the prompt leaves the session
					// running.
					if (confirm == 1) {
						// The restart goes ahead only if closing with true succeeds; a new
						// application process is started before the final close with false.
						if (AppMgr.getAppMgr().closeSessionData(true)) {
							CrashReportMgr.getCrashReportMgr().doShutdown(true);
							ManageLicenseBaseDlg.launchStats();
							AppMgr.getAppMgr().closeSessionData(false);
						}
					}
				}
			} catch (InterruptedException e1) {
				// The interrupt is only printed; the dialog is still brought to front below.
				e1.printStackTrace();
			}

		}
		parentDlg.toFront();

	}

}
