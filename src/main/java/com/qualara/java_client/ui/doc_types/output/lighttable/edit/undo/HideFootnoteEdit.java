/*
 * Hides one footnote as a child of a compound edit, which is required. The constructor adds this
 * edit to the parent and then hides the footnote at once. Undo calls SetFootnote for the same id
 * with empty strings for both text arguments, and redo hides the footnote again.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;

import javax.swing.undo.CompoundEdit;

public class HideFootnoteEdit extends AbstractBaseUndoableEdit
{

    private int mFootnoteId;

    static String copyright()
    {
        return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n";
    }

    /**
     * For edit: Hide footnote
     * 
     */
    public HideFootnoteEdit(LtEditorInfo ltEditorInfo, CompoundEdit parentEdit, int footnoteId)
    {
        super.init(ltEditorInfo);
        mFootnoteId = footnoteId;
        // parentEdit is dereferenced without a null check, unlike the caption and title edits, so
        // a parent must always be supplied.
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
            PivotTable.HideFootnote(lpt.getTableHandle(), mFootnoteId);
        }
    }

}
