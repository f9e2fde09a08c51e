/*
 * Button action that restarts the application under a different license type. When the ENABLE_BETA
 * environment variable equals YES in any letter case, it only shows a message and changes nothing.
 * Otherwise it asks for confirmation. On restart it disposes the dialog and closes the session;
 * only if that close succeeds does it reset the activation type to UNKNOWN, shut down crash
 * reporting, start a new process and complete the close.
 */
package com.qualara.java_client.ui.dialogs.base.file.manage_license;

import com.qualara.java_client.core.activate_type.ActivateTypeInfo;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JDialog;

public class SwitchLicenseAction extends AbstractAction {
    
    /** The parent dialog. */
    private JDialog parentDlg = null;
    
    
    /**
     * Construct a SwitchLicenseAction with specified parent dialog and the action name
     * 
     * @param parentDlg The parent dialog.
     * @param name the name of the action.
     */
    public SwitchLicenseAction(JDialog parentDlg, String name) {
        
        this.parentDlg = parentDlg;
        
        putValue(AbstractAction.NAME, ResUtil.getCommonDlgString(name));
    }


    /** {@inheritDoc} */
    @Override
    public void actionPerformed(ActionEvent ae) {
        // The variable is read twice; an unset variable or any value other than yes, ignoring
        // case, takes the restart path.
        if(System.getenv("ENABLE_BETA") !=null && 
                 System.getenv("ENABLE_BETA").equalsIgnoreCase("YES")) {
            SpssAlertOptionPane.showPlainMessageDialog(SpssMgr.createTempFrame(),
                    "This option is not applicable for the beta version of Statistics. "
                            + "Please choose launch license wizard option and license with your beta authentication code.", "IBM SPSS Statistics");
        } else {
            // Index 0 cancels and index 1 restarts, which is also the default; only a result of 1
            // goes on, and any other result does nothing.
            Object[] options = { ResUtil
                    .getCommonDlgString("IDS_MANAGE_LICENSE_CONFIRM_RESTART_DIALOG_CANCEL_BUTTON"),
                    ResUtil.getCommonDlgString("IDS_MANAGE_LICENSE_CONFIRM_RESTART_DIALOG_RESTART_BUTTON") };
            int result = SpssAlertOptionPane
                    .showOptionDialog(
                            SpssMgr.createTempFrame(), // Dialog hosted on shell frame
                            ResUtil.getCommonDlgString("IDS_MANAGE_LICENSE_SWITCH_LICENSE_TYPE_ALERT_DESC"),
                            ResUtil.getCommonDlgString("IDS_MANAGE_LICENSE_SWITCH_LICENSE_TYPE_BUTTON"),
                            SpssAlertOptionPane.IconType.eQuestion, options, options[1]);
            if (result == 1) {
                // The dialog is disposed before the session close is attempted, so it stays closed
                // even if that close is refused.
                parentDlg.dispose();
                if (AppMgr.getAppMgr().closeSessionData(true)) {
                    // The reset happens only after the session close succeeds and before the new
                    // process is launched.
                    ActivateTypeInfo.setActivateType(ActivateTypeInfo.ActivateType.UNKNOWN, true);
                    CrashReportMgr.getCrashReportMgr().doShutdown(true);
                    // The returned process is ignored, and the final close with false runs whether
                    // or not a process started.
                    ManageLicenseBaseDlg.launchStats();
                    AppMgr.getAppMgr().closeSessionData(false);
                }
            }
        }
    }

}
