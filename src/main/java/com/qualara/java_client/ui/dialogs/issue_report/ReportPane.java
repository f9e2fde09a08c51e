/*
 * Static entry points that open the report dialogs. The defect report always opens, while the
 * crash report first refreshes the crashed list and opens only when no privacy preference,
 * security-user status, disabled connection setting or missing internet connection blocks it; when
 * blocked, the stored crash report files are deleted. Both dialogs are positioned over a temporary
 * frame, and every path returns 0.
 */
package com.qualara.java_client.ui.dialogs.issue_report;

import com.qualara.java_client.core.common.DefaultSettingReader;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.InternetStatusChecker;
import com.qualara.java_client.core.nps_feedless.UserInfoUtil;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;

import java.util.ResourceBundle;
import java.util.prefs.Preferences;

import javax.swing.JComponent;
import javax.swing.JFrame;

public class ReportPane extends JComponent {
    public static int showDefectReportDialog(){
		return createDefectReportDialog(SpssMgr.createTempFrame(), 
				ResUtil.getCommonDlgString("IDS_HELP_REPORT_ISSUE_DIALOG_TITLE") );
    }
    
    public static int showCrashReportDialog(){
    	CrashReportMgr.getCrashReportMgr().refreshCrashedList();
        boolean isCrashReportEnable= true;
        // If the options node is null, crash reporting stays enabled as far as this preference is
        // concerned.
        Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
        if(prefs != null)
            isCrashReportEnable = !(prefs.node("privacy").getBoolean("disable_crash_report_dialog", false));  
        
    	if (UserInfoUtil.isSecurityUser()) {
    		isCrashReportEnable = false;
    	}
    	
	    if (!DefaultSettingReader.isConnectionsEnabled()) {
	         isCrashReportEnable = false;
	    }
        // Short-circuit evaluation means the internet check runs only when no earlier rule has
        // already disabled reporting.
        if (isCrashReportEnable && InternetStatusChecker.hasInternetConnection())  {
            return createCrashReportDialog(SpssMgr.createTempFrame(), ResUtil.getCommonDlgString("IDS_REPORT_CRASH_DIALOG_TITLE"));
        } else {
        	// Blocked crash reports are not kept: their files are removed here.
        	CrashReportMgr.getCrashReportMgr().removeCrashReportFiles();
            return 0;
        }
    }

	private static int createDefectReportDialog(JFrame parent, String szTitle) {
		ResourceBundle resBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		DefectReportDialog paneDlg =
				new DefectReportDialog(parent, szTitle, true, resBundle, CommonDlgResBundle.getImageFolder());
		// With a null parent, the dialog is centred relative to a newly created temporary frame
		// instead.
		if(parent==null)
			paneDlg.setLocationRelativeTo(SpssMgr.createTempFrame());
		else
			paneDlg.setLocationRelativeTo(parent);
		paneDlg.setVisible(true);
		// The result is 0 whatever the user does in the dialog.
		return 0;
	}
	
	private static int createCrashReportDialog(JFrame parent, String szTitle) {
		ResourceBundle resBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		CrashReportDialog paneDlg =
				new CrashReportDialog(parent, szTitle, true, resBundle, CommonDlgResBundle.getImageFolder());
		if(parent==null)
			paneDlg.setLocationRelativeTo(SpssMgr.createTempFrame());
		else {
			paneDlg.setLocationRelativeTo(parent);
		}
		paneDlg.setVisible(true);
		return 0;
	}
}
