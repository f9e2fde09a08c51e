package com.qualara.java_client.ui.texteditor.actions;

import com.qualara.java_client.ui.texteditor.SpssTextPane;

import java.awt.event.ActionEvent;

/**
 * The editor action for the glossary.
 */
public class GlossaryAction extends BaseTextAction {

    /******************************************************************
     * Standard public constructor
     ******************************************************************/
    public GlossaryAction(SpssTextPane inTextPane) {
        // Registered only under the id "Glossary"; it is not in TextActionMgr's list, so a lookup
        // gets a plain BaseTextAction.
        super("Glossary", inTextPane);
    }

    /******************************************************************
     * Standard action performed.
     ******************************************************************/
    public void actionPerformed(ActionEvent inEvent) {
        // nothing to do
    }
}
