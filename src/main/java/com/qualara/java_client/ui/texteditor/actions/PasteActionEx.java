/*
 * Pastes into the pane under the separate name "PasteEx", with the same steps as the plain paste
 * action.
 */
package com.qualara.java_client.ui.texteditor.actions;

import com.qualara.java_client.ui.texteditor.SpssTextPane;

import java.awt.event.ActionEvent;

public class PasteActionEx extends BaseTextAction {

    /******************************************************************
     * Standard public constructor
     ******************************************************************/
    public PasteActionEx(SpssTextPane inTextPane) {
        super("PasteEx", inTextPane);
    }

    /******************************************************************
     * Standard action performed.
     ******************************************************************/
    public void actionPerformed(ActionEvent inEvent) {
        // Must stay before paste() so anything endCompoundEdit closes is finished before the
        // pasted text changes the document.
        mTextPane.endCompoundEdit(); // Commit any outstanding compound edits.
        mTextPane.paste();
    }
}
