package com.qualara.java_client.ui.dialogs.instrument;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.nps_feedless.UserInfoUtil;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Runs as its own thread so the five second delay below never blocks the thread that starts it.
 */
public class CheckForConsent extends Thread {

	public void run() {
		if (UserInfoUtil.isPopConsent()) {
			CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("Check","Consent");
			
			// Wait a few seconds before showing the consent dialog
			try {
				// The delay happens only when a consent prompt is due; an interrupt is printed and
				// the dialog still shows.
				Thread.sleep(5000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			// The frame and the dialog are Swing parts, so they are built and shown on the event
			// thread.
			SwingUtilities.invokeLater(() -> {
				JFrame tempFrame = SpssMgr.createTempFrame();

				ResourceBundle bundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
				// Non-modal, so setVisible returns right after showing it instead of blocking until it
				// closes.
				ConsentDialog about = new ConsentDialog(tempFrame, "", false, bundle, "");
			
				if (VersionInfo.IsSPSSSubscription()) 
				{
					about.setTitle("IBM SPSS Statistics Digital");
				}
				else {
					about.setTitle("IBM SPSS Statistics");
				}
			
				about.setLocationRelativeTo(tempFrame);
				about.setVisible(true);
				about.toFront();
			});
		}
	}

}
