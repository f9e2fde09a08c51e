/*
 * Menu action that swaps the pivot table's rows and columns through a transpose edit, then clears
 * break and keep-together settings and reloads the table.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.TransposeRowColEdit;

import java.awt.event.ActionEvent;

public class TransposeRowColAction extends LtBaseAction {
    static String copyright() {
        return "\n\n(C) Copyright Example Ltd. 1989, 2011.\n\n";
    }

    public TransposeRowColAction(LtEditorInfo editorInfo) {
        super("TransposeRowColumn", editorInfo);
    }

    public void actionPerformed(ActionEvent e) {
        TransposeRowColEdit transposeRowColEdit = new TransposeRowColEdit(this.mEditorInfo);
        // Break and keep-together settings are cleared after the transpose, so positions set on
        // the old rows and columns do not carry over to the swapped axes.
        this.mEditorInfo.clearBreakHereKeepTogether();
        this.mEditorInfo.reloadAndRedrawTable(true);
    }
}
