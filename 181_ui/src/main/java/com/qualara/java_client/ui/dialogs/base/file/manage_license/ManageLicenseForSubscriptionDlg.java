/*
 * Fills in the shared manage-license dialog for subscription and trial users. A trial license gets
 * the trial title suffix, the trial expiry label and a visible buy-now button; any other license
 * gets the subscription suffix and label and hides that button. The second line shows the user's
 * email, the expiry line shows the license manager's base expiry date plus one day, and the tab
 * order runs switch, detail, buy-now.
 */
package com.qualara.java_client.ui.dialogs.base.file.manage_license;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.nps_feedless.UserInfoUtil;
import com.qualara.java_client.licensing.SPSSLic;
import com.qualara.java_client.ui.dialogs.base.WelcomeInfo;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Component;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Vector;

/**
 * 
 * Manage License dialog for users who have Subscription or Trial
 *
 */
public class ManageLicenseForSubscriptionDlg extends ManageLicenseBaseDlg
{
    private void doInitVars()
    {
        // ***** set UI text *****
        String licenseExpirationDateLabel;        
        if(WelcomeInfo.isTrialLicense())
        {
            mLicenseInfoTitle.setText(VersionInfo.getAppVersionString() + " Trial");
            licenseExpirationDateLabel = ResUtil.getCommonDlgString("IDS_MANAGE_LICENSE_DIALOG_TRIAL_EXPIRY_DATE");         
            mBuyNowButton.setVisible(true);
        }
        else
        {
            mLicenseInfoTitle.setText(VersionInfo.getAppVersionString() + " Subscription");
            licenseExpirationDateLabel = ResUtil.getCommonDlgString("IDS_MANAGE_LICENSE_DIALOG_LICENSE_DATE_FOR_SUB");
            mBuyNowButton.setVisible(false);
        }
        
        mLicenseInfoText.setText(UserInfoUtil.getUserEmail());        
        
        // The stored expiry date is moved forward one calendar day before display; Calendar.add
        // rolls over month ends, so an expiry on the 30th of a 30-day month shows as the 1st of
        // the next month.
        Calendar cal = Calendar.getInstance();
        cal.setTime(SPSSLic.getLicenseManager().getExpiryDate("statistics-base"));
        cal.add(Calendar.DATE, 1);
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);        
        mLicenseExpireDateTextArea.setText(licenseExpirationDateLabel+ ": " + sdf.format(cal.getTime()));

        String switchLicenseDesc = ResUtil.getCommonDlgString("IDS_MANAGE_LICENSE_DIALOG_SWITCH_LICENSE_DESC_FOR_SUB");
        mSwitchLicenseDescTextArea.setText(switchLicenseDesc);
        
        // The buy-now description is set in both cases; only the button's visibility differs
        // between trial and subscription.
        String buyNowDesc = ResUtil.getCommonDlgString("IDS_MANAGE_LICENSE_DIALOG_SWITCH_LICENSE_DESC_FOR_TRIAL");
        mBuyNowDescTextArea.setText(buyNowDesc);        
        
        setTabTravelPolicy();
    }
    
    /**
     * doInitVars writes into components inherited from the base dialog, so it runs after super().
     */
    public ManageLicenseForSubscriptionDlg() {
        super();
        doInitVars();
    }
    
    private void setTabTravelPolicy() {
        Vector<Component> order = new Vector<Component>();
        order.add(mSwitchLicenseButton);
        order.add(mLicenseDetailButton);
        order.add(mBuyNowButton);       

        DialogFocusTraversalPolicy newPolicy = new DialogFocusTraversalPolicy(
                order, false);
        this.setFocusTraversalPolicy(newPolicy);
    }
    
}
