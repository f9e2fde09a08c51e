package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.uitools.help.BrowserLaunch;

import java.awt.event.ActionEvent;

/**
 * HelpCheckUpdatesAction class.
 */
public class HelpCheckUpdatesAction extends SpssAction {

	public HelpCheckUpdatesAction() {
		super("help_check_updates");
		configureAction(true);
	}

	/**
	 * Check for updates, opens the fix central page in the browser.
	 */
	public void actionPerformed(ActionEvent actionEvent) {
		// Opens a fixed page in the system browser; nothing is checked locally.
		BrowserLaunch.getBrowserLaunch().openURL("http://www.vendor.example/support/fixcentral/");
	}
}
