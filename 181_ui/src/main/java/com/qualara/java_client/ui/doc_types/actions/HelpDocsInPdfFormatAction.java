/*
 * Opens the product documentation page in a browser. On-premises installs get a page that depends
 * on the version, and all other installs get one fixed page.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.uitools.help.BrowserLaunch;

import java.awt.event.ActionEvent;

public class HelpDocsInPdfFormatAction extends SpssAction {

    /*---------------------------------------------------------------------------------------*
     * class constructor
     *---------------------------------------------------------------------------------------*/
    public HelpDocsInPdfFormatAction() {
        super("help_docs_in_pdf_format");
        configureAction(false);
    }

    /*---------------------------------------------------------------------------------------*
     * actionPerformed
     *---------------------------------------------------------------------------------------*/
    public void actionPerformed(ActionEvent ae) {

        setDialogMilestone();

        BrowserLaunch browserLaunch = BrowserLaunch.getBrowserLaunch();
        boolean isOnPrem = VersionInfo.IsApplicationOnPrem();
        if (isOnPrem) {
            // The major version is placed in the page path, so a major version of 31 gives a path
            // ending in -31-documentation.
            String majorVersion = VersionInfo.getMajorVersion().toString();
            browserLaunch.openURL("https://www.ibm.com/support/pages/ibm-spss-statistics-" + majorVersion + "-documentation");
        } else {
            // Installs that are not on-premises always get the same fixed page, whatever their
            // version.
            browserLaunch.openURL("https://www.ibm.com/support/pages/node/7235169");
        }
	}
}
