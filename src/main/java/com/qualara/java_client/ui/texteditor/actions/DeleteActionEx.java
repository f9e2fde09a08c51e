/*
 * Removes the selected text from the pane's document without touching the clipboard, and is
 * enabled only while a selection exists.
 */
package com.qualara.java_client.ui.texteditor.actions;

import com.qualara.java_client.ui.texteditor.SpssTextPane;
import com.qualara.java_client.ui.texteditor.TextEditorFrame;

import java.awt.event.ActionEvent;

import javax.swing.text.BadLocationException;

/**
 * The editor action that "delete" command if there is a selection.
 */
public class DeleteActionEx extends BaseTextAction {

    /******************************************************************
     * Standard public constructor
     ******************************************************************/
    public DeleteActionEx(SpssTextPane inTextPane) {
        super("DeleteEx", inTextPane);
    }

    /******************************************************************
     * True if menu item should be enabled
     ******************************************************************/
    public boolean getMenuItemEnableStatus(TextEditorFrame inTextFrame) {
        boolean status = false;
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
        // The removal length is end minus start; for a selection from offset 5 to 12, seven
        // characters starting at 5 are removed. With no selection the two offsets are equal and
        // the length passed is 0.
        int selectionStart = mTextPane.getSelectionStart();

        int selectionEnd = mTextPane.getSelectionEnd();
        // Edits the document directly, so unlike cut the clipboard is left as it was.
        try {
            mTextPane.getDocument().remove(selectionStart, selectionEnd - selectionStart);
        } catch (BadLocationException e) {
            // A bad offset is only printed; the exception is not rethrown and the action simply
            // returns.
            e.printStackTrace();
        }
    }
}
