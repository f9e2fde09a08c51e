/*
 * Opens the product registration web page in a browser through BrowserLaunch, choosing the page
 * from the interface language.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.uitools.help.BrowserLaunch;

import java.awt.event.ActionEvent;

public class HelpProductRegAction extends SpssAction {
		
	public HelpProductRegAction() {
		super("help_register_product");
		configureAction(false);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		
		String url;
    	
    	// Only the language part of the locale counts, compared without regard to case, so ja_JP
    	// picks the Japanese page and every other language gets the default page.
    	String lang = ComponentState.getILangLocale().getLanguage();
    	
		if (lang.equalsIgnoreCase("ja")) // Registration differs on the Japanese site
			url = "http://www.stats-vendor-jp.example/register/register.html"; 
		else
			url = "http://www.stats-vendor.example/products/prod_reg/1.cfm?prod_id=STATS";
		
		BrowserLaunch bl = BrowserLaunch.getBrowserLaunch();
		bl.openURL(url);
	}

}
