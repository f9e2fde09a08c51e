package com.qualara.java_client.ui.doc_types.data.undo;

import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.undo.SpssUndoManager;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

/**
 * The undoable hiding (or showing) of one column of the data grid: the column's variable is
 * marked in the dataset's visible-variables set and the grid is told that the sets changed.
 * Creating it registers it with the undo manager and applies it; undo does the opposite.
 */
public class TableColumnVisibleEdit extends AbstractUndoableEdit
{
    private ISpssDataSrc mDataSource;
    private SpssUndoManager mUndoManager;
    private final int mColumn;
    private final boolean mHide;

    /**
     * @param hide true to hide the column, false to show it again
     */
    public TableColumnVisibleEdit(ISpssDataSrc dataSource, SpssUndoManager undoManager, int column, boolean hide)
    {
        mDataSource = dataSource;
        mUndoManager = undoManager;
        mColumn = column;
        mHide = hide;
        // Registered before it is applied, so the toolbar refresh at the end of doAction runs with
        // this edit already on the undo manager.
        mUndoManager.addEdit(this);
        doAction(mHide);
    }

    @Override
    public void undo() throws CannotUndoException
    {
        super.undo();
        doAction(!mHide);
    }

    @Override
    public void redo() throws CannotRedoException
    {
        super.redo();
        doAction(mHide);
    }

    @Override
    public void die()
    {
        // Dropping the references makes any later doAction return at once, so a dead edit no
        // longer touches the dataset or the frame.
        super.die();
        mDataSource = null;
        mUndoManager = null;
    }

    private void doAction(boolean hide)
    {
        if (mDataSource == null)
            return;
        ISpssVariable var = mDataSource.getVariable(mColumn);
        // A column with no variable changes nothing, but the edit stays registered.
        if (var == null)
            return;
        // As the data view's hide and unhide do: the flag passed is true to hide the variable.
        mDataSource.setVariableVisibleInCurrentSet(var, hide);
        mDataSource.notifyVariableSetsChange(mDataSource.getVariableSetsInUse());
        if (mUndoManager != null && mUndoManager.getSpssFrame() != null)
            mUndoManager.getSpssFrame().updateToolbarEnableStatus();
    }
}
