/*
 * Menu action that swaps the source and target categories held by AbstractReorderAction. It builds
 * a ReorderCategoryEdit with the last flag true, where the insert-before action passes false. It
 * then clears the break-here and keep-together marks and reloads, and unlike inserts it does not
 * move any column widths.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.ReorderCategoryEdit;

import java.awt.event.ActionEvent;

/**
 * Default Menu entry
 */
public class ReorderSwapAction extends AbstractReorderAction {

	static String copyright() {
        return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n";
    }

	public ReorderSwapAction(LtEditorInfo editorInfo) {
		super("Swap", editorInfo);
	}

	/*
	 * @see com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		new ReorderCategoryEdit(mEditorInfo, mSourceMoveInfo, mTargetMoveInfo, true);
		mEditorInfo.clearBreakHereKeepTogether();
		mEditorInfo.reloadAndRedrawTable();
	}
}
