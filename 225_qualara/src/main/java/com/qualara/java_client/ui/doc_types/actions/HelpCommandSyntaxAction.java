/*
 * Opens the command syntax reference PDF from the application home directory. The subscription
 * variant is used when the version is a subscription. The menu item is hidden in the student
 * version.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.Vector;

/**
 * Action for opening the Command Syntax help file.
 */
public class HelpCommandSyntaxAction extends SpssAction
{
    public HelpCommandSyntaxAction()
    {
        super("help_command_syntax_ref");
        configureAction(false);
    }
    
    @Override
    public boolean showMenu() {
        return !VersionInfo.isStudentVersion();
    }
       
    @Override
    public void actionPerformed(ActionEvent e)
    {
        String filename;
        
        if (VersionInfo.IsSPSSSubscription()) {
            filename = "syntaxreference_sub.pdf";  
        }
        else {
            filename = "syntaxreference.pdf";
        }
        
        // The path joins the application.home system property and the file name; if the property
        // is unset, Java string concatenation puts the text null at the front.
        filename = System.getProperty("application.home") + File.separator + filename;
        
         Vector<String> docs = new Vector<String>(1);
         docs.add(filename);
        
         // The single path is handed to launchDocument as a one-element Vector.
         UserMenuAction.launchDocument(docs); 
    }
}
