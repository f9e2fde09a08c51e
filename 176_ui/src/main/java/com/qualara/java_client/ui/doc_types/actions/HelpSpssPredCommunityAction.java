/*
 * Help menu action with a fixed key that opens the community web page in the browser through the
 * shared BrowserLaunch instance each time it is performed.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.uitools.help.BrowserLaunch;

import java.awt.event.ActionEvent;

/**
 * Implementation of Help - SPSS Predictive Analytics Community action
 * 
 */
public class HelpSpssPredCommunityAction extends SpssAction {

	public HelpSpssPredCommunityAction() {
		super("help_spss_pred_community");
		configureAction(false);
	}

	public void actionPerformed(ActionEvent e) {
		String url = "https://www.ibm.com/community/spss-statistics";
		BrowserLaunch.getBrowserLaunch().openURL(url);
	}
}
