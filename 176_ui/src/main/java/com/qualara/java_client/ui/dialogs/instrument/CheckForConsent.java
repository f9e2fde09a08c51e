package com.qualara.java_client.ui.dialogs.instrument;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.nps_feedless.UserInfoUtil;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Runs off the startup path so the five-second wait and the consent check never hold up the
 * caller; start it rather than calling run directly.
 */
public class CheckForConsent extends Thread {
	
	@Override
	public void run(){
		
		if (UserInfoUtil.isPopConsent()) {
			// bring up dialog to opt in
			 
			try {
				// Delays the prompt by five seconds; an interrupt skips the rest of the wait but
				// the dialog is still shown.
				Thread.sleep(5000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			 
			// The frame and the dialog are Swing parts, so they are built and shown on the event
			// thread.
			SwingUtilities.invokeLater(() -> {
				// The dialog is built with a fresh frame as its owner, since the constructor casts its
				// parent to JFrame.
				JFrame parent = SpssMgr.createTempFrame();
				// Non-modal, so setVisible returns at once; the choice is recorded later by the
				// dialog's own actions.
				ConsentDialog consent = new ConsentDialog(parent, "", false,  
						    ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
						    "");
			
				if(VersionInfo.IsSPSSSubscription())
					consent.setTitle("IBM SPSS Statistics Subscription");
				else
					consent.setTitle("IBM SPSS Statistics");
			    consent.setLocationRelativeTo(parent);
			    consent.setVisible(true);
			});
  
		}
	}

}
