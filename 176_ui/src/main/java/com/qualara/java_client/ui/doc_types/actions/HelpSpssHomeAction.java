/*
 * Help menu action that asks the shared browser launcher to open the product's home web page in
 * the user's browser.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.uitools.help.BrowserLaunch;

import java.awt.event.ActionEvent;

public class HelpSpssHomeAction extends SpssAction
{
	public HelpSpssHomeAction()
	{
		super("help_spss_home_page");
		configureAction(false);
	}

	public void actionPerformed(ActionEvent evt)
	{
		// Open the product home page
		BrowserLaunch.getBrowserLaunch().openURL("http://www.vendor.example/products/statistics/");
		
	}// End actionPerformed method
}
