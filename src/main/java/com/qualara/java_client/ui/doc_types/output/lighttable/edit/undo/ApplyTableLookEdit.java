/*
 * Switches the whole table between two looks as one undoable step. The constructor adds itself to
 * the caller's compound edit, not the undo manager, and applies the new look at once; undo
 * reapplies the old look.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.shared.export.table_look.TableProperties;

import javax.swing.undo.CompoundEdit;

/**
 * This class holds an undoable edit action for applying a table look.
 */
public class ApplyTableLookEdit extends AbstractBaseUndoableEdit {

	private TableProperties oldLook;
	private TableProperties newLook;

	static String copyright() {
		return "\n\n(C) Copyright Sample Vendor 1989, 2011.\n\n";
	}
	
	public ApplyTableLookEdit(LtEditorInfo editorInfo, CompoundEdit ancestor, TableProperties oldLook, TableProperties newLook) {
		super.init(editorInfo);
		this.oldLook = oldLook;
		this.newLook = newLook;
		// Joining the ancestor before applying lets the caller undo this look change together with
		// its other edits.
		ancestor.addEdit(this);
		doEdit(false);
	}

	protected void doEdit(boolean isUndo) {
		final LightPivotTable table = mEditorInfo.getLightPivotTable();
		if (isUndo) {
			table.applyTableLook(oldLook, true);
		} else {
			table.applyTableLook(newLook, true);
		}		
	}
	
}
