/*
 * Report-issue action for the welcome dialog: it disposes that dialog, when one was given, then
 * shows the issue report dialog as the parent action does.
 */
package com.qualara.java_client.ui.doc_types.actions;

import java.awt.event.ActionEvent;

import javax.swing.JDialog;

public class HelpReportIssueInWelcomeDlgAction extends HelpReportIssueAction {

	private JDialog mWelcomDlg = null;

	public HelpReportIssueInWelcomeDlgAction(JDialog welcomDlg) {
		mWelcomDlg = welcomDlg;
	}

	public void actionPerformed(ActionEvent e) {
		if (mWelcomDlg != null) {
			mWelcomDlg.dispose();
		}
		super.actionPerformed(e);
	}
}
