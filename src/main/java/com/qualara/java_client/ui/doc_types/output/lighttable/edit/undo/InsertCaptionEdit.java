/*
 * Sets the table caption to a localized default text as an undoable step added directly to the
 * editor's undo manager. The constructor registers the edit first and then writes the caption.
 * Undo clears the caption by setting it to null, and redo writes the default text again. die drops
 * the editor reference.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

public class InsertCaptionEdit extends AbstractUndoableEdit
{
    /**
     * Package-visible and set to null by die. After die the superclass rejects undo and redo
     * before this reference is used.
     */
    LtEditorInfo mEditorInfo;

    static String copyright()
    {
        return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n";
    }

    /**
     * For edit: Insert Caption
     * 
     */
    public InsertCaptionEdit(LtEditorInfo ltEditorInfo)
    {
        super();
        mEditorInfo = ltEditorInfo;
        
        mEditorInfo.getUndoManager().addEdit(this);
        
        // Do edit
        insertCaption();
    }

    public void undo() throws CannotUndoException
    {
        super.undo();
        removeCaption();
    }

    public void redo() throws CannotRedoException
    {
        super.redo();
        insertCaption();
    }

    public void die()
    {
        super.die();
        mEditorInfo = null;
    }

    private void insertCaption()
    {
        // The text is looked up on every insert, so redo writes the resource value current at that
        // time.
        PivotTable.SetCaption(mEditorInfo.getLightPivotTable().getTableHandle(),
                              LtResUtil.getString("InsertTableCaption"));
    }

    private void removeCaption()
    {
        // Undo passes null rather than a saved caption, so the caption is cleared.
        PivotTable.SetCaption(mEditorInfo.getLightPivotTable().getTableHandle(), null);   
    }

}
