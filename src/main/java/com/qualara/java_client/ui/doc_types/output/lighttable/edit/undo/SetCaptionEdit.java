/*
 * Makes a change to a pivot table's caption undoable. The constructor reads the table's current
 * caption as the old text, registers the edit and writes the new text at once through
 * PivotTable.SetCaption. Undo and redo write the old or new text back, and the table handle is
 * looked up again on each call.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.CompoundEdit;

/**
 * The edit wrapper for a tables caption.
 */
public class SetCaptionEdit extends AbstractUndoableEdit {

    private LtEditorInfo mEditorInfo;
    private String mOldText;
    private String mNewText;
    
    public SetCaptionEdit(LtEditorInfo editorInfo, String newText) {
        
        super();
        
        mEditorInfo = editorInfo;
        mOldText = mEditorInfo.getLightPivotTable().getTableCaption();
        mNewText = newText;
        
        mEditorInfo.getUndoManager().addEdit(this);
        
        setCaption(false);
        
    }
	
	/**
	 * When compound is non-null, the edit joins that CompoundEdit instead of the undo manager, so
	 * it is undone together with the compound's other edits. When compound is null, this
	 * constructor behaves like the other one.
	 */
	public SetCaptionEdit(LtEditorInfo editorInfo, CompoundEdit compound, String newText) {
		super();
		mEditorInfo = editorInfo;
		mOldText = mEditorInfo.getLightPivotTable().getTableCaption();
		mNewText = newText;
		if(compound!=null)
			compound.addEdit(this);
		else
			mEditorInfo.getUndoManager().addEdit(this);
		
		setCaption(false);
		
	}

    public void undo() throws CannotUndoException {
        super.undo();
        setCaption(true);
    }
    
    public void redo() throws CannotRedoException {
        super.redo();
        setCaption(false);
    }
    
    public void die() {
        super.die();
        mEditorInfo = null;
        mOldText = mNewText = null;
    }
	
    private void setCaption(boolean undo) {
        
        if (undo) {
            PivotTable.SetCaption(mEditorInfo.getLightPivotTable().getTableHandle(), mOldText);
            
        } else {
            PivotTable.SetCaption(mEditorInfo.getLightPivotTable().getTableHandle(), mNewText);
        }
    }
	
}
