/*
 * Adds a Help menu action that opens a product registration page in the default browser, choosing
 * the page by the application's interface language.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.uitools.help.BrowserLaunch;

import java.awt.event.ActionEvent;
import java.util.Locale;

/**
 * HelpProductRegAction, Help Product Registration
 *	
 */ 
@SuppressWarnings("serial")
public class HelpProductRegAction extends SpssAction {
	
	/**
	 * Constructor
	 * 
	 */
	public HelpProductRegAction() 	{
		super("help_register_product");
		configureAction(false);
	}

	/**
	 * Default handler
	 * 
	 */
	public void actionPerformed(ActionEvent ev) {
		
		final String urlDefault = "http://www.vendor.example/products/prod_reg/1.cfm?prod_id=STATS";
		final String urlJapanese = "http://www.vendor-jp.example/register/register.html";
		Locale locale = ComponentState.getILangLocale();
		String lang = locale.getLanguage();
		// The language comes from the component state's locale; ja in any letter case picks the
		// Japanese page, and every other language gets the default page.
		String url = lang.equalsIgnoreCase("ja") ? urlJapanese : urlDefault;
		
		BrowserLaunch.getBrowserLaunch().openURL(url);
	}
}
