/*
 * Button action that, after confirmation, closes the license dialog, resets the activation type to
 * UNKNOWN and restarts the application. When the ENABLE_BETA environment variable equals YES in
 * any letter case, it only shows a notice.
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

public class SwitchLicenseAction extends AbstractAction{

	private JDialog parentDlg;

	public SwitchLicenseAction(JDialog parent) {
		parentDlg = parent;
		this.putValue(NAME, ResUtil.getCommonDlgString("IDS_MANAGE_LICENSE_SWITCH_LICENSE_TYPE_BUTTON"));
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		//if user is using the beta version of the client, we want to alert this option is not applicable
		if( (System.getenv("ENABLE_BETA")!=null && System.getenv("ENABLE_BETA").equalsIgnoreCase("YES"))) {
			// Only a plain notice is shown; no session or activation state changes on this path.
			SpssAlertOptionPane.showPlainMessageDialog(SpssMgr.createTempFrame(),
					"This option is not applicable for the beta version of Statistics. Please choose launch license wizard option and license with your beta authentication code.",
					"IBM SPSS Statistics");		//only beta client will get here -- so it's fine to put a non NLS message here

		} else {

			//show confirm dialog
			Object options[] = {
					ResUtil.getCommonDlgString("IDS_MANAGE_LICENSE_CONFIRM_RESTART_DIALOG_CANCEL_BUTTON"),
					ResUtil.getCommonDlgString("IDS_MANAGE_LICENSE_CONFIRM_RESTART_DIALOG_RESTART_BUTTON")
			};
			// The options are Cancel at index 0 and Restart at index 1, with Restart preselected.
			int confirm = SpssAlertOptionPane.showOptionDialog(SpssMgr.createTempFrame(),
					ResUtil.getCommonDlgString("IDS_MANAGE_LICENSE_SWITCH_LICENSE_TYPE_ALERT_DESC"),
					ResUtil.getCommonDlgString("IDS_MANAGE_LICENSE_SWITCH_LICENSE_TYPE_BUTTON"),
					SpssAlertOptionPane.IconType.eQuestion,
					options, options[1]);
			// Any other return value, including closing the prompt, does nothing.
			if (confirm == 1)
			{
				// The parent is disposed before the session close is attempted, so if
				// closeSessionData(true) returns false the dialog is already gone and the
				// application keeps running.
				parentDlg.dispose();
				if (AppMgr.getAppMgr().closeSessionData(true)) {
					ActivateTypeInfo.setActivateType(ActivateTypeInfo.ActivateType.UNKNOWN, true);
					CrashReportMgr.getCrashReportMgr().doShutdown(true);
					ManageLicenseBaseDlg.launchStats();
					AppMgr.getAppMgr().closeSessionData(false);

				}
			}
		}
	}

}
