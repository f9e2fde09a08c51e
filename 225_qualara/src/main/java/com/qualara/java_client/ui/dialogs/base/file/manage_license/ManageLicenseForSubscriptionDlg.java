/*
 * Subscription variant of the license dialog: it has no extra function row, and the license line
 * shows the user's email.
 */
package com.qualara.java_client.ui.dialogs.base.file.manage_license;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.nps_feedless.UserInfoUtil;
import com.qualara.java_client.ui.resources.ResUtil;

/**
 * The class displays the dialog for subscription user to perform operations on license files.
 *
 */
public class ManageLicenseForSubscriptionDlg extends ManageLicenseBaseDlg {

	/**
	 * Runs after the base constructor has built and packed the layout, so only the texts change
	 * here.
	 */
	private void doInitVars(){
		String subscriptionSwitchDesc = ResUtil.getCommonDlgString("IDS_MANAGE_LICENSE_DIALOG_SWITCH_LICENSE_DESC_FOR_SUB");
		mSwitchLicenseDescTextArea.setText(subscriptionSwitchDesc);

		mLicenseInfoTitle.setText(VersionInfo.getAppVersionString());
		mLicenseInfoText.setText (UserInfoUtil.getUserEmail());

	}
	/**
	 * constructor
	 */
	public ManageLicenseForSubscriptionDlg() {
		doInitVars();
	}

}
