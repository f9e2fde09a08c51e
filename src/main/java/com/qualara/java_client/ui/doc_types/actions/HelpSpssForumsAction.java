/*
 * Opens a community or support web page in a browser through BrowserLaunch, choosing the page from
 * the action key the instance was built with.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.nps_feedless.UserInfoUtil;
import com.qualara.uitools.help.BrowserLaunch;

import java.awt.event.ActionEvent;

public class HelpSpssForumsAction extends SpssAction {

	/**
	 * Kept because this one class serves more than one menu key, and actionPerformed branches on
	 * it.
	 */
	private String mActionKey = null;

    public HelpSpssForumsAction(String actionKey) {
		super(actionKey); 
		configureAction(false);
		this.mActionKey = actionKey;
    }

    public void actionPerformed(ActionEvent e) {
			
		String url;
    	
    	// The forums key, matched ignoring case, opens the forums page. Any other key opens the
    	// support page for paid users and the licensing answers page otherwise.
    	if (mActionKey.equalsIgnoreCase("help_spss_forums"))
			url = "https://developer.vendor.example/predictiveanalytics/forums";
    	else
			url = UserInfoUtil.isPaid() ? "https://www.vendor.example/mysupport" :  
										"https://developer.vendor.example/answers/topics/spsslicensing/";

		BrowserLaunch.getBrowserLaunch().openURL(url);
	}
}
