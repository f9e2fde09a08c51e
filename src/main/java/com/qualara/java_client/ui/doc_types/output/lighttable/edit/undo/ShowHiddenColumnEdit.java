package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;

/**
 * On undo action, the table is returned to its state before toggle "display hidden columns" was issued on it.
 * Column widths are restored as well.
 */
public class ShowHiddenColumnEdit extends AbstractBaseUndoableEdit {


    private boolean mOldToShowHidden;
    private boolean mNewToShowHidden;

    /**
     * Widths captured before the toggle so undo can put the table back to its earlier layout.
     */
    private int[] mOldColumnWidths;

    public ShowHiddenColumnEdit(LtEditorInfo ltEditorInfo, boolean newToShowHidden){

        init(ltEditorInfo);

        LightPivotTable lighPt = ltEditorInfo.getLightPivotTable();
        mOldToShowHidden = lighPt.showHiddenCol();
        mNewToShowHidden = newToShowHidden;
        // Captured before doEdit runs, so these are the widths with the old show-hidden setting.
        mOldColumnWidths = lighPt.getTableMeasurer().getColumnWidths(); // get the column widths from the current table state

        addUndoableEdit(this);

        doEdit(false);

    }

    protected void doEdit(boolean isUndo){

        LightPivotTable lightPt = mEditorInfo.getLightPivotTable();


        // set to show/hide hidden columns
        lightPt.setShowHiddenColumn(isUndo ? mOldToShowHidden : mNewToShowHidden);

        // redraw the table after changing its dimensions
        mEditorInfo.reloadAndRedrawTable(true);

        // restore column widths, important for e.g. the undo action
        int[] columnWidths = lightPt.getTableMeasurer().getColumnWidths();
        // On redo the widths just measured after the reload are written back; on undo the widths
        // saved at construction win.
        int[] columnWidthsToAccept = isUndo ? mOldColumnWidths : columnWidths;

        // A null widths array leaves the native table widths untouched.
        if (columnWidthsToAccept != null) {
            // A copy is passed so the saved widths stay unchanged for a later undo.
            PivotTable.SetColumnWidths(lightPt.getTableHandle(), columnWidthsToAccept.clone());
        }

        // reset the flag afterwards
        mEditorInfo.getLightPivotTable().setShowHiddenColumn(false);

    }

}
