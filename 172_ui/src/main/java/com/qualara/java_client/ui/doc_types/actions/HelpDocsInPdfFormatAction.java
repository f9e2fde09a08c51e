/*
 * Opens the product documentation page in the browser. On-premises installs get a page chosen by
 * the major version number, and all other installs get one fixed page.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.uitools.help.BrowserLaunch;

import java.awt.event.ActionEvent;

public class HelpDocsInPdfFormatAction extends SpssAction 
{	
	
	/**
	 * Create a new HelpDocsInPdfFormatAction object.
	 */
	public HelpDocsInPdfFormatAction()
	{
		super("help_docs_in_pdf_format");
		configureAction(false);
	}
	
	@Override
	public void actionPerformed( ActionEvent e )
	{		
		// The milestone is recorded before the browser is asked to open anything.
		setDialogMilestone();
		BrowserLaunch bl = BrowserLaunch.getBrowserLaunch();
		
		if (VersionInfo.IsApplicationOnPrem())
		{
			// The major version is inserted as text into the page path.
			String major = VersionInfo.getMajorVersion().toString();
			bl.openURL("https://www.ibm.com/support/pages/ibm-spss-statistics-"+major+"-documentation");
		}
		else
		{
			bl.openURL("https://www.ibm.com/support/pages/node/6607043");
		}
	}
}
