/*
 * Scrolls the editor up a page by handing the triggering event to the pane's doPageUp; no enable
 * or check logic is defined here.
 */
package com.qualara.java_client.ui.texteditor.actions;

import com.qualara.java_client.ui.texteditor.SpssTextPane;

import java.awt.event.ActionEvent;

/**
 * Page up action.
 */
public class PageUpAction extends BaseTextAction {

    /******************************************************************
     * Standard public constructor
     ******************************************************************/
    public PageUpAction(SpssTextPane inTextPane) {
        super("PageUp", inTextPane);
    }

    /******************************************************************
     * Standard action performed
     ******************************************************************/
    public void actionPerformed(ActionEvent inEvent) {
        // The event is passed on unchanged, so the pane can use its details.
        mTextPane.doPageUp(inEvent);
    }
}
