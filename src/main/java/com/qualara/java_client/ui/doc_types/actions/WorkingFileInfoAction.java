/*
 * Runs DISPLAY DICTIONARY through SyntaxMgr whenever the action fires; the event itself is not
 * used.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.documents.syntax.SyntaxMgr;

import java.awt.event.ActionEvent;

public class WorkingFileInfoAction extends SpssAction {
    public WorkingFileInfoAction() {
        this("file_working_file_info");
    }

    /**
     * Configures the action with its icon included.
     */
    public WorkingFileInfoAction(String actionId) {
        super(actionId);
        configureAction(true);
    }

    public void actionPerformed(ActionEvent ae) {
        SyntaxMgr syntaxMgr = SyntaxMgr.getSyntaxMgr();
        syntaxMgr.executeSyntax("DISPLAY DICTIONARY.\n");
    }
}
