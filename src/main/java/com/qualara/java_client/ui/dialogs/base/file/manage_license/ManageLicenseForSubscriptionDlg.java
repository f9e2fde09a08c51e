/*
 * Fills the base license dialog for subscription installs with the version plus a subscription
 * suffix, the user's e-mail address and the expiry date, then sets a focus order over the two base
 * buttons. It adds no extra function panel, so the base layout leaves those rows empty.
 */
package com.qualara.java_client.ui.dialogs.base.file.manage_license;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.nps_feedless.UserInfoUtil;
import com.qualara.java_client.licensing.SPSSLic;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Component;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Vector;

public class ManageLicenseForSubscriptionDlg extends ManageLicenseBaseDlg {

	private void doInitVars() {
		mLicenseInfoTitle.setText(VersionInfo.getAppVersionString() + " Subscription");
        mLicenseInfoText.setText(UserInfoUtil.getUserEmail());

        String expireDateInfo = ResUtil.getCommonDlgString("IDS_MANAGE_LICENSE_DIALOG_LICENSE_DATE_FOR_SUB");
        Calendar calendar = Calendar.getInstance();

        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
        // The expiry is read for the "statistics-base" key and moved forward one calendar day
        // before it is formatted as English dd-MMM-yyyy.
        calendar.setTime(SPSSLic.getLicenseManager().getExpiryDate("statistics-base"));
        // Show the day after the stored expiry date
        calendar.add(Calendar.DATE, 1);

        mLicenseExpireDateTextArea.setText(expireDateInfo + ": " + df.format(calendar.getTime()));

        String switchLicenseDesc = ResUtil.getCommonDlgString("IDS_MANAGE_LICENSE_DIALOG_SWITCH_LICENSE_DESC_FOR_SUB");
        mSwitchLicenseDescTextArea.setText(switchLicenseDesc);
        
        setTabTravelPolicy();
    }
    
	/**
	 * The implicit super() call builds and lays out the dialog first, so the widgets exist before
	 * doInitVars sets their text.
	 */
	public ManageLicenseForSubscriptionDlg(){
		doInitVars();
	}

	
	private void setTabTravelPolicy() {
	    Vector<Component> vCmps = new Vector<Component>();
	    vCmps.add(mSwitchLicenseButton);
	    vCmps.add(mLicenseDetailButton);
	    setFocusTraversalPolicy(new DialogFocusTraversalPolicy(vCmps, false));
	}
}
