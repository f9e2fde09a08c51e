/*
 * Records a table title change as an undoable step on the editor's undo manager and applies it
 * immediately; undo and redo write the saved old or new text back through the table handle.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

public class SetTableTitleEdit
    extends AbstractUndoableEdit
{    
    private LtEditorInfo mEditorInfo;
    private String mOldText;
    private String mNewText;

    public SetTableTitleEdit(LtEditorInfo editorInfo, String newText)
    {
        mEditorInfo = editorInfo;
        // The current title is saved before the new one is written, so undo restores whatever was
        // shown when the edit was made.
        mOldText = mEditorInfo.getLightPivotTable().getTableTitle();
        mNewText = newText;
        mEditorInfo.getUndoManager().addEdit(this);
        setTableTitle(false);
    }

    public void undo ()
        throws CannotUndoException
    {
        // AbstractUndoableEdit.undo throws CannotUndoException when the edit is dead or already
        // undone, so the title is only rewritten on a valid transition.
        super.undo ();
        setTableTitle(true);
    }

    /**
     * Re-does the title change.
     */
    public void redo ()
        throws CannotRedoException
    {
        super.redo ();
        setTableTitle(false);
    }

    /** Clean up. Release our data members */
    public void die ()
    {
        super.die(); // release my superclass' stuff

        mEditorInfo = null;

        mOldText = null;
        mNewText = null;
    }
    
    private void setTableTitle(boolean undo)
    {
        // set the displayed text into the table
        if (undo) 
            PivotTable.SetTableTitle(mEditorInfo.getLightPivotTable().getTableHandle(), mOldText);
        else
            PivotTable.SetTableTitle(mEditorInfo.getLightPivotTable().getTableHandle(), mNewText);
    }
}
