package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;

/**
 * Toggles display of hidden rows and keeps the row heights from before the change so undo can
 * restore them.
 */
public class ShowHiddenRowEdit extends AbstractBaseUndoableEdit
{
    // data members
    private boolean mOldToShowHidden;
    private boolean mNewToShowHidden;
    private int[]     mOldRowHeights;

    /** Creates a new ShowHiddenRowEdit change and performs it.
     * @param info LtEditorInfo
     * @param toShowHidden whether hidden rows are displayed
     */
    public ShowHiddenRowEdit (LtEditorInfo info, boolean toShowHidden)
    {
        super.init(info);

        // Old flag and heights are captured before doEdit changes the table.
        mOldToShowHidden = info.getLightPivotTable().showHiddenRow();
        mNewToShowHidden = toShowHidden;

        mOldRowHeights = info.getLightPivotTable().getTableMeasurer().getRowHeights();

        // add the edit
        super.addUndoableEdit (this);

        // declare what needs to be done and do it
        doEdit(false);
    }

    protected void doEdit (boolean undo)
    {
        LightPivotTable ltPT = mEditorInfo.getLightPivotTable();

        if (undo)
        {
            ltPT.setShowHiddenRow(mOldToShowHidden);
        }
        else
        {
            ltPT.setShowHiddenRow(mNewToShowHidden);
        }

        // reload the table
        mEditorInfo.reloadAndRedrawTable(true);

        // Get the current values
        int[] sourceHeights = ltPT.getTableMeasurer().getRowHeights();

        // Set the appropriate values
        int[] targetHeights = undo ? mOldRowHeights : sourceHeights;
        // On redo the heights just measured after the reload are written back; a null measurement
        // skips the write.
        if (targetHeights != null)
            PivotTable.SetRowHeights(ltPT.getTableHandle(), (int[])targetHeights.clone());

        // The flag is reset to false after the heights are set, so the stored flag affects only
        // this reload.
        mEditorInfo.getLightPivotTable().setShowHiddenRow(false);
    }
}
