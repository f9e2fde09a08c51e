/*
 * Fills in the subscription variant of the manage-license dialog. It picks the trial or paid
 * title, the date label and Buy Now visibility from WelcomeInfo, shows the user's email and prints
 * the license expiry date for the feature key below. It then sets the focus order among the three
 * buttons. All of this runs once, from the constructor, on controls inherited from
 * ManageLicenseBaseDlg.
 */
package com.qualara.java_client.ui.dialogs.base.file.manage_license;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.nps_feedless.UserInfoUtil;
import com.qualara.java_client.licensing.SPSSLic;
import com.qualara.java_client.ui.dialogs.base.WelcomeInfo;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Component;
import java.awt.FocusTraversalPolicy;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Vector;

/**
 * The class represents a manage license dialog for a subscription based application.
 */
public class ManageLicenseForSubscriptionDlg extends ManageLicenseBaseDlg {

	/**
     * Dialog's variables initializations.
     */
    private void doInitVars() {

    	String licenseInfoTextLabel;
    	// The two branches differ only in the title suffix, the date label resource and whether
    	// Buy Now is shown; both leave licenseInfoTextLabel assigned for the date line below.
    	if (WelcomeInfo.isTrialLicense()) {
    		mLicenseInfoTitle.setText(VersionInfo.getAppVersionString() + " Trial");
    		licenseInfoTextLabel = ResUtil.getCommonDlgString("IDS_MANAGE_LICENSE_DIALOG_TRIAL_EXPIRY_DATE");
    		mBuyNowButton.setVisible(true);
    	}
    	else {
    		mLicenseInfoTitle.setText(VersionInfo.getAppVersionString() + " Digital");
    		licenseInfoTextLabel = ResUtil.getCommonDlgString("IDS_MANAGE_LICENSE_DIALOG_LICENSE_DATE_FOR_SUB");
    		mBuyNowButton.setVisible(false);
    	}
		    	
        mLicenseInfoText.setText(UserInfoUtil.getUserEmail());
        
        Calendar expirationDate = Calendar.getInstance();
        expirationDate.setTime(SPSSLic.getLicenseManager().getExpiryDate("statistics-base"));
        // The displayed date is one day after the expiry date the license manager returns;
        // Calendar.add rolls over month and year, so an expiry on the last day of a month shows
        // the first day of the next.
        expirationDate.add(Calendar.DATE, 1);
        // Locale.ENGLISH keeps the month abbreviation in English whatever the user's locale is.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);

        mLicenseExpireDateTextArea.setText(licenseInfoTextLabel + ": " + dateFormat.format(expirationDate.getTime()));
        
        String licenseKeyDescription = ResUtil.getCommonDlgString("IDS_MANAGE_LICENSE_DIALOG_SWITCH_LICENSE_DESC_FOR_SUB");        
        mSwitchLicenseDescTextArea.setText(licenseKeyDescription);
        
        String buyNowDescription = ResUtil.getCommonDlgString("IDS_MANAGE_LICENSE_DIALOG_SWITCH_LICENSE_DESC_FOR_TRIAL");
        mBuyNowDescTextArea.setText(buyNowDescription);

        setTabTravelPolicy();        
    }

    /**
     * Creates a new manage license dialog for a subscription license.
     */
    public ManageLicenseForSubscriptionDlg() {
        super();
        // doInitVars writes into inherited controls, so it runs only after the superclass
        // constructor has finished.
        doInitVars();        
    }
    
    /**
     * Set tab traversal policy.
     */
    private void setTabTravelPolicy() {

        // The order of the Vector sets the tab order: switch license, then license details, then
        // Buy Now.
        Vector<Component> components = new Vector<Component>();
        components.add(mSwitchLicenseButton);
        components.add(mLicenseDetailButton);
        components.add(mBuyNowButton);

        FocusTraversalPolicy newPolicy = new DialogFocusTraversalPolicy(components, false);
        setFocusTraversalPolicy(newPolicy);
    }
}
