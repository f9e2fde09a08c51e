/*
 * Undoable edit that transposes the pivot table: each row dimension is pivoted with one set of
 * arguments, each column dimension with another, and the pivoting trays dialog is then refreshed
 * if one is open. Undo and redo each rerun the same transposition.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.pivoting_trays.PivotingTrayDlg;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

/**
 * supports undo/redo of transpose operation
 */
public class TransposeRowColEdit extends AbstractUndoableEdit{

    private LtEditorInfo mEditorInfo;

    public TransposeRowColEdit(LtEditorInfo ltEditor) {

        mEditorInfo = ltEditor;

        // The edit is registered with the undo manager before the first transposition runs.
        mEditorInfo.getUndoManager().addEdit(this);

        doTranspose();
    }

    public void undo() throws CannotUndoException {
        super.undo();
        doTranspose();
    }
    public void redo() throws CannotRedoException {
        super.redo();
        doTranspose();
    }

    public void die() {
        super.die();
        mEditorInfo = null;
    }


    private void doTranspose() {
        LightPivotTable lightPivotTble = mEditorInfo.getLightPivotTable();
        // Both dimension arrays are read before any pivot, so the counts describe the layout as it
        // was before this call.
        long rows[] = PivotTable.GetRowDimensions(lightPivotTble.getTableHandle());
        long cols[] = PivotTable.GetColumnDimensions(lightPivotTble.getTableHandle());
        if (rows != null){
            for(int i = rows.length - 1; i >= 0; i--)
                PivotTable.Pivot(lightPivotTble.getTableHandle(), 2, i, 1, 0);
        }
        if (cols != null){
            int rowCount = rows != null ? rows.length : 0;
            // Column indices are offset by the captured row count; with 2 row and 3 column
            // dimensions the loop uses indices 4, 3, 2.
            for(int i = cols.length - 1; i >= 0; i--)
                PivotTable.Pivot(lightPivotTble.getTableHandle(), 1, i+rowCount, 2, 0);
        }

        final PivotingTrayDlg traysDlg = mEditorInfo.getTraysDlg();
        if (traysDlg != null){
            traysDlg.refreshDialog();
        }
    }

}
