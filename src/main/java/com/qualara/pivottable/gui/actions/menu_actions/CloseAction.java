package com.qualara.pivottable.gui.actions.menu_actions;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.gui.actions.PTBaseAction;

import java.awt.event.ActionEvent;

/**
 * Closes the Pivot Table Editor (in its frame or in place in the viewer); a text being edited
 * is committed first.
 */
@SuppressWarnings("serial")
public class CloseAction extends PTBaseAction {

	public CloseAction(PTInfo info) {
		super("Close", info); //$NON-NLS-1$
	}

	public void actionPerformed(ActionEvent e) {
		// A pending text edit is committed first, so its text is not lost when the editor closes.
		if (mEditorInfo.getTextEditor() != null) {
			mEditorInfo.getTextEditor().commitEdit();
		}
		if (mEditorInfo.getTableEditor() != null) {
			mEditorInfo.getTableEditor().close(true);
		}
	}
}
