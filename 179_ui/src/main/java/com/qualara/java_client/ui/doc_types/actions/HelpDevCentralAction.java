/*
 * Adds a Help menu action, hidden in the student version, that opens a fixed developer page in the
 * default browser.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.uitools.help.BrowserLaunch;

import java.awt.event.ActionEvent;

/**
 * HelpDevCentralAction, Help Dev Central
 *	
 */ 
@SuppressWarnings("serial")
public class HelpDevCentralAction extends SpssAction {
	
	/**
	 * Constructor
	 * 
	 */
	public HelpDevCentralAction() 	{
		super("help_dev_central");
		configureAction(false);
	}

	/**
	 * Student version doesn't show this menuitem.
	 */
	public boolean showMenu() {
		return !VersionInfo.isStudentVersion();	
	}

	/**
	 * Default handler
	 * 
	 */
	public void actionPerformed(ActionEvent ev) {
		// The address is fixed in code and does not vary by locale.
		final String url="http://www.vendor.example/developer";
		BrowserLaunch.getBrowserLaunch().openURL(url);
	}
}
