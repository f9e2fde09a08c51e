/*
 * Opens a documentation web page in the browser through BrowserLaunch, choosing one of two fixed
 * addresses by whether the application runs on premises.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.uitools.help.BrowserLaunch;

import java.awt.event.ActionEvent;

/**
 * Action for accessing all documents in PDF format
 */
public class HelpDocsInPdfFormatAction extends SpssAction
{
    public HelpDocsInPdfFormatAction()
    {
        super("help_docs_in_pdf_format");
        configureAction(false);
    }
       
    @Override
    public void actionPerformed(ActionEvent e)
    {
    		BrowserLaunch bl = BrowserLaunch.getBrowserLaunch();
    		// The on-premises build opens the first address; every other build opens the second.
    		if(VersionInfo.IsApplicationOnPrem()) {
    			bl.openURL("https://www.ibm.com/support/pages/ibm-spss-statistics-28-documentation");
    		}
    		else {
    			bl.openURL("https://www.ibm.com/support/pages/node/6442933");
    		}
    }
}
