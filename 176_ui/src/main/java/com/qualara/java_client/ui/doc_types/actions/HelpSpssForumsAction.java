/*
 * Action that opens one of two support web pages in the browser, picked by the action key passed
 * to the constructor.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.uitools.help.BrowserLaunch;

import java.awt.event.ActionEvent;

public class HelpSpssForumsAction extends SpssAction {

	private String mActionKey = null;

	public HelpSpssForumsAction(String key) {
		super(key);
		configureAction(false);
		mActionKey = key;
	}

	public void actionPerformed(ActionEvent e) {
		String url = "";
		// The match ignores case, and any other key opens the general support page.
		if (mActionKey.equalsIgnoreCase("help_spss_forums"))
			url = "https://www.ibm.com/mysupport/s/forumsproduct?language=en_US&name=SPSS+Statistics&id=0TO500000001yjtGAA";
		else
			url = "https://www.ibm.com/products/spss-statistics/support";

		BrowserLaunch.getBrowserLaunch().openURL(url);
	}

}
