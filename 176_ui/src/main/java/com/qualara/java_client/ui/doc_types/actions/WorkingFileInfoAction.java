/*
 * Runs the DISPLAY DICTIONARY command through the syntax manager and records a dialog milestone.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.documents.syntax.SyntaxMgr;

import java.awt.event.ActionEvent;

/**
 * DISPLAY DICTIONARY.
 */
public class WorkingFileInfoAction extends SpssAction {
    public WorkingFileInfoAction()
    {
        this("file_working_file_info");
    }
    
    
    public WorkingFileInfoAction(String key)
    {
        super(key);
        configureAction(true);
    }

    
    public String getIActionKey()
    {
        return "file_working_file_info";
    }

    
    public void actionPerformed(ActionEvent e)
    {
        SyntaxMgr mgr = SyntaxMgr.getSyntaxMgr();
        // The command text ends with a period and newline so that it is a complete syntax command.
        mgr.executeSyntax("DISPLAY DICTIONARY.\n");
        setDialogMilestone();
    }
}
