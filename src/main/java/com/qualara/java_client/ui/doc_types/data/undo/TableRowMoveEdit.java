package com.qualara.java_client.ui.doc_types.data.undo;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.doc_types.data.DataViewTable;
import com.qualara.java_client.ui.doc_types.data.SpssRowHeaderTable;
import com.qualara.java_client.ui.undo.SpssUndoManager;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

/**
 * The undoable move of rows dragged in the row header of the variable view, where each row is a
 * variable: the variables move to the drop row, as a column move does in the data view. Creating
 * it registers it with the undo manager and performs the move. The data source has no way to
 * reorder cases, so rows of the data view (cases) are not moved.
 */
public class TableRowMoveEdit extends AbstractUndoableEdit
{
    private SpssUndoManager mUndoManager;
    private SpssRowHeaderTable mTable;
    private LocallyUniqueId mDatasetId;
    private int[] mSrcDragRows;
    private final int mNewDropRow;
    private boolean mWasDirty;

    public TableRowMoveEdit(LocallyUniqueId datasetId, SpssUndoManager undoManager, SpssRowHeaderTable table, int[] srcDragRows, int newDropRow)
    {
        mDatasetId = datasetId;
        mUndoManager = undoManager;
        mTable = table;
        // The array is kept, not copied, so the caller must not change it afterwards.
        mSrcDragRows = srcDragRows;
        mNewDropRow = newDropRow;
        mWasDirty = getDataSource().isModified();

        mUndoManager.addEdit(this);
        // The dataset is marked modified only when variables were actually moved.
        if (doAction(false))
            getDataSource().setModified(true);
    }

    @Override
    public boolean canUndo()
    {
        // Edits on data-grid rows move nothing, so they report that they cannot be undone.
        return super.canUndo() && isVariableRows();
    }

    @Override
    public void undo() throws CannotUndoException
    {
        super.undo();
        doAction(true);
        // The modified flag is cleared only if the dataset was clean before the move.
        if (!mWasDirty)
            getDataSource().setModified(false);
    }

    @Override
    public void redo() throws CannotRedoException
    {
        super.redo();
        if (doAction(false))
            getDataSource().setModified(true);
    }

    @Override
    public void die()
    {
        super.die();
        mUndoManager = null;
        mTable = null;
        mSrcDragRows = null;
        mDatasetId = null;
    }

    private ISpssDataSrc getDataSource()
    {
        // The data source is looked up by id on each call rather than held by the edit.
        return DataMgr.getDataMgr().getDataSource(mDatasetId);
    }

    /** The rows are variables unless the header belongs to the data grid, whose rows are cases. */
    private boolean isVariableRows()
    {
        return mTable != null && !(mTable.getDataTable() instanceof DataViewTable);
    }

    private boolean doAction(boolean isUndo)
    {
        // After die the rows are null, and a header of the data grid never moves cases, so nothing
        // happens.
        if (mSrcDragRows == null || !isVariableRows())
            return false;

        ISpssDataSrc dataSrc = getDataSource();
        Vector<Integer> dragRows = new Vector<Integer>();
        // The range spans every dragged row and the drop row. For example, dragging {5, 6} to row
        // 2 notifies rows 2 to 6.
        int minRow = mNewDropRow;
        int maxRow = mNewDropRow;
        for (int row : mSrcDragRows)
        {
            minRow = Math.min(minRow, row);
            maxRow = Math.max(maxRow, row);
            dragRows.add(row);
        }
        // The same rows and drop row are passed on undo; the isUndo flag tells the data source to
        // reverse the move.
        dataSrc.moveVariables(dragRows, mNewDropRow, isUndo, true);
        dataSrc.notifyVariablesMoved(minRow, maxRow, mNewDropRow);

        if (mUndoManager != null)
            mUndoManager.getSpssFrame().updateToolbarEnableStatus();

        // The moved rows stay selected: where they were on undo, at the drop place otherwise.
        JTable table = mTable.getDataTable();
        table.clearSelection();
        if (isUndo)
        {
            for (int row : mSrcDragRows)
                table.addRowSelectionInterval(row, row);
        }
        else
        {
            // Every dragged row above the drop row shifts the landing place up by one. For
            // example, dragging {1, 2, 7} to row 5 gives an offset of 2, so rows 3 to 5 are
            // selected.
            int dropOffset = 0;
            for (int row : mSrcDragRows)
            {
                if (row < mNewDropRow)
                    dropOffset++;
            }
            int start = mNewDropRow - dropOffset;
            int end = start + mSrcDragRows.length - 1;
            // A range outside the table leaves nothing selected.
            if (start >= 0 && end < table.getRowCount())
                table.setRowSelectionInterval(start, end);
        }
        return true;
    }
}
