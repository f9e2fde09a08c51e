/*
 * Shows an information alert for the tree procedure. Its message joins three resource strings in
 * order, and it hands the superclass the "trees" and "dont_show_trees_warning" keys.
 */
package com.qualara.java_client.ui.dialogs.trees;

import com.qualara.java_client.ui.dialogs.common.DefineVariablesAlertDlg;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;

import java.util.ResourceBundle;

import javax.swing.JFrame;

public class TreeAlertDlg extends DefineVariablesAlertDlg {

	static final String DONT_SHOW_DIALOG_CHECK = "IDS_TREE_DONT_SHOW_DIALOG";

	public TreeAlertDlg(JFrame owner, ResourceBundle resmgr) {
		super(owner, resmgr, resmgr.getString("IDS_TREE_TITLE"),
				resmgr.getString("IDS_TREE_DESCRIPTION") + resmgr.getString("IDS_TREE_OK_DESCRIPTION")
 + resmgr.getString("IDS_TREE_DEFINE_DESCRIPTION"),
				SpssAlertOptionPane.IconType.eInformation, "trees", "dont_show_trees_warning");
	}
}
