/*
 * Inserts a page break by delegating to the pane; the action itself has no enable or check logic.
 */
package com.qualara.java_client.ui.texteditor.actions;

import com.qualara.java_client.ui.texteditor.SpssTextPane;

import java.awt.event.ActionEvent;

/******************************************************************
 * The editor action that inserts a page break.
 ******************************************************************/
public class InsertPageBreakAction extends BaseTextAction {

    /******************************************************************
     * Standard public constructor
     ******************************************************************/
    public InsertPageBreakAction(SpssTextPane inTextPane) {
        super("InsertPageBreak", inTextPane);
    }

    /******************************************************************
     * Standard action performed.
     ******************************************************************/
    public void actionPerformed(ActionEvent inEvent) {
        // The event is not passed on, so the pane's doInsertPageBreak works only from its own
        // state.
        mTextPane.doInsertPageBreak();
    }
}
