package com.qualara.java_client.ui.dialogs.instrument;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.nps_feedless.UserInfoUtil;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Background thread that shows the consent dialog once after a fixed delay, only when UserInfoUtil
 * says the prompt is due.
 */
public class CheckForConsent extends Thread {					
	public void run() {
	    if (UserInfoUtil.isPopConsent()) {					
	        CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("Check", "Consent");
	    	try {
	    		// Waits five seconds before building the dialog; an interrupt only prints the
	    		// trace and the dialog is still shown.
	    		Thread.sleep(5000);
	    	} catch (InterruptedException e) {
	    		e.printStackTrace();
	    	}
	    	
			// The frame and the dialog are Swing parts, so they are built and shown on the event
			// thread.
			SwingUtilities.invokeLater(() -> {
		        // The dialog is given a temporary frame as parent because the check has no
		        // application window to attach to.
		        JFrame parent = SpssMgr.createTempFrame();
		        Locale locale = ResUtil.getLocale();
		        String bundleName = CommonDlgResBundle.getDefaultResourceBundleName();
		        ResourceBundle bundle = ResUtil.getBundle(bundleName, locale);
				// Non-modal, so the event thread does not block on the dialog; title and help ID start
				// empty and the title is set just below.
				ConsentDialog dlgConsent = new ConsentDialog(parent, "", false, bundle, "");	
				if (VersionInfo.IsSPSSSubscription()) {
					dlgConsent.setTitle("IBM SPSS Statistics Subscription");
				}
				else {
					dlgConsent.setTitle("IBM SPSS Statistics");
				}
			
				dlgConsent.setLocationRelativeTo(parent);
				dlgConsent.setVisible(true);			
				// Brings the dialog in front of other windows, since no user action opened it.
				dlgConsent.toFront();
			});
		}		
	}				
}
