/*
 * Runs on its own thread so the pause does not hold up the caller. When UserInfoUtil reports that
 * the consent prompt is due, it logs a "Check"/"Consent" client event and waits five seconds. It
 * then has the Swing event thread build a non-modal ConsentDialog over a temporary frame, titled
 * by whether the build is a subscription.
 */
package com.qualara.java_client.ui.dialogs.instrument;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.nps_feedless.UserInfoUtil;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class CheckForConsent extends Thread {
    public void run() {
        if(UserInfoUtil.isPopConsent()){
            CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("Check", "Consent");
            try {
                Thread.sleep(5000); // Wait 5 seconds before showing the consent dialog
            } catch (InterruptedException e) {
                // An interrupt only cuts the wait short; the trace is printed and the dialog is
                // still scheduled.
                e.printStackTrace();
            }
            // The frame and the dialog are Swing parts, so they are built and shown on the event thread.
            SwingUtilities.invokeLater(() -> {
                JFrame frame = SpssMgr.createTempFrame();
                // The dialog is non-modal, so setVisible returns at once and the event thread is
                // not held waiting for the user's choice; the empty title is replaced just below.
                ConsentDialog consentDlg = new ConsentDialog(frame, "", false,
                        ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), "");
                if(VersionInfo.IsSPSSSubscription())
                    consentDlg.setTitle("IBM SPSS Statistics Subscription");
                else
                    consentDlg.setTitle("IBM SPSS Statistics");
                consentDlg.setLocationRelativeTo(frame);
                consentDlg.setVisible(true);
            });
        }
    }}
