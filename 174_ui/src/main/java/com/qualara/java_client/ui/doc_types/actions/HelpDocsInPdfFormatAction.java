/*
 * Help-menu action that opens the product documentation in the system browser, picking one of two
 * pages by whether the application runs on premises.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.uitools.help.BrowserLaunch;

import java.awt.event.ActionEvent;

/**
 * To get the Documentation In PDF format.
 */
public class HelpDocsInPdfFormatAction extends SpssAction {

    public HelpDocsInPdfFormatAction() {
        super("help_docs_in_pdf_format");
        configureAction(false);
    }
   
    @Override
    public void actionPerformed(ActionEvent evt) {

        // Marks the dialog milestone before the browser is launched.
        setDialogMilestone();

        
        BrowserLaunch bl = BrowserLaunch.getBrowserLaunch();
        // On-premises installs and all other deployments open different documentation pages.
        if (VersionInfo.IsApplicationOnPrem()) {
            VersionInfo.getMajorVersion().toString();
            bl.openURL("https://support.vendor.example/pages/statistics-32-documentation");
        }
        else {
            bl.openURL("https://support.vendor.example/pages/node/7268407");
        }
        
 }
    
}
