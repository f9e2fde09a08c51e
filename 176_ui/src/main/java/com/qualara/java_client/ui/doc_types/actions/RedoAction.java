/*
 * Redoes the last undone edit in the active frame. Syntax frames redo through their syntax view;
 * other frames redo through the frame's undo manager. The toolbar is refreshed afterwards.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

/**
 * 
 * Handles the "Redo" menu action.  It extends SpssAction.
 */
public class RedoAction extends SpssAction {

	public RedoAction() {		
		this("edit_redo");
	}

	public RedoAction(String actionKey) {
		super(actionKey);
    	configureAction(true);

	}

	public boolean getMenuItemEnableStatus(ITopWindow frm) {
		if (frm instanceof SpssFrame) {
			// Enabling depends on the frame's undo manager even for syntax frames; windows that
			// are not frames defer to the base class.
			return ((SpssFrame)frm).getUndoManager().canRedo();
		}
		return super.getMenuItemEnableStatus(frm);
	}
	
	public void actionPerformed(ActionEvent ae) {
		SpssFrame frm = getFrame(((Container)ae.getSource()).getParent());
		if (frm instanceof SyntaxFrame) {
			((SyntaxFrame)frm).getSyntaxView().doRedo();
			setDialogMilestone();
		} else {
			if (frm.getUndoManager().canRedo()) {
				frm.getUndoManager().redo();
				setDialogMilestone();
			} else {
				// When nothing can be redone, the action disables itself and logs a message
				// instead of calling redo().
				this.setEnabled(false);
				System.out.println("No action to Redo.");
			}
		}

		// The refresh runs on every path, so the undo and redo buttons reflect the new state.
		frm.updateToolbarEnableStatus();  // Undo/redo and data grid selection in data editor
	}	

	public String getIActionKey() {
		return "edit_redo";
	}
}
