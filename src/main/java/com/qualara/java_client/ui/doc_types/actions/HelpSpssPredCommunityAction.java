/*
 * Provides a menu action that opens one fixed community web page in a browser through
 * BrowserLaunch.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.uitools.help.BrowserLaunch;

import java.awt.event.ActionEvent;

public class HelpSpssPredCommunityAction extends SpssAction {

    public HelpSpssPredCommunityAction() {
		super("help_spss_pred_community"); 
		configureAction(false);
    }

    public void actionPerformed(ActionEvent e) {
			
		BrowserLaunch.getBrowserLaunch().openURL("https://developer.vendor.example/predictiveanalytics");
	}
}
