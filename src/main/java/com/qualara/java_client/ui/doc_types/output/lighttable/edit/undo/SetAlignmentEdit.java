/*
 * Records one change to a cell's horizontal and vertical alignment, decimal offset and four
 * margins, addressed by a native cell handle, so that it can be undone and redone. The caller
 * supplies both the old and the new values. The constructor registers the edit with the editor's
 * undo manager and then applies the new values at once, so creating the object performs the
 * change. Undo and redo both go through doSetAlignment, which writes one of the two stored value
 * sets back with CellText.SetAlignment.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.bagpipe.factory.CellText;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

/**
 * The edit wrapper for the alignment and margins of a cell, given by its handle.
 */
public class SetAlignmentEdit extends AbstractUndoableEdit {

    /**
     * Only the constructor uses this, to reach the undo manager, because doSetAlignment addresses
     * the cell by its handle alone. die clears it.
     */
    private LtEditorInfo mEditorInfo;
    private long mCellHandle;
    
    private byte mOldHorzAlignment;
    private byte mOldVertAlignment;
    private double mOldDecimalOffset;
    private char mOldTopMargin;
    private char mOldBottomMargin;
    private char mOldLeftMargin;
    private char mOldRightMargin;
    
    private byte mNewHorzAlignment;
    private byte mNewVertAlignment;
    private double mNewDecimalOffset;
    private char mNewTopMargin;
    private char mNewBottomMargin;
    private char mNewLeftMargin;
    private char mNewRightMargin;
    
    public SetAlignmentEdit(LtEditorInfo editorInfo, long cellHandle, 
                            byte oldHorzAlignment, byte oldVertAlignment, double oldDecimalOffset,
                            char oldTopMargin, char oldBottomMargin, char oldLeftMargin, 
                            char oldRightMargin, byte newHorzAlignment, byte newVertAlignment, 
                            double newDecimalOffset, char newTopMargin, char newBottomMargin, 
                            char newLeftMargin, char newRightMargin) 
	{
        super();
        
        mEditorInfo = editorInfo;
        mCellHandle = cellHandle;
        mOldHorzAlignment = oldHorzAlignment;
        mOldVertAlignment = oldVertAlignment;
        mOldDecimalOffset = oldDecimalOffset;
        mOldTopMargin = oldTopMargin;
        mOldBottomMargin = oldBottomMargin;
        mOldLeftMargin = oldLeftMargin;
        mOldRightMargin = oldRightMargin;
        
        mNewHorzAlignment = newHorzAlignment;
        mNewVertAlignment = newVertAlignment;
        mNewDecimalOffset = newDecimalOffset;
        mNewTopMargin = newTopMargin;
        mNewBottomMargin = newBottomMargin;
        mNewLeftMargin = newLeftMargin;
        mNewRightMargin = newRightMargin;
        
        // The edit is registered before the new values are applied below, so the caller must not
        // apply them a second time.
        mEditorInfo.getUndoManager().addEdit(this);
        
        doSetAlignment(false);
        
    }

    public void undo() throws CannotUndoException {
        // super.undo throws CannotUndoException when the edit is dead or already undone, so the
        // old values are only written once that check has passed.
        super.undo();
        doSetAlignment(true);
    }
    
    public void redo() throws CannotRedoException {
        super.redo();
        doSetAlignment(false);
    }
    
    public void die() {
        super.die();
        mEditorInfo = null;
    }
	
    private void doSetAlignment(boolean undo) {
        
        // When undo is true the old set is restored. When it is false, as it is for the
        // constructor and for redo, the new set is written.
        if (undo) {
            
            CellText.SetAlignment(mCellHandle, mOldHorzAlignment, mOldVertAlignment, 
                                  mOldDecimalOffset, mOldTopMargin, mOldBottomMargin, 
                                  mOldLeftMargin, mOldRightMargin);
            
        } else {
            
            CellText.SetAlignment(mCellHandle, mNewHorzAlignment, mNewVertAlignment, 
                                  mNewDecimalOffset, mNewTopMargin, mNewBottomMargin, 
                                  mNewLeftMargin, mNewRightMargin);
            
        }        
    }
	
}
