/*
 * Records one typed cell change in the data grid and replays it through the backend in both
 * directions. The constructor registers the edit with the table model's undo manager, applies it,
 * then marks the dataset modified. Undo and redo go through the same message-building step with
 * the old and new values swapped. The refresh of cache and cell is deferred to the event thread.
 */
package com.qualara.java_client.ui.doc_types.data.undo;

import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.cache.CacheColumnInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.server.messages.DataEditorMsg.CellValue;
import com.qualara.java_client.core.server.messages.DataEditorMsg.SetCellValuesMsg;
import com.qualara.java_client.ui.doc_types.data.DataViewTable;
import com.qualara.java_client.ui.doc_types.data.DataViewTableModel;

import javax.swing.SwingUtilities;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

/**
 * The undoable edit of one data cell typed in the data view. Creating it registers it with the
 * view's undo manager and sends the new value to the backend; undo sends the old value back.
 */
public class TableValueUpdateEdit extends AbstractUndoableEdit
{
    private DataViewTable mDataTable;
    private ISpssDataSrc mDataSource;
    private OBS mOldValue;
    private OBS mNewValue;
    private final int mRow;
    private final int mColumn;
    private final boolean mWasDirty;

    public TableValueUpdateEdit(DataViewTable table, ISpssDataSrc dataSource, OBS oldValue, OBS newValue, int row, int column)
    {
        mDataTable = table;
        mDataSource = dataSource;
        mOldValue = oldValue;
        mNewValue = newValue;
        mRow = row;
        mColumn = column;
        // Dirty state before the change, put back on undo.
        mWasDirty = mDataSource.isModified();

        ((DataViewTableModel) table.getModel()).getUndoManager().addEdit(this);

        // The first apply works like a redo: the new value goes out with the old one as the value
        // it replaces, and the undo flag is false.
        doAction(false);
        mDataSource.setModified(true);
    }

    public int getRow()
    {
        return mRow;
    }

    public int getColumn()
    {
        return mColumn;
    }

    @Override
    public void undo() throws CannotUndoException
    {
        super.undo();
        // The dataset is marked unmodified again only if it was clean when the edit was made; a
        // dataset that was already dirty stays dirty.
        doAction(true);
        if (!mWasDirty)
            mDataSource.setModified(false);
    }

    @Override
    public void redo() throws CannotRedoException
    {
        super.redo();
        doAction(false);
        mDataSource.setModified(true);
    }

    @Override
    public void die()
    {
        super.die();
        // Only the values are dropped; the table and data source stay referenced, so a task queued
        // by invokeLater still finds them non-null.
        mOldValue = null;
        mNewValue = null;
    }

    private void doAction(boolean isUndo)
    {
        ISpssVariable var = mDataSource.getVariable(mColumn);
        // A column with no variable sends nothing and repaints nothing.
        if (var == null)
            return;

        // Variable type 0 is numeric (Double); any other type is a string.
        CacheColumnInfo.Type type = (var.getType() == 0) ? CacheColumnInfo.Type.Double : CacheColumnInfo.Type.String;
        // The pair swaps on undo: changing 3 to 5 sends (5, previous 3), and its undo sends (3,
        // previous 5).
        OBS value = isUndo ? mOldValue : mNewValue;
        OBS previous = isUndo ? mNewValue : mOldValue;

        SetCellValuesMsg msg = new SetCellValuesMsg();
        msg.initialize();
        msg.setDataSetId(mDataSource.getDataSetId());
        msg.setOriginator(ORIGINATOR_ID.DATAMGR_ORIGINATOR);
        // The version is read at each send, so an undo carries the dataset's sequence number at
        // undo time, not at edit time.
        msg.setDataSetVersion(mDataSource.currentCaseSequenceNumber());
        msg.setUndoFlag(isUndo);
        msg.addCellValue(new CellValue(mRow, var.getId(), type, value, previous));
        DataMgr.getDataMgr().sendAsyncMessage(msg);

        // The cache is refreshed and the cell repainted on the event thread after the send.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                if (mDataSource == null || mDataTable == null)
                    return;
                mDataSource.getCacheMgr().clearCache();
                DataViewTableModel model = (DataViewTableModel) mDataTable.getModel();
                model.fireTableCellUpdated(mRow, mColumn);
                model.getUndoManager().getSpssFrame().updateToolbarEnableStatus();
            }
        });
    }
}
