/*
 * Model for the files table, in which the session name in column 0 is merged down over the rows
 * that follow it. Column 3 holds Boolean check marks, and column 4 carries each row's index into
 * the unfiltered data. setRowFlags marks rows with a non-empty first cell, and mergeCells turns
 * each such row plus the empty rows beneath it into one spanned cell.
 */
package com.qualara.java_client.ui.dialogs.base.autorecovery;

import com.qualara.uitools.controls.multispan_table.ICellSpan;

import java.util.ArrayList;
import java.util.Vector;

class FilesTableModel extends ARBaseTableModel
{
    static final int COLUMN_TYPE = 0;
    static final int COLUMN_CHECK = 3;
    static final int COLUMN_INDEX = 4;

    protected boolean[] mRowFlags = null;

    public FilesTableModel(Vector<Object> newData, String[] columnNames)
    {
        super(newData, columnNames);
    }

    @Override
    public boolean isCellEditable(int row, int col)
    {
        boolean bEditable = false;
        if (col == COLUMN_CHECK)
        {
            bEditable = true;
        }
        return bEditable;

    }

    @Override
    public Class<?> getColumnClass(int columnIndex)
    {
        if (columnIndex == COLUMN_CHECK)
        {
            // JTable's default handling for a Boolean column is a check box, and this is the only
            // editable column.
            return Boolean.class;
        }
        else
        {
            return super.getColumnClass(columnIndex);
        }
    }

    @Override
    protected void setRowFlags()
    {
	    // cleanup old flags, in case of new data, which can be retrieved again.
	    mRowFlags = new boolean[getRowCount()];
	        for (int x = 0; x < mRowFlags.length; x++)
	        {
	            Object value = getValueAt(x, 0);
	            mRowFlags[x] = value != null;
	        }
    }

    @Override
    protected void mergeCells()
    {
        // merge the first column over each run of rows that starts with
        // a non-empty first cell
        ICellSpan cellAtt = (ICellSpan)getCellAttribute();
        int rowStart = 0;

       // Needs setRowFlags to have run first. For example, flags {T,F,T} give a block of rows 0..1
       // and then row 2 alone.
       for (int r = 0; r < mRowFlags.length; r++)
       {
           if ((((r + 1) < mRowFlags.length) && mRowFlags[r + 1])
                   || (r == (mRowFlags.length - 1)))
           {
               doMergeCells(cellAtt, rowStart, r);
               rowStart = (r + 1);
           }
       }
    }

    ArrayList<Integer> getSelectedIndexArrayList()
    {
        ArrayList<Integer> indexArrayList = new ArrayList<Integer>();
        for (int i=0; i<getRowCount(); ++i)
        {
            // Each check cell must hold a non-null Boolean, and each index cell's text must parse
            // as an int, or this throws. For example, checked rows with index values 7 and 2 give
            // [7, 2], in row order.
            if ((Boolean)getValueAt(i, FilesTableModel.COLUMN_CHECK))
            {
                int selectedRow = Integer.parseInt(
                        getValueAt(i, FilesTableModel.COLUMN_INDEX).toString());
                indexArrayList.add(selectedRow);
            }
        }
        return indexArrayList;
    }

    private void doMergeCells(ICellSpan cellAtt, int rowStart, int rowEnd)
    {
        int[] cols = {0}; // merge session name only (1st column)
        int[] rows = new int[rowEnd - rowStart + 1];
        for (int j = 0; j < rows.length; j++)
        {
            rows[j] = rowStart + j;
        }
        cellAtt.combine(rows, cols);
    }
}
