package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;

/**
 * On undo action, the table is returned to its state before toggle "display hidden rows"  was issued on it.
 * Row heights are restored as well.
 */
public class ShowHiddenRowEdit extends AbstractBaseUndoableEdit {



    private boolean mOldToShowHidden;
    private boolean mNewToShowHidden;

    /**
     * Heights captured before the toggle so undo can put the table back to its earlier layout.
     */
    private int[] mOldRowHeights;

    public ShowHiddenRowEdit(LtEditorInfo ltEditorInfo, boolean newToShowHidden){

        init(ltEditorInfo);

        LightPivotTable lighPt = ltEditorInfo.getLightPivotTable();

        mOldToShowHidden = lighPt.showHiddenRow();
        mNewToShowHidden = newToShowHidden;
        // Captured before doEdit runs, so these are the heights with the old show-hidden setting.
        mOldRowHeights = lighPt.getTableMeasurer().getRowHeights(); // get the row heights from the current table state

        addUndoableEdit(this);
        doEdit(false);

    }

    protected void doEdit(boolean isUndo){

        LightPivotTable lightPt = mEditorInfo.getLightPivotTable();


        // set to show/hide hidden rows
        lightPt.setShowHiddenRow(isUndo ? mOldToShowHidden : mNewToShowHidden);

        // redraw the table after changing its dimensions
        mEditorInfo.reloadAndRedrawTable(true);


        // restore row heights, important for e.g. the undo action
        int[] rowHeights = lightPt.getTableMeasurer().getRowHeights();
        // On redo the heights just measured after the reload are written back; on undo the heights
        // saved at construction win.
        int[] rowHeigthsToAccept = isUndo ? mOldRowHeights : rowHeights;

        // A null heights array leaves the native table heights untouched.
        if (rowHeigthsToAccept != null) {
            // A copy is passed so the saved heights stay unchanged for a later undo.
            PivotTable.SetRowHeights(lightPt.getTableHandle(), rowHeigthsToAccept.clone());
        }

        // reset the flag afterwards
        mEditorInfo.getLightPivotTable().setShowHiddenRow(false);

    }

}
