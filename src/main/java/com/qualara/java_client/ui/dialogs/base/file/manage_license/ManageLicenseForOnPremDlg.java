/*
 * Fills the base license dialog for on-premises installs: the title shows the application version,
 * the info line shows the release and build number, and the expiry line shows the base option's
 * expiration converted from a day count. When switching is allowed, it also adds a row with
 * buttons for the license wizard and the commuter tool. The base constructor builds that row
 * through getOtherFunctionPanel before this constructor's body runs, and the keyboard focus order
 * is set at the end.
 */
package com.qualara.java_client.ui.dialogs.base.file.manage_license;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LicenseOption;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;

public class ManageLicenseForOnPremDlg extends ManageLicenseBaseDlg {
    
    private JButton mLaunchLicenseWizardButton;
    private JButton mLaunchCommuterToolButton;
    private JPanel mFunctionPanel;
	
    public ManageLicenseForOnPremDlg() {
        super();
        doInitVars();
	}
    
    // Add other stuff needed for on premise version
    private void doInitVars() {
        mLicenseInfoTitle.setText(VersionInfo.getAppVersionString());
        
        // Formats the localized release pattern with the version string, then appends the build
        // number in parentheses.
        String releaseInfo = String.format(ComponentState.getSPSSLocale(), ResUtil.getCommonDlgString("IDS_HELP_RELEASE_INFO"),
                VersionInfo.getVersionString());

        releaseInfo += " (" + VersionInfo.getBuildNumberString() + ")";

        mLicenseInfoText.setText(releaseInfo);
        
        String expireDateInfo = ResUtil.getCommonDlgString("IDS_MANAGE_LICENSE_DIALOG_LICENSE_DATE_FOR_ONPREM");
        Long days = LicenseManager.getLicenseManager().getClientOptionExpirationday(LicenseOption.BASE);
        // The expiration is a count of days since the Java epoch; multiplying by 86,400,000 gives
        // milliseconds, so 2 days becomes 172,800,000 ms.
        Date date = new Date(days * 24 * 60 * 60 * 1000);
        // Month names are always English, whatever the user locale.
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
        mLicenseExpireDateTextArea.setText(expireDateInfo + ": " + df.format(date));
        
        String switchLicenseDesc = ResUtil.getCommonDlgString("IDS_MANAGE_LICENSE_DIALOG_SWITCH_LICENSE_DESC_FOR_ONPREM");
        mSwitchLicenseDescTextArea.setText(switchLicenseDesc);
        
        setTabTravelPolicy();
    }
    
    /**
     * Called from the base layout code during super(), twice when switching is allowed; each call
     * makes a new panel and new buttons, so the fields end up holding those from the last call,
     * which is the panel actually added.
     */
    @Override
    protected JPanel getOtherFunctionPanel() {
        if(!VersionInfo.allowSwitchLicense()) {
            return null;
        }
    	mFunctionPanel = new JPanel();
    	mLaunchLicenseWizardButton = new JButton(new LaunchLicenseWizardAction(this, true, false, false));
        mLaunchCommuterToolButton = new JButton(new LaunchCommuterToolAction(this));
        
        mFunctionPanel.setLayout(new BoxLayout(mFunctionPanel, BoxLayout.X_AXIS));
        
        // Rigid areas pad each end by 10 pixels, and the glue pushes the wizard button to the left
        // and the commuter button to the right.
        mFunctionPanel.add(Box.createRigidArea(new Dimension(10,0))); // Spacing
        
        mFunctionPanel.add(mLaunchLicenseWizardButton);
        mFunctionPanel.add(Box.createHorizontalGlue());
        mFunctionPanel.add(mLaunchCommuterToolButton);
        
        mFunctionPanel.add(Box.createRigidArea(new Dimension(10,0))); // Spacing
        
        return mFunctionPanel;
    }
    
    /**
     * Focus order: switch, details, wizard, then the commuter tool.
     */
    private void setTabTravelPolicy() {
        Vector<Component> vCmps = new Vector<Component>();
        vCmps.add(mSwitchLicenseButton);
        vCmps.add(mLicenseDetailButton);
        vCmps.add(mLaunchLicenseWizardButton);
        vCmps.add(mLaunchCommuterToolButton);
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(vCmps, false));
    }
}
