/*
 * Opens the PDF documentation web page in the browser, choosing between two pages depending on
 * whether the application runs on premises or in the cloud.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.uitools.help.BrowserLaunch;

import java.awt.event.ActionEvent;

/**
 * HelpDocsInPdfFormatAction class.
 */
public class HelpDocsInPdfFormatAction extends SpssAction {

	public HelpDocsInPdfFormatAction() {
		super("help_docs_in_pdf_format");
		configureAction(false);
	}

	/**
	 * Go to the PDF documentation page.
	 */
	public void actionPerformed(ActionEvent actionEvent) {
		BrowserLaunch bl = BrowserLaunch.getBrowserLaunch();
		// The check on premises versus cloud decides which of the two addresses is opened; there
		// is no other case.
		if (VersionInfo.IsApplicationOnPrem()) {
			bl.openURL("http://www.vendor.example/support/docview.wss?uid=ibm10874712"); // on-prem
		} else {
			bl.openURL("http://www-01.vendor.example/support/docview.wss?uid=swg27049541"); // cloud
		}
	}
}
