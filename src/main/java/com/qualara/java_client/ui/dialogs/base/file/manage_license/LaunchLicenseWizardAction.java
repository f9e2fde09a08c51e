/*
 * Button action that runs the license wizard as a separate process and waits for it. On a zero
 * exit status it can record an on-prem activation type and offer a restart. Three constructor
 * flags select these steps and decide whether the parent dialog is then disposed or brought back
 * to front.
 */
package com.qualara.java_client.ui.dialogs.base.file.manage_license;

import com.qualara.java_client.core.activate_type.ActivateTypeInfo;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JDialog;

public class LaunchLicenseWizardAction extends AbstractAction {

	private JDialog parentDlg;
	//these are used to alter the behavior of this action
	private boolean needRestart;
	private boolean needSetActivateType;
	private boolean needDisposeParent;

	/**
	 * Constructor
	 * @param parent -- parent dialog
	 * @param restart -- whether to ask the user to restart the app
	 * @param settype  -- whether to set the client type to ONPREM
	 * @param disposeParent -- whether to close the parent dialog after this action
	 */
	public LaunchLicenseWizardAction(JDialog parent, boolean restart, boolean settype, boolean disposeParent) {
		this.putValue(NAME, ResUtil.getCommonDlgString("IDS_CHOOSE_ACTIVATE_TYPE_LAUNCH_WIZARD_BUTTON_NAME"));
		this.needRestart = restart;
		this.needSetActivateType =settype;
		this.parentDlg = parent;
		this.needDisposeParent = disposeParent;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// The dialog stays behind other windows while the wizard runs; every path below except an
		// interrupt either brings it back or disposes it.
		parentDlg.toBack();
		LicenseToolsLauncher launcher = new LicenseToolsLauncher(LicenseToolsLauncher.LicenseToolType.LICENSE_WIZARD);
		Process process = launcher.launch();
		try {
			if (process != null) {
				process.waitFor();
				if (process.exitValue() == 0) {
					// The type is stored before the restart question, so it stays set even if the
					// user chooses Later.
					if (needSetActivateType) {
						ActivateTypeInfo.setOnPremTypeProperty();
						ActivateTypeInfo.setActivateType(ActivateTypeInfo.ActivateType.ONPREM, true);
					}
					if (needRestart) {
						Object options[] = { ResUtil.getCommonDlgString("IDS_MANAGE_LICENSE_CONFIRM_RESTART_DIALOG_LATER_BUTTON"),
								ResUtil.getCommonDlgString("IDS_MANAGE_LICENSE_CONFIRM_RESTART_DIALOG_RESTART_BUTTON") };
						int confirm = SpssAlertOptionPane.showOptionDialog(SpssMgr.createTempFrame(),
								ResUtil.getCommonDlgString("IDS_MANAGE_LICENSE_CONFIRM_RESTART_DIALOG_DESC"),
								ResUtil.getCommonDlgString("IDS_MANAGE_LICENSE_CONFIRM_RESTART_DIALOG_TITLE"),
								SpssAlertOptionPane.IconType.eQuestion, options, options[1]);
						// Index 1 is Restart. The restart goes ahead only if
						// closeSessionData(true) succeeds, and a new process starts before the
						// final close with false.
						if (confirm == 1) {
							//restart
							if (AppMgr.getAppMgr().closeSessionData(true)) {
								CrashReportMgr.getCrashReportMgr().doShutdown(true);
								ManageLicenseBaseDlg.launchStats();
								AppMgr.getAppMgr().closeSessionData(false);
							}
						}
					}
				}
				// This runs for any exit status, not only zero.
				if (needDisposeParent) {
					parentDlg.dispose();
				} else {
					parentDlg.toFront();
				}
			} else {
				parentDlg.toFront();
			}
		} catch (InterruptedException e2) {
			// On interrupt the parent is neither disposed nor brought to front.
			e2.printStackTrace();
		}
	}

}
