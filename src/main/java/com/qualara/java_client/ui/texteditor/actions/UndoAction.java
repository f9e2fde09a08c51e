/*
 * Undoes the last edit through the pane and is enabled only while the pane's undo manager has
 * something to undo.
 */
package com.qualara.java_client.ui.texteditor.actions;

import com.qualara.java_client.ui.texteditor.SpssTextPane;
import com.qualara.java_client.ui.texteditor.TextEditorFrame;

import java.awt.event.ActionEvent;

/**
 * The editor undo action.
 */
public class UndoAction extends BaseTextAction {

    /******************************************************************
     * Standard public constructor.
     ******************************************************************/
    public UndoAction(SpssTextPane inTextPane) {
        super("Undo", inTextPane);
        // Starts disabled; the enable status below then follows the undo manager.
        setEnabled(false);
    }

    /******************************************************************
     * True if menu item should be enabled.
     ******************************************************************/
    public boolean getMenuItemEnableStatus(TextEditorFrame inTextFrame) {
        // Checked on each call, so it follows edits, undos and redos as they occur.
        return mTextPane.getUndoManager().canUndo();
    }

    /******************************************************************
     * Standard action performed.
     ******************************************************************/
    public void actionPerformed(ActionEvent inEvent) {
        mTextPane.doUndo();
    }
}
