/*
 * Shows or hides the editor's main toolbar. The frame is learned only from the check-state query,
 * so toggling works only after that query has run.
 */
package com.qualara.java_client.ui.texteditor.actions;

import com.qualara.java_client.ui.texteditor.SpssTextPane;
import com.qualara.java_client.ui.texteditor.TextEditorFrame;

import java.awt.event.ActionEvent;

public class ToolbarAction extends BaseTextAction {
     /**
      * Cached by getMenuItemCheckStatus and read by actionPerformed; null until then.
      */
     TextEditorFrame mEditFrame;         
    /******************************************************************
     * Standard public constructor
     ******************************************************************/
    public ToolbarAction(SpssTextPane inTextPane) {
        super("Toolbar", inTextPane);
    }

    /******************************************************************
     * Identify that this action is of type "Check".
     ******************************************************************/
    public boolean getMenuItemCheckStatus(TextEditorFrame inTextFrame) {
    	mEditFrame = inTextFrame;
        // The check mark mirrors the main toolbar's current visibility.
        return inTextFrame.getCurrentMainToolbar().isVisible();
    }
    
    /******************************************************************
     * Standard action performed.
     ******************************************************************/
    public void actionPerformed(ActionEvent inEvent) {
    	// With no cached frame the click is ignored.
    	if (mEditFrame != null) {
            // 0 selects the main toolbar
            mEditFrame.toggleToolBarViewState(TextEditorFrame.MAIN_TOOLBAR);
    	}
    }
}
