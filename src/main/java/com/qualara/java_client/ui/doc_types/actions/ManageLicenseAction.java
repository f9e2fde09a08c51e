/*
 * Opens the license dialog for the running deployment: the on-premises dialog when the app is on
 * premises, else the subscription dialog for a subscription, and nothing when neither check holds.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.base.file.manage_license.ManageLicenseForOnPremDlg;
import com.qualara.java_client.ui.dialogs.base.file.manage_license.ManageLicenseForSubscriptionDlg;

import java.awt.event.ActionEvent;

public class ManageLicenseAction extends SpssAction {
	
	public ManageLicenseAction() {
		super("file_manage_license");
		configureAction(true);
	}
	
	public void actionPerformed(ActionEvent ae) {
		// The on-premises check comes first, so it wins if both checks would be true.
		if(VersionInfo.IsApplicationOnPrem()) {
			ManageLicenseForOnPremDlg onpremDlg = new ManageLicenseForOnPremDlg();
			onpremDlg.setVisible(true);
		}
		else if(VersionInfo.IsSPSSSubscription()) {
			ManageLicenseForSubscriptionDlg subcriptionDlg = new ManageLicenseForSubscriptionDlg();
			subcriptionDlg.setVisible(true);
		}
	}
}
