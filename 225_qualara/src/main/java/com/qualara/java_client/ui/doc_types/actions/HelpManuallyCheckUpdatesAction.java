/*
 * Runs a manual update check on a background thread. Nothing happens when connections are disabled
 * in the default settings. Otherwise the thread registers an installation handler on the shared
 * license manager and sets the product short name. It then maps the host OS and architecture to a
 * platform type and asks the license manager to manage the product update for the current version
 * string.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.ibm.spss.common.licensing.LicenseManager;
import com.ibm.spss.common.licensing.ProductUpdateInfo;
import com.qualara.java_client.core.common.CheckUpdateInstallationHandler;
import com.qualara.java_client.core.common.DefaultSettingReader;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.licensing.SPSSLic;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.event.ActionEvent;

/*
 * Check for updates action
 */
public class HelpManuallyCheckUpdatesAction extends SpssAction {

	public HelpManuallyCheckUpdatesAction() {
		super("help_manually_check_update");
		
		configureAction(true);
	}

	// Called whenever the action is executed
	public void actionPerformed(ActionEvent e) {
		final LicenseManager lmgr = SPSSLic.getLicenseManager();
		
		// With connections disabled, the click returns at once, before any handler is added or
		// thread is started.
		if(!DefaultSettingReader.isConnectionsEnabled()) {
			return;
		}

		// The check runs on a new thread so the event thread stays free; every click starts a
		// thread and adds a new handler instance.
		new Thread(new Runnable() {
			@Override
			public void run() {
				lmgr.addInstallationHandler(new CheckUpdateInstallationHandler());
				
				String shortName = VersionInfo.getProductNickNameOnly();
				lmgr.setProductName(shortName);

				boolean showUptoDateDialog = true;
				boolean clearMilestoneField = false;
				boolean runOnUIThread = true;
				String productVersion = VersionInfo.getVersionString();

				OSInfo.OSType ostype = OSInfo.getOSType();
				ProductUpdateInfo.PlatformType os;

				if(ostype == OSInfo.OSType.MAC) {
					os = ProductUpdateInfo.PlatformType.MACOS;
				}
				else if(ostype == OSInfo.OSType.WIN) {
					// Windows is split by the os.arch property: a value containing "64", such as
					// amd64, gives WIN64, and anything else gives WIN32.
					if(System.getProperties().getProperty("os.arch").contains("64")) {
						os = ProductUpdateInfo.PlatformType.WIN64;
					}
					else {
						os = ProductUpdateInfo.PlatformType.WIN32;
					}
				}
				else {
					// Any OS other than Mac or Windows is reported as UNKNOWN.
					os = ProductUpdateInfo.PlatformType.UNKNOWN;
				}

				// Passes showUptoDateDialog and runOnUIThread as true and clearMilestoneField as
				// false, with a fixed product code string and a null first argument.
				lmgr.manageProductUpdate(null, "SPSS_STATS_JCLI", os, productVersion, 
						showUptoDateDialog, runOnUIThread, clearMilestoneField);
			}
		}).start();
	}
}
