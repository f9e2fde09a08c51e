/*
 * Renames the variable of a data-grid column through an undoable edit that is registered only when
 * the new name is accepted. The constructor trims the new name and returns without registering or
 * renaming when it is empty, equal to the old name, or refused by the name check. The first apply,
 * undo and redo all go through rename. It sets the name, updates the data source, sends the change
 * to the server, clears the cache and notifies listeners.
 */
package com.qualara.java_client.ui.doc_types.data.undo;

import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataViewTable;
import com.qualara.java_client.ui.doc_types.data.DataViewTableModel;
import com.qualara.java_client.ui.undo.SpssUndoManager;

import java.util.Vector;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

/**
 * The undoable renaming of a variable by editing its column header in the data grid. The new
 * name must pass the same check as a name typed in the variable view; a name that is refused, or
 * unchanged, leaves the variable (and the undo history) as it was.
 */
public class VariableNameHeaderEdit extends AbstractUndoableEdit
{
    private DataViewTable mTable;
    private ISpssDataSrc mDataSource;
    private final String mOldName;
    private final String mNewName;
    private final int mColumn;
    private boolean mWasModified;

    public VariableNameHeaderEdit(DataViewTable table, String oldName, String newName, int column)
    {
        mTable = table;
        DataViewTableModel model = (DataViewTableModel) table.getModel();
        mDataSource = model.getDataSource();
        mOldName = oldName;
        // A null name becomes empty and is refused below; trimming means " x " against an old name
        // "x" counts as unchanged and does nothing.
        mNewName = (newName == null) ? "" : newName.trim();
        mColumn = column;
        mWasModified = mDataSource.isModified();

        SpssUndoManager undoManager = model.getUndoManager();
        // Without an undo manager the name check runs with a null frame, and an accepted rename is
        // still applied but cannot be undone.
        SpssFrame frame = (undoManager != null) ? undoManager.getSpssFrame() : null;
        if (mNewName.length() == 0 || mNewName.equals(mOldName)
                || !DialogUtil.checkNewVarName(frame, mDataSource, mNewName))
            return;
        if (undoManager != null)
            undoManager.addEdit(this);
        rename(mNewName, false);
    }

    @Override
    public void undo() throws CannotUndoException
    {
        super.undo();
        rename(mOldName, true);
    }

    @Override
    public void redo() throws CannotRedoException
    {
        super.redo();
        rename(mNewName, false);
    }

    @Override
    public void die()
    {
        super.die();
        mTable = null;
        mDataSource = null;
    }

    private void rename(String name, boolean undo)
    {
        if (mDataSource == null)
            return;
        // The variable is looked up by column on every call, so undo and redo rename whatever
        // variable sits at that column at the time.
        ISpssVariable var = mDataSource.getVariable(mColumn);
        if (var == null)
            return;
        var.setName(name);
        mDataSource.modifyVariable(var, mColumn);

        Vector<ISpssVariable> list = new Vector<ISpssVariable>(1);
        list.addElement(var);
        DataMgr.getDataMgr().sendModifyVarsMsg(mDataSource.getDataSetId(), list, undo);
        mDataSource.getCacheMgr().clearCache();
        mDataSource.notifyVariableModified(mColumn, ORIGINATOR_ID.DATAMGR_ORIGINATOR);
        // On undo the dirty flag goes back to what it was when the edit was made; the first apply
        // and redo always set it.
        mDataSource.setModified(undo ? mWasModified : true);
        if (mTable != null)
            mTable.getTableHeader().repaint();
    }
}
