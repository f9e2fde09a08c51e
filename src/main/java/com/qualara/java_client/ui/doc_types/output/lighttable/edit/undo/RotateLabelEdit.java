/*
 * Records a change of the row and column label rotation flags as an undoable edit. The constructor
 * stores both the old and the new flag pairs, registers itself with the undo manager and applies
 * the new pair at once. Undo writes the old pair and redo the new pair, both through
 * PivotTable.SetRotateSettings on the table handle. Each call sets both flags together, so the
 * caller's old values for both must be accurate.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

public class RotateLabelEdit extends AbstractUndoableEdit {
	
	private LtEditorInfo mEditorInfo = null;
	/**
	 * The old flags come from the caller and are not read from the table, so undo restores exactly
	 * what was passed in.
	 */
	private boolean mOldRotateRowLabel = false;
	private boolean mOldRotateColumLabel = false;	
	private boolean mRotateRowLabel = false;
	private boolean mRotateColumLabel = false;
	
	static String copyright() {
        return "\n\n(C) Copyright Example Software Ltd. 1989, 2011.\n\n"; //$NON-NLS-1$
    }

	public RotateLabelEdit(LtEditorInfo editorInfo, boolean oldRotateRowLabel, boolean oldRotateColLabel, boolean rotateRowLabel, boolean rotateColLabel) {
		mEditorInfo = editorInfo;
		
		mOldRotateRowLabel = oldRotateRowLabel;
		mOldRotateColumLabel = oldRotateColLabel;
		
		mRotateRowLabel = rotateRowLabel;
		mRotateColumLabel = rotateColLabel;
		
		mEditorInfo.getUndoManager().addEdit(this);
		
		doEdit(false);
	}
	
	public void undo() throws CannotUndoException {
		super.undo();
		doEdit(true);
	}
	
	public void redo() throws CannotRedoException {
		super.redo();
		
		doEdit(false);
	}
	
    public void die()
    {
        // Only the base state is ended; the editor reference is kept, and the base class then
        // rejects undo and redo.
        super.die();
    }
    
    private void doEdit(boolean isUndo) {
    	
    	LightPivotTable table = mEditorInfo.getLightPivotTable();
    	
    	if ( isUndo ) {
    		PivotTable.SetRotateSettings(table.getTableHandle(), mOldRotateRowLabel, mOldRotateColumLabel);
    	} else {
    		PivotTable.SetRotateSettings(table.getTableHandle(), mRotateRowLabel, mRotateColumLabel);
    	}
	}
}
