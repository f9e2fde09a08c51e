/*
 * Fills in the shared manage-license dialog for an on-premises install. The title and release line
 * come from version info, the expiry line is built from a day count held by the license manager,
 * and the buy-now button is hidden. When license switching is allowed, getOtherFunctionPanel
 * supplies a row holding a license-wizard button and a commuter-tool button. The constructor runs
 * the base setup first and then writes text into the inherited fields, ending with a tab order of
 * switch, detail, wizard and commuter buttons.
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

public class ManageLicenseForOnPremDlg extends ManageLicenseBaseDlg
{

    private JButton mLaunchLicenseWizardButton;
    private JButton mLaunchCommuterToolButton;
    private JPanel mFunctionPanel;

    public ManageLicenseForOnPremDlg()
    {
        super();
        doInitVars();

    }

    private void doInitVars()
    {
        // ***** set UI text *****
        mLicenseInfoTitle.setText(VersionInfo.getAppVersionString());
        // The localized release pattern is filled with the version string under the application
        // locale, and the build number is then appended in parentheses, so a pattern result R with
        // build B shows as "R (B)".
        String foramte = String.format(ComponentState.getSPSSLocale(),ResUtil.getCommonDlgString("IDS_HELP_RELEASE_INFO"), VersionInfo.getVersionString());
        String releaseWithBuildNumberText = foramte + " (" + VersionInfo.getBuildNumberString() + ")";
        mLicenseInfoText.setText(releaseWithBuildNumberText);

        String licenseExpirationDateLabel = ResUtil.getCommonDlgString("IDS_MANAGE_LICENSE_DIALOG_LICENSE_DATE_FOR_ONPREM");
        Long expDayL = LicenseManager.getLicenseManager().getClientOptionExpirationday(LicenseOption.BASE);
        // expiration is given in days since the epoch
        Date date = new Date(expDayL * 24 * 60 * 60 * 1000);
        // Locale.ENGLISH keeps the month abbreviation in English whatever the UI locale is.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
        mLicenseExpireDateTextArea.setText(licenseExpirationDateLabel+ ": " + sdf.format(date));

        String switchLicenseDesc = ResUtil.getCommonDlgString("IDS_MANAGE_LICENSE_DIALOG_SWITCH_LICENSE_DESC_FOR_ONPREM");
        mSwitchLicenseDescTextArea.setText(switchLicenseDesc);

        mBuyNowButton.setVisible(false);

        setTabTravelPolicy();

    }

    @Override
    protected JPanel getOtherFunctionPanel()
    {
        // Returning null leaves both extra buttons uncreated; otherwise each call builds a new
        // panel and replaces the stored button fields.
        if (false == VersionInfo.allowSwitchLicense())
        {
            return null;
        }

        mFunctionPanel = new JPanel();

        LaunchLicenseWizardAction licenseWizardAct = new LaunchLicenseWizardAction(this, true, false, false);
        mLaunchLicenseWizardButton = new JButton(licenseWizardAct);

        LaunchCommuterToolAction commutoolAct = new LaunchCommuterToolAction(this);
        mLaunchCommuterToolButton = new JButton(commutoolAct);

        mFunctionPanel.setLayout(new BoxLayout(mFunctionPanel, BoxLayout.X_AXIS));

        // Fixed 10-pixel struts pad both ends, and the glue between the buttons pushes them to
        // opposite sides as the panel widens.
        mFunctionPanel.add(Box.createRigidArea(new Dimension(10, 0)));
        mFunctionPanel.add(mLaunchLicenseWizardButton);
        mFunctionPanel.add(Box.createHorizontalGlue());
        mFunctionPanel.add(mLaunchCommuterToolButton);
        mFunctionPanel.add(Box.createRigidArea(new Dimension(10, 0)));

        return mFunctionPanel;
    }

    private void setTabTravelPolicy()
    {
        Vector<Component> order = new Vector<Component>();
        order.add(mSwitchLicenseButton);
        order.add(mLicenseDetailButton);
        order.add(mLaunchLicenseWizardButton);
        order.add(mLaunchCommuterToolButton);

        DialogFocusTraversalPolicy newPolicy = new DialogFocusTraversalPolicy(order, false);
        this.setFocusTraversalPolicy(newPolicy);
    }
}
