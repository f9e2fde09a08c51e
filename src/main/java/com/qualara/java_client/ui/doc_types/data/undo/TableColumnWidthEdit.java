package com.qualara.java_client.ui.doc_types.data.undo;

import com.qualara.java_client.ui.doc_types.data.DataView;

import javax.swing.JTable;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

/**
 * The undoable change of column widths by dragging a column border, in the data view (view type
 * 0) or the variable view (view type 1). Creating it registers it with the view's undo manager
 * and gives the columns the new width; undo gives each column back the width it had before.
 */
public class TableColumnWidthEdit extends AbstractUndoableEdit
{
    /** View type of the data grid. */
    public static final int DATA_VIEW = 0;

    /** View type of the variable grid. */
    public static final int VARIABLE_VIEW = 1;

    private DataView mDataView;
    private final int mViewType;
    private final int[] mColumns;
    private final int[] mOldWidths;
    private final int mNewWidth;

    /** The new width of each column, when the columns were given different widths; else null. */
    private int[] mNewWidths = null;

    /** One column, dragged from startWidth to newWidth. */
    public TableColumnWidthEdit(DataView dataView, int viewType, int column, int startWidth, int newWidth)
    {
        // The one-element array contains the dragged column itself, so its old width is
        // startWidth.
        this(dataView, viewType, new int[] {column}, column, startWidth, newWidth);
    }

    /**
     * Several selected columns that take the width the dragged column was given; the dragged
     * column started at startWidth, the others at their current width.
     */
    public TableColumnWidthEdit(DataView dataView, int viewType, int[] columns, int draggedColumn, int startWidth, int newWidth)
    {
        mDataView = dataView;
        mViewType = viewType;
        // A null array means only the dragged column. The array is copied, so later changes to the
        // caller's array do not reach the edit.
        mColumns = (columns != null) ? columns.clone() : new int[] {draggedColumn};
        mNewWidth = newWidth;
        mOldWidths = new int[mColumns.length];

        TableColumnModel tcm = getTable().getColumnModel();
        for (int i = 0; i < mColumns.length; i++)
        {
            // The dragged column takes startWidth. An index outside the model has no column to
            // read, so it also falls back to startWidth.
            if (mColumns[i] == draggedColumn || mColumns[i] < 0 || mColumns[i] >= tcm.getColumnCount())
                mOldWidths[i] = startWidth;
            else
                mOldWidths[i] = tcm.getColumn(mColumns[i]).getPreferredWidth();
        }

        mDataView.getUndoManager().addEdit(this);
        applyWidths(false);
    }

    /**
     * Several columns each given its own width (e.g. fitted to their text); undo gives each its
     * old width back. The new widths are applied when the edit is made.
     */
    public TableColumnWidthEdit(DataView dataView, int viewType, int[] columns, int[] oldWidths, int[] newWidths)
    {
        mDataView = dataView;
        mViewType = viewType;
        // The three arrays are read by the same index, so oldWidths and newWidths must be at least
        // as long as columns.
        mColumns = columns.clone();
        mOldWidths = oldWidths.clone();
        // This width is never read, because mNewWidths is set here.
        mNewWidth = -1;
        mNewWidths = newWidths.clone();
        mDataView.getUndoManager().addEdit(this);
        applyWidths(false);
    }

    @Override
    public void undo() throws CannotUndoException
    {
        super.undo();
        applyWidths(true);
    }

    @Override
    public void redo() throws CannotRedoException
    {
        super.redo();
        applyWidths(false);
    }

    @Override
    public void die()
    {
        super.die();
        mDataView = null;
    }

    private JTable getTable()
    {
        // Any view type other than VARIABLE_VIEW uses the data grid.
        return (mViewType == VARIABLE_VIEW) ? (JTable) mDataView.getVarViewTable() : (JTable) mDataView.getDataViewTable();
    }

    private void applyWidths(boolean undo)
    {
        // Once die has run there is no view, so undo and redo do nothing.
        if (mDataView == null)
            return;
        JTable table = getTable();
        TableColumnModel tcm = table.getColumnModel();
        for (int i = 0; i < mColumns.length; i++)
        {
            // Columns that are no longer in the model are skipped, and the rest are still sized.
            if (mColumns[i] < 0 || mColumns[i] >= tcm.getColumnCount())
                continue;
            TableColumn tc = tcm.getColumn(mColumns[i]);
            // For example, columns {2, 5} with old widths {80, 60} and one new width of 120: redo
            // gives both columns 120, and undo gives back 80 and 60.
            int width = undo ? mOldWidths[i] : (mNewWidths != null ? mNewWidths[i] : mNewWidth);
            // The preferred width is what a later layout keeps. Setting the width as well makes
            // the change show at once.
            tc.setPreferredWidth(width);
            tc.setWidth(width);
        }
        // The header is resized and repainted too, so the column borders match the new widths.
        table.getTableHeader().resizeAndRepaint();
        table.revalidate();
        table.repaint();
    }
}
