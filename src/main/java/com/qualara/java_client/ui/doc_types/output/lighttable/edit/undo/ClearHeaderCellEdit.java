/*
 * Clears the text of one heading node as part of a caller's compound edit. Doing or redoing sets
 * the node's string to empty. Undo writes back the text the caller passed in, which must be the
 * node's text before clearing.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;

import javax.swing.undo.CompoundEdit;

public class ClearHeaderCellEdit extends AbstractBaseUndoableEdit {

	private long mNodeHandle;
	private String mOldCellText;

	static String copyright() {
		return "\n\n(C) Copyright Sample Vendor 1989, 2011.\n\n";
	}
	
	public ClearHeaderCellEdit(LtEditorInfo editorInfo, CompoundEdit ancestor, long nodeHandle, String oldCellText) {
		super.init(editorInfo);
		this.mNodeHandle = nodeHandle;
		this.mOldCellText = oldCellText;
		// The edit joins the ancestor before clearing, so it is undone with the rest of the group.
		ancestor.addEdit(this);
		doEdit(false);
	}

	public void die() {
		super.die();
	}
	
	protected void doEdit(boolean undo) {
		final long tableHandle = mEditorInfo.getLightPivotTable().getTableHandle();
		if (undo) {
			DisplayHeadings.SetNodeString(tableHandle, mNodeHandle, mOldCellText);
		}
		else {
			DisplayHeadings.SetNodeString(tableHandle, mNodeHandle, "");		
		}		
	}

}
