/*
 * Base for workbook actions. It passes the action id to SpssAction and ignores triggers, so
 * subclasses must override actionPerformed to act.
 */
package com.qualara.java_client.ui.doc_types.actions.workbook;

import com.qualara.java_client.ui.doc_types.actions.SpssAction;

import java.awt.event.ActionEvent;

public class WorkbookBaseAction extends SpssAction {

    public WorkbookBaseAction(String aActionID) {
        super(aActionID);
    }

    /**
     * Does nothing; subclasses supply the behaviour.
     */
    @Override
    public void actionPerformed(ActionEvent aEvent) {
    }
}
