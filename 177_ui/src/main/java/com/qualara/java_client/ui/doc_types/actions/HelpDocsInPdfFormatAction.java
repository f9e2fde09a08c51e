package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.uitools.help.BrowserLaunch;

import java.awt.event.ActionEvent;

/**
 * Action class for Help->Docs In PDF Format
 */
public class HelpDocsInPdfFormatAction extends SpssAction {

	public HelpDocsInPdfFormatAction() {
		super("help_docs_in_pdf_format");//$NON-NLS-1$
		configureAction(false);
	}

	/**
	 * Open PDF Documentation Web Page in the standard web browser
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// Recorded before the browser opens, so it is set even if the launch fails.
		setDialogMilestone();
        BrowserLaunch browserLaunch = BrowserLaunch.getBrowserLaunch();
        // On-premises installs open a different documentation page than other installs.
        if(VersionInfo.IsApplicationOnPrem()) {
        	browserLaunch.openURL("https://www.ibm.com/support/pages/ibm-spss-statistics-31010-documentation");//$NON-NLS-1$            
        } else {
        	browserLaunch.openURL("https://www.ibm.com/support/pages/node/7244619");//$NON-NLS-1$            
        }
	}
}
