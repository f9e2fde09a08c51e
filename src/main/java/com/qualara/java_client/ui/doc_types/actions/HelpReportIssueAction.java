package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.dialogs.issue_report.ReportPane;
import com.qualara.java_client.ui.doc_types.ITopWindow;

import java.awt.event.ActionEvent;

/**
 * 
 * Controls the help_report_issue item on the Help menu.
 * 
 */
public class HelpReportIssueAction extends SpssAction {
	
	/** Constructor */	
	public HelpReportIssueAction() {
		super("help_report_issue");
		configureAction(false);
	}

	@Override
	public boolean getMenuItemEnableStatus(ITopWindow aTopWindow) {
		// Always enabled, whatever window is active.
		return true;
	}	
	/**
	 * Invoked when this action occurs.
	 * @param e the event to be processed
	 */
	public void actionPerformed(ActionEvent e) {
		// add milestone
		setDialogMilestone();

		ReportPane.showDefectReportDialog();
	}
	
}
