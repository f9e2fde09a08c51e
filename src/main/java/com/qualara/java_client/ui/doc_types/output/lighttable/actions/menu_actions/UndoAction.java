/*
 * Menu action that undoes the last edit through the editor's undo manager and redraws the table so
 * the display shows the restored state.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;

import java.awt.event.ActionEvent;

public class UndoAction extends LtBaseAction {
    static String copyright() {
        return "\n\n(C) Copyright Example Ltd. 1989, 2011.\n\n";
    }

    public UndoAction(LtEditorInfo editorInfo) {
        super("Undo", editorInfo);
    }

    /**
     * The label is refreshed from resources when an undo manager exists; without one the item
     * is disabled.
     */
    public boolean getMenuItemEnableStatus(LtEditorFrame frame) {
        if (this.mEditorInfo.getUndoManager() != null) {
            putValue("Name", LtResUtil.getString(this.mActionId));
            return this.mEditorInfo.getUndoManager().canUndo();
        }
        return false;
    }

    public void actionPerformed(ActionEvent e) {
        // This assumes an undo manager exists, which getMenuItemEnableStatus requires before it
        // enables the item.
        this.mEditorInfo.getUndoManager().undo();
        this.mEditorInfo.reloadAndRedrawTable(true);
    }
}
