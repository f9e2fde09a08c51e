package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;

/**
 * Toggles display of hidden columns and keeps the column widths from before the change so undo can
 * restore them.
 */
public class ShowHiddenColumnEdit extends AbstractBaseUndoableEdit
{
    // data members
    private boolean mOldToShowHidden;
    private boolean mNewToShowHidden;
    private int[]     mOldColumnWidths;

    /** Creates a new ShowHiddenColumnEdit change and performs it.
     * @param info LtEditorInfo
     * @param toShowHidden whether hidden cols are displayed
     */
    public ShowHiddenColumnEdit (LtEditorInfo info, boolean toShowHidden)
    {
        super.init(info);

        // Old flag and widths are captured before doEdit changes the table.
        mOldToShowHidden = info.getLightPivotTable().showHiddenCol();
        mNewToShowHidden = toShowHidden;

        mOldColumnWidths = info.getLightPivotTable().getTableMeasurer().getColumnWidths();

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
            ltPT.setShowHiddenColumn(mOldToShowHidden);
        }
        else
        {
            ltPT.setShowHiddenColumn(mNewToShowHidden);
        }

        // reload the table
        mEditorInfo.reloadAndRedrawTable(true);

        // Get the current values
        int[] sourceWidths = ltPT.getTableMeasurer().getColumnWidths();

        // Set the appropriate values
        int[] targetWidths = undo ? mOldColumnWidths : sourceWidths;
        // On redo the widths just measured after the reload are written back; a null measurement
        // skips the write.
        if (targetWidths != null)
            PivotTable.SetColumnWidths(ltPT.getTableHandle(), (int[])targetWidths.clone());

        // The show-hidden flag is always reset to false after the widths are set, so the stored
        // flag only steers the reload.
        mEditorInfo.getLightPivotTable().setShowHiddenColumn(false);
    }
}
