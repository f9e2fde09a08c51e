/*
 * Menu action that flips index 0 of the table's rotate settings and leaves index 1 unchanged. The
 * check mark and the action both read the current array from PivotTable.GetRotateSettings on the
 * table handle. The action builds a RotateLabelEdit from the old pair followed by the new pair,
 * then reloads and redraws.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.RotateLabelEdit;

import java.awt.event.ActionEvent;

/**
 * Default Menu entry
 */
public class RotateOuterRowLabelsAction extends LtBaseAction {

    static String copyright() {
        return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n";
    }

	public RotateOuterRowLabelsAction(LtEditorInfo editorInfo) {
		super("RotateOuterRowLabels", editorInfo);
	}
	
	/*
	 * @see com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction#getMenuItemCheckStatus(com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame)
	 */
	public boolean getMenuItemCheckStatus(LtEditorFrame frame) {
		boolean[] settings = PivotTable.GetRotateSettings(mEditorInfo.getLightPivotTable().getTableHandle());
		// The check mark shows index 0 of the array; a null or empty array leaves the entry
		// unchecked.
		return (settings != null && (settings.length > 0 && settings[0]));
	}

	/*
	 * @see com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		boolean[] settings = PivotTable.GetRotateSettings(mEditorInfo.getLightPivotTable().getTableHandle());
		// Example: settings {false, true} give old values false, true and new values true, true,
		// so only the first flag flips.
		new RotateLabelEdit(mEditorInfo, settings[0], settings[1], !settings[0], settings[1]);
		mEditorInfo.reloadAndRedrawTable();
	}
}
