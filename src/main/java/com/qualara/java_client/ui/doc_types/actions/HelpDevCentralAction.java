/*
 * Opens the developer community page in the system browser. The menu entry is shown in every
 * edition except the student version.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.uitools.help.BrowserLaunch;

import java.awt.event.ActionEvent;

public class HelpDevCentralAction extends SpssAction {

	public HelpDevCentralAction() {
		super("help_dev_central");
		configureAction(false);
	}

	@Override
	public boolean showMenu() {
		return !VersionInfo.isStudentVersion();
	}

	public void actionPerformed(ActionEvent actionEvent) {
		BrowserLaunch.getBrowserLaunch().openURL(
				"https://developer.vendor.example/predictiveanalytics");
	}
}
