/*
 * Opens the documentation page in the browser. It chooses one of two fixed addresses depending on
 * whether VersionInfo reports an on-premises installation.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.uitools.help.BrowserLaunch;

import java.awt.event.ActionEvent;

public class HelpDocsInPdfFormatAction extends SpssAction
{

	public HelpDocsInPdfFormatAction()
	{
		super("help_docs_in_pdf_format");
		configureAction(false);
	}

	public void actionPerformed(ActionEvent e)
	{
		//Launch the browser
		BrowserLaunch bl = BrowserLaunch.getBrowserLaunch();
		// On-premises installations get the first page, and every other installation gets the
		// second.
		if(VersionInfo.IsApplicationOnPrem())
		{
			bl.openURL("https://www.ibm.com/support/pages/ibm-spss-statistics-27-documentation");
		}
		else
			bl.openURL("http://www-01.ibm.com/support/docview.wss?uid=swg27049541");
	}

}
