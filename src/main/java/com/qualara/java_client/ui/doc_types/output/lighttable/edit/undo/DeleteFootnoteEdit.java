/*
 * Deletes one footnote from the table as a child of a compound edit supplied by the caller. The
 * constructor registers this edit with the parent and then applies it at once. doEdit calls
 * DeleteFootnote for do and redo, and for undo it calls SetFootnote on the same id with empty
 * strings for both text arguments.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;

import javax.swing.undo.CompoundEdit;

public class DeleteFootnoteEdit extends AbstractBaseUndoableEdit
{

    /**
     * Id of the footnote, fixed at construction and used by both the delete call and the undo
     * call.
     */
    private int mFootnoteId;

    static String copyright()
    {
        return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n";
    }

    /**
     * For edit: Delete footnote
     * 
     */
    public DeleteFootnoteEdit(LtEditorInfo ltEditorInfo, CompoundEdit parentEdit, int footnoteId)
    {
        super.init(ltEditorInfo);
        mFootnoteId = footnoteId;
        // The edit is registered before the delete runs, and parentEdit is dereferenced without a
        // null check, so a parent must be supplied.
        parentEdit.addEdit(this);
        doEdit(false);
    }

    @Override
    protected void doEdit(boolean undo)
    {
        LightPivotTable lpt = mEditorInfo.getLightPivotTable();
        if (undo)
        {
            PivotTable.SetFootnote(lpt.getTableHandle(), mFootnoteId, "", "");
        }
        else
        {
            PivotTable.DeleteFootnote(lpt.getTableHandle(), mFootnoteId);
        }
    }

}
