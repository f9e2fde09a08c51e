package com.qualara.java_client.ui.texteditor.actions;

import com.qualara.java_client.ui.texteditor.SpssTextPane;
import com.qualara.java_client.ui.texteditor.TextEditorFrame;

import java.awt.event.ActionEvent;

/**
 * The editor action that cuts the selection.  This can be on the clipboard.
 */
public class CutAction extends BaseTextAction {

    /******************************************************************
     * Standard public constructor
     ******************************************************************/
    public CutAction(SpssTextPane inTextPane) {
        // The id "Cut" is the key TextActionMgr files this action under, so it must stay unique
        // among registered actions.
        super("Cut", inTextPane);
    }

    /******************************************************************
     * True if menu item should be enabled
     ******************************************************************/
    public boolean getMenuItemEnableStatus(TextEditorFrame inTextFrame) {
        boolean status = false;
        // Swing returns null rather than an empty string when nothing is selected, so both cases
        // leave the item disabled.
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
        mTextPane.cut();
    }
}
