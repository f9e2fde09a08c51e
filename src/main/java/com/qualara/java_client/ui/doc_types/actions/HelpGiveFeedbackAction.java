/*
 * Shows the feedback dialog with no owner window and passes it the application's version string.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.nps_feedless.NpsFeedlessPane;

import java.awt.event.ActionEvent;

/**
 * HelpGiveFeedbackAction class.
 */
public class HelpGiveFeedbackAction extends SpssAction {

	public HelpGiveFeedbackAction() {
		super("help_give_feedback");
		configureAction(false);
	}
	
	@Override
	public void actionPerformed(ActionEvent actionEvent) {
		// A null parent is passed, so the dialog is not tied to any frame.
		NpsFeedlessPane.showNpsFeedlessDialog(null, VersionInfo.getAppVersionString ());
	}
}
