/*
 * Opens the web page for the compatibility report tool in the system browser through the shared
 * browser launcher, and does nothing else.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.uitools.help.BrowserLaunch;

import java.awt.event.ActionEvent;

public class HelpCompatibilityReportToolAction extends SpssAction {

	public HelpCompatibilityReportToolAction() {
		super("help_compatibility_report_tool");
		configureAction(false);
	}

	@Override
	public void actionPerformed(ActionEvent actionEvent) {
		BrowserLaunch
				.getBrowserLaunch()
				.openURL(
						"http://www.vendor.example/software/reports/compatibility/clarity/osForProduct.html");
	}
}
