/*
 * Redoes the last undone edit through the pane, enabled only while the pane's undo manager reports
 * something to redo.
 */
package com.qualara.java_client.ui.texteditor.actions;

import com.qualara.java_client.ui.texteditor.SpssTextPane;
import com.qualara.java_client.ui.texteditor.TextEditorFrame;

import java.awt.event.ActionEvent;

/**
 * The editor action that redo previous undone edit.
 */
public class RedoAction extends BaseTextAction {

    /******************************************************************
     * Standard public constructor
     ******************************************************************/
    public RedoAction(SpssTextPane inTextPane) {
        super("Redo", inTextPane);
        // The action starts disabled; the enable status below then tracks the undo manager's redo
        // state.
        setEnabled(false);
    }

    /******************************************************************
     * True if menu item should be enabled
     ******************************************************************/
    public boolean getMenuItemEnableStatus(TextEditorFrame inTextFrame) {
        // Queried on each call, so it follows undos and redos as they happen.
        return mTextPane.getUndoManager().canRedo();
    }

    /******************************************************************
     * Standard action performed.
     ******************************************************************/
    public void actionPerformed(ActionEvent inEvent) {
        mTextPane.doRedo();
    }
}
