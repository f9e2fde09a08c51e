/*
 * Cuts the pane's selection and reports itself enabled only while text is selected, matching the
 * plain cut action under the separate name "CutEx".
 */
package com.qualara.java_client.ui.texteditor.actions;

import com.qualara.java_client.ui.texteditor.SpssTextPane;
import com.qualara.java_client.ui.texteditor.TextEditorFrame;

import java.awt.event.ActionEvent;

public class CutActionEx extends BaseTextAction {

    /******************************************************************
     * Standard public constructor
     ******************************************************************/
    public CutActionEx(SpssTextPane inTextPane) {
        super("CutEx", inTextPane);
    }

    /******************************************************************
     * True if menu item should be enabled
     ******************************************************************/
    public boolean getMenuItemEnableStatus(TextEditorFrame inTextFrame) {
        boolean status = false;
        // A pane with no selection returns null here, and the null test below catches that before
        // length is read; an empty string is also treated as nothing selected.
        String sel = mTextPane.getSelectedText();
        if (sel != null && sel.length() > 0) {
            status = true;
        }
        return status;
    }

    /******************************************************************
     * Standard action performed.
     ******************************************************************/
    public void actionPerformed(ActionEvent inEvent) {
        // Delegates straight to the pane; the selection is not rechecked here.
        mTextPane.cut();
    }
}
