/*
 * On-premises variant of the license dialog: it adds a row with license-wizard and commuter-tool
 * buttons and fills the shared texts with the on-prem switch description, the title and a release
 * string plus build number. The base constructor builds the layout first, then this constructor
 * fills the texts and sets the focus order.
 */
package com.qualara.java_client.ui.dialogs.base.file.manage_license;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Dimension;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * The class displays the dialog for On prem user to perform operations on license files.
 *
 */
public class ManageLicenseForOnPremDlg extends ManageLicenseBaseDlg {

	//Button belongs to the function panel
	private JButton mLaunchLicenseWizardButton;
	/**
	 * These fields have no initializers, so values assigned while the base constructor calls
	 * getOtherFunctionPanel survive; an initializer would reset them after super() returns.
	 */
	private JButton mLaunchCommuterToolButton;
	private JPanel mFunctionPanel;

	private void doInitVars()
	{
		String onPremSwitchDesc = ResUtil.getCommonDlgString("IDS_MANAGE_LICENSE_DIALOG_SWITCH_LICENSE_DESC_FOR_ONPREM");
		mSwitchLicenseDescTextArea.setText(onPremSwitchDesc);

		mLicenseInfoTitle.setText(VersionInfo.getAppVersionString());
		String version = String.format(ComponentState.getSPSSLocale(),
				ResUtil.getCommonDlgString("IDS_HELP_RELEASE_INFO"),
				VersionInfo.getVersionString());
		// For example, build number 123 appends " (123)" after the formatted release text.
		String buildNumber = " (" + VersionInfo.getBuildNumberString() + ")";
		version = version + buildNumber;
		mLicenseInfoText.setText (version);

		// Calls this class's private method; the base class's empty private setTabTravelPolicy is
		// a separate method and is not overridden by it.
		setTabTravelPolicy();
	}


	@Override
	protected JPanel getOtherFunctionPanel() {
		// The base layout code calls this twice when a panel is returned; each call builds new
		// buttons, so the fields hold those of the last call.
		if (!VersionInfo.allowSwitchLicense()) {
			return null;
		}else {

			mFunctionPanel = new JPanel();

			// Arguments mean: ask to restart on success, leave the activate type unchanged, and
			// keep this dialog open.
			mLaunchLicenseWizardButton = new JButton(new LaunchLicenseWizardAction(this, true, false, false));
			mLaunchCommuterToolButton = new JButton(new LaunchCommuterToolAction(this));

			mFunctionPanel.setLayout(new BoxLayout(mFunctionPanel,BoxLayout.X_AXIS));
			mFunctionPanel.add(Box.createRigidArea(new Dimension(10, 0))); //let two buttons not be so closed to the edge of dialog
			mFunctionPanel.add(mLaunchLicenseWizardButton);
			mFunctionPanel.add(Box.createHorizontalGlue());
			mFunctionPanel.add(mLaunchCommuterToolButton);
			mFunctionPanel.add(Box.createRigidArea(new Dimension(10, 0))); //let two buttons not be so closed to the edge of dialog

			return mFunctionPanel;
		}
	}

	/**
	 * constructor
	 */
	public ManageLicenseForOnPremDlg() {
		doInitVars();
	}

	private void setTabTravelPolicy() {
		Vector il = new Vector();
		il.add(mLaunchLicenseWizardButton);
		il.add(mLaunchCommuterToolButton);
		il.add(mSwitchLicenseButton);

		DialogFocusTraversalPolicy fcp = new DialogFocusTraversalPolicy(il, false);
		setFocusTraversalPolicy(fcp);
	}

}
