/*
 * Makes the table title visible as an undoable step added directly to the editor's undo manager.
 * The constructor registers the edit and then shows the title; undo hides it and redo shows it
 * again. The edit does not save the visibility the title had before. die clears the editor
 * reference, after which the superclass refuses undo and redo.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

public class InsertTableTitleEdit extends AbstractUndoableEdit
{
    LtEditorInfo mEditorInfo;

    static String copyright()
    {
        return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n";
    }

    /**
     * For edit: Insert Table Title
     * 
     */
    public InsertTableTitleEdit(LtEditorInfo ltEditorInfo)
    {
        super();
        mEditorInfo = ltEditorInfo;
        
        // The edit is added before showTitle runs, so it is already on the manager even if the
        // title change throws.
        mEditorInfo.getUndoManager().addEdit(this);
        
        // Do edit
        showTitle();
    }

    public void undo() throws CannotUndoException
    {
        super.undo();
        hideTitle();
    }

    public void redo() throws CannotRedoException
    {
        super.redo();
        showTitle();
    }

    public void die()
    {
        super.die();
        mEditorInfo = null;
    }

    private void showTitle()
    {
        PivotTable.SetShowTitle(mEditorInfo.getLightPivotTable().getTableHandle(), true);
    }

    private void hideTitle()
    {
        PivotTable.SetShowTitle(mEditorInfo.getLightPivotTable().getTableHandle(), false);   
    }

}
