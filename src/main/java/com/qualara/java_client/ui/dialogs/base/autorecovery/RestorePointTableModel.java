package com.qualara.java_client.ui.dialogs.base.autorecovery;

import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.controls.multispan_table.ICellSpan;

import java.util.Vector;

/**
 * Auto Recovery Table Model
 */
public class RestorePointTableModel extends ARBaseTableModel
{
    // Columns
    public static final int COLUMN_SESSION = 0;
    public static final int COLUMN_TYPE = 1;
    public static final int COLUMN_FILE_NAME = 2;

    // Columns to be Spanned
    private static final int NUM__SPANNED_COLUMNS = 2;
	/**
	 * This field hides the one in ARBaseTableModel, so getRowFlags on the base class returns null
	 * for this model.
	 */
	protected boolean[][] mRowFlags = null;

    /**
     * Constructor
     * @param initialData - initial table data
     * @param columnNames - column names and headers
     *
     */
	public RestorePointTableModel(Vector<Object> initialData, String[] columnNames)
	{
		super(initialData, columnNames);
	}

    /**
     * Only the session column is editable
     */
	public boolean isCellEditable(int row, int column)
	{
		// Columns not listed, including any past COLUMN_FILE_NAME, are read-only.
		boolean isEditable = false;
		switch(column)
		{
			case COLUMN_SESSION:
				isEditable = true;
				break;
            case COLUMN_TYPE:
                isEditable = false;
                break;
            case COLUMN_FILE_NAME:
                isEditable = false;
                break;
		}
		return isEditable;
	}

    /**
     * Specify cell types and cell renderer/editor classes (other than the 
     * default class)
     */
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
		}

		return super.getColumnClass(columnIndex);
	}

    /**
     * Create the row flags array, its size determined by the
     * number of rows in the model.
     */
	protected void setRowFlags()
	{
        int numRows = getRowCount();
        // One flag array per spanned column, covering columns 0 and 1; a flag is true where the
        // cell holds a value, which marks the first row of a span.
        mRowFlags = new boolean[NUM__SPANNED_COLUMNS][numRows];
        for (int i = 0; i < mRowFlags.length; i++)
        {
			boolean[] rowFlag = new boolean[numRows];
			for (int j = 0; j < mRowFlags[i].length; j++)
			{
				rowFlag[j] = getValueAt(j, i) == null ? false : true;
			}
			mRowFlags[i] = rowFlag;
		}
	}

    /**
     * Mark which cells need to be merged on the table
     */
	protected void mergeCells()
	{
		// Determine which cells to merge
		ICellSpan cellAtt = (ICellSpan) getCellAttribute();
		int col = 0;

		// add spanning
		for (boolean[] rowFlag : mRowFlags)
		{
			int[] cols = {col};
			int beg = 0;

			for (int i = 0; i < rowFlag.length; i++)
			{
				// A span closes just before the next flagged row or at the last row. With flags
				// {T,F,F,T,F}, the spans are rows 0 to 2 and rows 3 to 4.
				if ((i + 1 < rowFlag.length && rowFlag[i + 1]) || i == rowFlag.length - 1)
				{
					doMergeCells(cols, cellAtt, beg, i);
					beg = i + 1;   // next span starts after this one
				}
			}
			col++;
		}
	}

    /**
     * Merge The Row Cell Attributes
     *
     * @param cols the columns to merge in
     * @param cellAtt the cell span attribute
     * @param beg first row of the span
     * @param end last row of the span
     */
	private void doMergeCells(int[] cols, ICellSpan cellAtt, int beg, int end)
	{
		// A span from rows 3 to 4 gives the rows {3, 4}.
		int[] rows = new int[end - beg + 1];
		for (int j = 0; j < rows.length; j++)
		{
			rows[j] = beg + j;
		}

		cellAtt.combine(rows, cols);
	}
}
