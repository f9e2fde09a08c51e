/*
 * Menu action that returns the table to its state before any recorded edit. It calls undo on the
 * undo manager until nothing more can be undone, then reloads with true passed to
 * reloadAndRedrawTable. The entry is enabled whenever there is anything to undo or redo.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;

import java.awt.event.ActionEvent;

/**
 * Default Menu entry
 */
public class RestoreAction extends LtBaseAction {

    static String copyright() {
        return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n";
    }

	public RestoreAction(LtEditorInfo editorInfo) {
		super("Restore", editorInfo);
	}

	/*
	 * @see com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction#getMenuItemEnableStatus(com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame)
	 */
	public boolean getMenuItemEnableStatus(LtEditorFrame frame) {
		// Redo also counts, so the entry stays enabled after a full restore as long as the manager
		// can still redo.
		return (mEditorInfo.getUndoManager().canUndo() || mEditorInfo.getUndoManager().canRedo());
	}

    /*
	 * @see com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		// Undoes one edit per pass and stops as soon as canUndo is false, so an empty history
		// makes no calls at all.
		while(mEditorInfo.getUndoManager().canUndo()) {
			mEditorInfo.getUndoManager().undo();
        }
		mEditorInfo.reloadAndRedrawTable(true);
	}
}
