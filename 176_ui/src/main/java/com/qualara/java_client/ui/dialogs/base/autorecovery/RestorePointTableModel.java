/*
 * Table model for restore points whose first two columns are drawn as merged blocks. setRowFlags
 * records which cells in columns 0 and 1 hold a value, and mergeCells then uses those flags to
 * join each non-empty cell with the empty cells below it. Only the session column accepts edits.
 */
package com.qualara.java_client.ui.dialogs.base.autorecovery;

import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.controls.multispan_table.ICellSpan;

import java.util.Vector;

public class RestorePointTableModel extends ARBaseTableModel
{
    public static final int COLUMN_SESSION = 0;
    public static final int COLUMN_TYPE = 1;
    public static final int COLUMN_FILE_NAME = 2;
    /**
     * Only columns 0 and 1 get flags and merging, so the file name column is never merged.
     */
    private static final int NUM__SPANNED_COLUMNS = 2;
    //                 columns             rows
    protected boolean[][] mRowFlags = (boolean[][]) null;

    public RestorePointTableModel(Vector<Object> newData, String[] columnNames)
    {
        super(newData, columnNames);
    }

    @Override
    public boolean isCellEditable(int row, int col)
    {
        boolean bEditable = false;
        if (col == COLUMN_SESSION)
        {
            bEditable = true;
        }
        return bEditable;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex)
    {
        switch (columnIndex)
        {
            case COLUMN_SESSION:
                return ContextEnabledTextField.class;
            case COLUMN_TYPE:
                return String.class;
            case COLUMN_FILE_NAME:
                return String.class;
            default:
                return super.getColumnClass(columnIndex);
        }
    }

    @Override
    protected void setRowFlags()
    {
	    // cleanup old flags, in case of new data, which can be retrieved again.
	    int nRows = getRowCount();
        mRowFlags = new boolean[NUM__SPANNED_COLUMNS][nRows];
	    for (int i = 0; i < mRowFlags.length; i++)
	    {
	        boolean[] tempArray = new boolean[nRows];
	        for (int r = 0; r < mRowFlags[i].length; r++)
	        {
	            // A flag is true when the cell at row r of column i holds a value, which marks the
	            // start of a new merged block.
	            Object value = getValueAt(r, i);
	            tempArray[r] = value != null;
	        }
	        mRowFlags[i] = tempArray;
	    }
    }

    @Override
    protected void mergeCells()
    {
        ICellSpan cellAtt = (ICellSpan)getCellAttribute();

        int col = 0;
        // mergeCells needs setRowFlags to have run first, since the field starts out null. A block
        // ends at row r when the next row starts a new one or r is the last row; e.g. flags
        // {T,F,F,T,F} merge rows 0..2 and then rows 3..4.
        for (boolean[] colFlags : mRowFlags)
        {
            int rowStart = 0;
            final int[] columns = {col};
            for (int r = 0; r < colFlags.length; r++)
            {
                if ((((r + 1) < colFlags.length) && colFlags[r + 1])
                        || (r == (colFlags.length - 1)))
                {
                    doMergeCells(columns, cellAtt, rowStart, r);
                    rowStart = (r + 1);
                }
            }
            col++;
        }
    }

    private void doMergeCells(int[] cols, ICellSpan cellAtt, int rowStart,
            int rowEnd)
    {
        int[] rows = new int[rowEnd - rowStart + 1];
        for (int j = 0; j < rows.length; j++)
        {
            rows[j] = rowStart + j;
        }
        cellAtt.combine(rows, cols);
    }
}
