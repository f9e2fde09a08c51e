/*
 * Opens one of two web pages in the system browser when triggered, choosing the page by the action
 * key the action was built with.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.uitools.help.BrowserLaunch;

import java.awt.event.ActionEvent;

public class HelpSpssForumsAction extends SpssAction {

    private String mActionKey = null;
    
    public HelpSpssForumsAction( String actionKey ) {
	super( actionKey );
	configureAction( false );
	mActionKey = actionKey;
    }

    public void actionPerformed(ActionEvent actionevent) {

	    // The key match ignores case, and every key other than help_spss_forums falls through to
	    // the support page.
	    if(mActionKey.equalsIgnoreCase("help_spss_forums"))
	    {
	    	BrowserLaunch.getBrowserLaunch().openURL("https://developer.ibm.com/predictiveanalytics/forums");
	    }
	    else
	    {
	    	BrowserLaunch.getBrowserLaunch().openURL("https://www.ibm.com/analytics/us/en/spss/spss-support/");	    	
	    }
    }

}
