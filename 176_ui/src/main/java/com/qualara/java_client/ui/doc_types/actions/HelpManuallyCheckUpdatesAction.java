/*
 * Menu action that asks the license manager to check for product updates, but only when automatic
 * updates are enabled. The check runs on a new thread, which registers an installation handler,
 * sets the product name, works out the platform type and calls manageProductUpdate.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.ibm.spss.common.licensing.LicenseManager;
import com.ibm.spss.common.licensing.ProductUpdateInfo;
import com.qualara.java_client.core.common.CheckUpdateInstallationHandler;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.licensing.SPSSLic;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.event.ActionEvent;

public class HelpManuallyCheckUpdatesAction extends SpssAction {

	public HelpManuallyCheckUpdatesAction() {
		super("help_manually_check_update");
		configureAction(true);
	}

	public void actionPerformed(ActionEvent e) {
		final LicenseManager ibmLicenseManager = SPSSLic.getLicenseManager();
		if (!ibmLicenseManager.isAutoUpdateEnabled()) {
			return;
		}
		// Running on a separate thread lets actionPerformed return at once instead of waiting for
		// the update check.
		new Thread(new Runnable() {

			public void run() {
				ibmLicenseManager.addInstallationHandler(new CheckUpdateInstallationHandler());
				final String productName = VersionInfo.getProductNickNameOnly(); 
				ibmLicenseManager.setProductName(productName);
								
				String productId = null;
				boolean IsFutureRelease = true;

				boolean downloadOnly = false;
				boolean firstBooleanFlag = true;			
				String release = VersionInfo.getBuildNumberString();
				ProductUpdateInfo.PlatformType platformType = null;
				OSInfo.OSType OsType = OSInfo.getOSType();
				// Mac maps to MACOS. Windows maps by os.arch, so "amd64" gives WIN64 and "x86"
				// gives WIN32. Any other OS gives UNKNOWN.
				if (OsType == OSInfo.OSType.MAC)
					platformType = ProductUpdateInfo.PlatformType.MACOS;
				else if (OsType == OSInfo.OSType.WIN) {
					if(System.getProperties().getProperty("os.arch").contains("64")) //$NON-NLS-1$
						platformType = ProductUpdateInfo.PlatformType.WIN64;
					else
						platformType = ProductUpdateInfo.PlatformType.WIN32;
				}
				else
					platformType = ProductUpdateInfo.PlatformType.UNKNOWN;

							
				// The product id is passed as null, along with a fixed product key string, and the
				// build number is passed as the release.
				ibmLicenseManager.manageProductUpdate(
						productId, 
						"SPSS_S_TRIAL",
						platformType, 
						release, 
						IsFutureRelease, 
						firstBooleanFlag,
						downloadOnly);
			}

		}).start();

	}

}
