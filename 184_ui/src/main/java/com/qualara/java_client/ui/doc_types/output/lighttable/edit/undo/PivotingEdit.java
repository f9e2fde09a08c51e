/*
 * Records one pivot move of a table dimension, from one axis type and position to another, as a
 * Swing undoable edit. The constructor registers the edit with the editor's undo manager and
 * applies the move at once. Undo pivots in the reverse direction and redo repeats the forward
 * move. Every move clears the column widths, reloads the table, recomputes the current layer from
 * the editor's cached dimension status, drops the renderer and refreshes the trays dialog if it is
 * open.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtLayerControlData;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.pivoting_trays.PivotingTrayDlg;

import java.util.ArrayList;
import java.util.Map;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

public class PivotingEdit extends AbstractUndoableEdit {

    private LtEditorInfo mEditorInfo;
    private int mFromType;
    private int mFromPos;
    private int mToType;
    private int mToPos;

    public PivotingEdit(LtEditorInfo pEditorInfo, int fromAxisType, int fromPos, int toAxisType, int toPos) {

        mEditorInfo = pEditorInfo;
        mFromType = fromAxisType;
        mFromPos = fromPos;
        mToType = toAxisType;
        mToPos = toPos;
        
        // The constructor performs the first forward pivot itself, so callers create this edit
        // instead of pivoting the table themselves.
        mEditorInfo.getUndoManager().addEdit(this);       // add this step in the edit manager

        doPivoting(false);
    }

    @Override
    public void undo() throws CannotUndoException {
        // super.undo() throws CannotUndoException when the edit cannot be undone, which keeps the
        // reverse pivot from running.
        super.undo();
       doPivoting(true);
    }

    @Override
    public void redo() throws CannotRedoException {
        super.redo();
        doPivoting(false);
    }
    @Override
    public void die() {
        super.die();
        // Once dead, the inherited checks refuse undo and redo, so the nulled editor info is never
        // read again.
        mEditorInfo = null;
    }

    private void doPivoting(boolean bUndo) {

        LightPivotTable ltPT = mEditorInfo.getLightPivotTable();

        // Clear the column widths before pivoting.
        PivotTable.SetColumnWidths(ltPT.getTableHandle(), null);

        // Undo swaps source and target: a move from axis type 1, position 2 to type 0, position 0
        // is reversed as a pivot from type 0, position 0 back to type 1, position 2.
        if(bUndo) {
            PivotTable.Pivot(ltPT.getTableHandle(), mToType, mToPos, mFromType, mFromPos);
        } else {
            PivotTable.Pivot(ltPT.getTableHandle(), mFromType, mFromPos, mToType, mToPos);
        }

        // recompute the current layer index for the pivoted table
        mEditorInfo.getLightPivotTable().setCurrentLayerIndex(calculateLayerIndex());
        mEditorInfo.setRenderer(null);
        PivotingTrayDlg traysDlg = mEditorInfo.getTraysDlg();
        if (traysDlg != null) {
            traysDlg.refreshDialog();
        }

    }

    private int calculateLayerIndex() {
        // The reload, settings restore and layer reset must happen before LtLayerControlData is
        // built, since it is built from the same editor info.
        mEditorInfo.getLightPivotTable().reloadTable();
        mEditorInfo.getLightPivotTable().restoreSettings();
        mEditorInfo.getLightPivotTable().setCurrentLayerIndex(0);
        LtLayerControlData lightLayerCtrlData = new LtLayerControlData(mEditorInfo);
        ArrayList dims = lightLayerCtrlData.getDimensionLabels();
        Map labelCellMap = lightLayerCtrlData.getKeyIndexMap();
        // Without a key map there is no layer to look up, so layer 0 is used.
        if(labelCellMap == null) return 0;

        StringBuilder  key = null;
        String cachedStatus;
        key = new StringBuilder();
         Map cached = mEditorInfo.getPivotCachedStatus();
        // The key joins, in dimension order, each dimension's cached status or '0' when none is
        // cached, separated by ';'. For labels [A, B] with only A cached as "2", the key is "2;0".
        for(int i=0;i<dims.size();i++) {
            String dimLabel = (String)dims.get(i);
            if(dimLabel !=null) {
                cachedStatus = (String)cached.get(dimLabel);
                if(cachedStatus!=null) {
                    if(i==0) {
                        key.append(cachedStatus);
                    } else {
                        key.append(';').append(cachedStatus);
                    }
                } else {
                    if(i==0) {
                        key.append('0');
                    } else {
                        key.append(';').append('0');
                    }
                }
            }
        }

        // A key that is not in the map also falls back to layer 0.
        Integer indexObj = (Integer)labelCellMap.get(key.toString());
        if(indexObj!=null) {
            return indexObj.intValue();
        }
        return 0;
    }   // end of calculateLayerIndex()

}
