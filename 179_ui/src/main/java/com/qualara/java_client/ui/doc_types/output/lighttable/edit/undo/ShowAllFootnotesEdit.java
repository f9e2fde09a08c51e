package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;

import javax.swing.undo.CompoundEdit;

/**
 * Shows every hidden footnote; undo deletes the footnotes that this call made visible, using the
 * ids the library returned.
 */
public class ShowAllFootnotesEdit extends AbstractBaseUndoableEdit
{
    // data members
    private int[] shownFootnotesIds;

    /** Creates a new ShowAllFootnotesEdit change and performs it.
     * @param info: The LtEditorInfo
     */
    public ShowAllFootnotesEdit (LtEditorInfo info)
    {
        this(info, null);
    }

    /** Nested version of the constructor used when this edit may be proccessed as a part of
     * a CompundEdit
     * @param info The LtEditorInfo
     * @param compDelete the compound edit of which this edit is a part, or null if it is not nested.
     */
    public ShowAllFootnotesEdit (LtEditorInfo info, CompoundEdit compDelete)
    {
        // init must run first because mEditorInfo is used below.
        super.init(info);

        // if this is part of a larger edit, add this edit to that one, else add it to our edit manager
        if (compDelete != null)
            compDelete.addEdit(this);
        else
            mEditorInfo.getUndoManager().addEdit(this);

        // declare what needs to be done and do it
        doEdit(false);
    }

    /**
     * On undo the loop needs the ids saved by the earlier do pass; undoing without that pass would
     * hit a null array.
     */
    protected void doEdit (boolean undo)
    {
           // display hidden footnotes
        LightPivotTable ltPT = mEditorInfo.getLightPivotTable();
        if (undo)
        {
            // Only the ids returned by ShowAllFootnotes are removed, so footnotes that were
            // visible before stay.
            for(int i : shownFootnotesIds)
                PivotTable.DeleteFootnote(ltPT.getTableHandle(), i);
        }
        else
            shownFootnotesIds = PivotTable.ShowAllFootnotes(ltPT.getTableHandle());
    }
}
