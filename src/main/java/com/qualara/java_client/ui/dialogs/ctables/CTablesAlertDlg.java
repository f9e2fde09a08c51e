/*
 * An informational alert for the custom tables procedure. Its title and its two-part message are
 * read from the given ResourceBundle, and the constructor passes two fixed keys on to
 * DefineVariablesAlertDlg.
 */
package com.qualara.java_client.ui.dialogs.ctables;

import com.qualara.java_client.ui.dialogs.common.DefineVariablesAlertDlg;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;

import java.util.ResourceBundle;

import javax.swing.JFrame;

public class CTablesAlertDlg extends DefineVariablesAlertDlg {

	
	static final String DONT_SHOW_DIALOG_CHECK = "IDS_TREE_DONT_SHOW_DIALOG";
    
	public CTablesAlertDlg(JFrame frame, ResourceBundle res) {
		super(frame, res, res.getString("IDS_CTABLES_WINDOW_TITLE"), res.getString("IDS_DESCRIPTION") + res.getString("IDS_DEFINE_DESCRIPTION"),
              SpssAlertOptionPane.IconType.eInformation,
              "custom_table",
              "dont_show_ctables_warning");
	}
	
    
}
