package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.uitools.help.BrowserLaunch;

import java.awt.event.ActionEvent;

/**
 * HelpCheckUpdatesAction, Help Check Updates
 *	
 */ 
@SuppressWarnings("serial")
public class HelpCheckUpdatesAction extends SpssAction {
	
	/**
	 * Constructor
	 * 
	 */
	public HelpCheckUpdatesAction() 	{
		super("help_check_updates");
		configureAction(true);
	}

	/**
	 * Default handler- opens a page in a default browser with the updates URL.
	 * 
	 */
	public void actionPerformed(ActionEvent ev) {
		// Opens in the system default browser; nothing else happens inside the application.
		final String url="http://www.vendor.example/support/updates/";
		BrowserLaunch.getBrowserLaunch().openURL(url);    	
	}
}
