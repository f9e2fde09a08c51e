/*
 * Runs a manual update check from the menu. If the license manager allows automatic updates, a
 * background thread registers a fresh installation handler, sets the product nickname and works
 * out the platform. It then asks the license manager to manage the update for the current build
 * number. When auto update is disabled nothing happens, and actionPerformed returns as soon as the
 * thread has started.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.ibm.spss.common.licensing.LicenseManager;
import com.ibm.spss.common.licensing.ProductUpdateInfo;
import com.ibm.spss.common.licensing.util.OSInfo;
import com.qualara.java_client.core.common.CheckUpdateInstallationHandler;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.licensing.SPSSLic;

import java.awt.event.ActionEvent;

public class HelpManuallyCheckUpdatesAction extends SpssAction {

    public HelpManuallyCheckUpdatesAction() {
	super("help_manually_check_update"); 
	configureAction(true);
    }

	@Override
	public void actionPerformed(ActionEvent e) {
        final LicenseManager ibmLicenseManager = SPSSLic.getLicenseManager();

        // With auto update off, the click is ignored and no dialog or message is shown.
        if (!ibmLicenseManager.isAutoUpdateEnabled())
            return;
        
        // The check runs on its own thread, so actionPerformed does not wait for it; an uncaught
        // exception there ends only that thread.
        Thread updateThread = new Thread(new Runnable() {
 		   
        	public void run() {
        		
        		// Fixed flags passed by position to manageProductUpdate below, so their order in
        		// that call must match its parameters.
        		final boolean FIRST_LAUNCH = true;
        		final boolean USER_INITIATED_UPDATE = false;
						final boolean SHOW_CLOSE_BUTTON = true;
        		
        		// Always add a new CheckUpdateInstallationHandler for each check.
        		ibmLicenseManager.addInstallationHandler( new CheckUpdateInstallationHandler());
                
            	String productName = VersionInfo.getProductNickNameOnly();
            	ibmLicenseManager.setProductName(productName);
            	
                String productVersion = VersionInfo.getBuildNumberString();

                ProductUpdateInfo.PlatformType platform = null;
                OSInfo.OSType osType = OSInfo.getOSType();
                // On Mac the platform is always MACOS, with no bitness check.
                if ( osType == OSInfo.OSType.MAC ) {
                    platform = ProductUpdateInfo.PlatformType.MACOS;
                }  
                else if ( osType == OSInfo.OSType.WIN ) {
                    // On Windows, bitness comes from the os.arch property: "amd64" contains "64"
                    // and maps to WIN64, while "x86" maps to WIN32.
                    String sysProp = System.getProperties().getProperty("os.arch");
                    if (sysProp.contains("64"))
                        platform = ProductUpdateInfo.PlatformType.WIN64;
                    else
                        platform = ProductUpdateInfo.PlatformType.WIN32;
                }
                else {
                    // Any operating system other than Mac or Windows is reported as UNKNOWN rather
                    // than left null.
                    platform = ProductUpdateInfo.PlatformType.UNKNOWN; 
                } 
                
                ibmLicenseManager.manageProductUpdate(null, "SPSS_S_TRIAL", platform, 
                		productVersion, FIRST_LAUNCH, SHOW_CLOSE_BUTTON, USER_INITIATED_UPDATE);
 		   }
 	   });
 	   updateThread.start();
	}
}
