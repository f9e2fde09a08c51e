package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.dialogs.issue_report.ReportPane;
import com.qualara.java_client.ui.doc_types.ITopWindow;

import java.awt.event.ActionEvent;

/**
 * Implementation of Help Report Issue menu action.
 * 
 */
public class HelpReportIssueAction extends SpssAction {

     /**
     * Constructor that defines the properties for the action
     */
	public HelpReportIssueAction() {
		super("help_report_issue");
		// The action is configured with false, unlike the check-updates and import actions.
		configureAction(false);
	}

	/**
	 * The menu item is always enabled.
	 * 
	 * @param topWindow
	 */
	public boolean getMenuItemEnableStatus(ITopWindow topWindow) {
		// Overrides the inherited enable status so the report entry is usable regardless of the
		// window's state.
		return true;
	}
	/**
	 * Shows the issue report dialog.
	 * 
	 * @param e
	 */
	
	public void actionPerformed(ActionEvent e) {
		// All issue reporting goes through this dialog; subclasses call this after their own
		// cleanup.
		ReportPane.showDefectReportDialog();		
	}
}
