/*
 * Opens an in-place editor on the single selected item, provided the table is not locked and the
 * item has an edit handler; any text already being edited is committed first.
 */
package com.qualara.pivottable.gui.actions.menu_actions;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.gui.TableEditorFrame;
import com.qualara.pivottable.gui.actions.PTBaseAction;
import com.qualara.pivottable.gui.editing.InPlaceEditor;
import com.qualara.pivottable.selection.SelectionMgr;
import com.qualara.pivottable.selection.SelectionProcessor;

import java.awt.event.ActionEvent;

/**
 * Opens the text of the selected cell or label for editing.
 */
@SuppressWarnings("serial")
public class EditTextAction extends PTBaseAction {

	public EditTextAction(PTInfo info) {
		super("EditText", info); //$NON-NLS-1$
	}

	public boolean getMenuItemEnableStatus(TableEditorFrame frame) {
		SelectionMgr selMgr = mEditorInfo.getSelectionMgr();
		return selMgr.size() == 1 && !mEditorInfo.isSpvLocked()
				&& SelectionProcessor.getEditHandler(mEditorInfo, selMgr.get(0)) != null;
	}

	public void actionPerformed(ActionEvent e) {
		// The enable conditions are checked again here, with a null frame, which the check never
		// reads.
		if (!getMenuItemEnableStatus(null)) {
			return;
		}
		// The open editor is committed before a new one is created, so its pending text is kept.
		if (mEditorInfo.getTextEditor() != null) {
			mEditorInfo.getTextEditor().commitEdit();
		}
		new InPlaceEditor(mEditorInfo, mEditorInfo.getSelectionMgr().get(0));
	}
}
