/*
 * Button action for the license dialog that starts the external commuter license tool, but only
 * when a network license host is configured; otherwise it shows an error. After the tool exits
 * with code 0, it offers a restart. If the user accepts, it closes the session, shuts down crash
 * reporting, starts a fresh application process and then completes the close. The parent dialog is
 * pushed back while this runs and raised again at the end on every path that returns normally.
 */
package com.qualara.java_client.ui.dialogs.base.file.manage_license;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JDialog;

public class LaunchCommuterToolAction extends AbstractAction {
    
    /** The parent dialog. */
    private JDialog parentDlg = null;
    
    
    /**
     * Construct a LaunchCommuterToolAction with specified parent dialog.
     * 
     * @param parentDlg The parent dialog.
     */
    LaunchCommuterToolAction(JDialog parentDlg) {
        
        putValue(AbstractAction.NAME, ResUtil
                .getCommonDlgString("IDS_MANAGE_LICENSE_LAUNCH_COMMUTER_TOOL_BUTTON"));
        
        this.parentDlg = parentDlg;
    }
    
    
    /** {@inheritDoc} */
    @Override
    public void actionPerformed(ActionEvent ae) {
        // Sends the dialog behind other windows so the launched tool and any prompts are not
        // hidden under it; the matching toFront call is at the end of the method.
        parentDlg.toBack();
        
        // The check has no side effects, and a false result goes straight to the error message
        // without launching anything.
        boolean isNetLicenseAvailable = isNetworkLicenseAvailable();
        if (isNetLicenseAvailable) {
	      // Launch Commuter Tool.
	      Process process = new LicenseToolsLauncher(LicenseToolsLauncher.LicenseToolType.LICENSE_COMMUTER)
	              .launch();
	      if (process != null) {
	          try {
	              // Blocks this handler until the tool process ends, so the exit code read next is
	              // final.
	              process.waitFor();
	              // Only an exit code of 0 leads to the restart prompt; any other code skips it
	              // silently.
	              if (process.exitValue() == 0) {
	                  // Index 0 postpones and index 1 restarts, which is also the default choice;
	                  // the check for 1 below relies on this order.
	                  Object[] options = { ResUtil
	                          .getCommonDlgString("IDS_MANAGE_LICENSE_CONFIRM_RESTART_DIALOG_LATER_BUTTON"),
	                          ResUtil.getCommonDlgString("IDS_MANAGE_LICENSE_CONFIRM_RESTART_DIALOG_RESTART_BUTTON") };
	                  int result = SpssAlertOptionPane
	                          .showOptionDialog(
	                                  SpssMgr.createTempFrame(), // Dialog hosted on shell frame
	                                  ResUtil.getCommonDlgString("IDS_MANAGE_LICENSE_CONFIRM_RESTART_DIALOG_DESC"),
	                                  ResUtil.getCommonDlgString("IDS_MANAGE_LICENSE_CONFIRM_RESTART_DIALOG_TITLE"),
	                                  SpssAlertOptionPane.IconType.eQuestion, options, options[1]);
	                  if (result == 1) {
	                      // A false result from the first close call ends the restart; when it
	                      // succeeds, the new process is started before the second close call with
	                      // false.
	                      if (AppMgr.getAppMgr().closeSessionData(true)) {
	                          CrashReportMgr.getCrashReportMgr().doShutdown(true);
	                          ManageLicenseBaseDlg.launchStats();
	                          AppMgr.getAppMgr().closeSessionData(false);
	                      }
	                  }
	              }
	          } catch (InterruptedException ie) {
	              // Interruption is only printed; the method still goes on to raise the dialog.
	              ie.printStackTrace();
	          }
	      }
        } else {
            SpssAlertOptionPane.showErrorMessageDialog(parentDlg,
                    ResUtil.getCommonDlgString("IDS_MANAGE_LICENSE_LAUNCH_COMMUTER_TOOL_ERROR"), 
                    VersionInfo.getAppVersionString());
        }
        
        parentDlg.toFront();
    }
    
    /**
     * True only when the host name is non-null, non-empty and not exactly "no-net"; an empty
     * string or "no-net" gives false, and any other text gives true.
     */
    private boolean isNetworkLicenseAvailable() {
        String name = VersionInfo.getLicenseDaemonHostName();
        if (name != null 
            && name.length() != 0 
            && !name.equals("no-net") ) {
            return true;
        }

	    return false;
    }

}
