/*
 * Shows or hides the editor's formatting toolbar. The frame is only learned when the menu asks for
 * the check state, so toggling depends on that query having happened first.
 */
package com.qualara.java_client.ui.texteditor.actions;

import com.qualara.java_client.ui.texteditor.SpssTextPane;
import com.qualara.java_client.ui.texteditor.TextEditorFrame;

import java.awt.event.ActionEvent;

public class FormatingToolbarAction extends BaseTextAction {
     /**
      * Set by getMenuItemCheckStatus and read by actionPerformed; stays null until a check-state
      * query has run.
      */
     TextEditorFrame mEditFrame;         
    /******************************************************************
     * Standard public constructor
     ******************************************************************/
    public FormatingToolbarAction(SpssTextPane inTextPane) {
        super("FormatingToolbar", inTextPane);
    }

    /******************************************************************
     * Identify that this action is of type "Check".
     ******************************************************************/
    public boolean getMenuItemCheckStatus(TextEditorFrame inTextFrame) {
    	mEditFrame = inTextFrame;
        // The check mark mirrors the current visibility of the formatting toolbar.
        return inTextFrame.getCurrentFormatingToolbar().isVisible();
    }
    
    /******************************************************************
     * Standard action performed.
     ******************************************************************/
    public void actionPerformed(ActionEvent inEvent) {
        // Without a cached frame the action does nothing.
        if (mEditFrame != null) {
            // 1 selects the formatting toolbar
            mEditFrame.toggleToolBarViewState(TextEditorFrame.FORMAT_TOOLBAR);
        }
    }
}
