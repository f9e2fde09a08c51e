/*
 * Models the four-column session table of restore points, whose session and trash columns are
 * editable and whose type column uses the document-model class. setRowFlags records, per column,
 * which cells hold a value, and mergeCells reads those flags to join each filled cell with the
 * empty cells beneath it into one span. The flags must therefore be rebuilt before merging
 * whenever the data changes.
 */
package com.qualara.java_client.ui.dialogs.base.autorecovery;

import com.qualara.java_client.core.documents.AutoRecoveryModel;
import com.qualara.uitools.controls.multispan_table.ICellSpan;

import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JRadioButton;

public class SessionTableModel extends ARBaseTableModel
{
   
	public static final int COLUMN_SESSION = 0;
	public static final int COLUMN_TYPE = 1;
	public static final int COLUMN_FILE_NAME = 2;
	public static final int COLUMN_TRASH = 3;
	/**
	 * The flag array always has this many columns, the same as the four column constants.
	 */
	private static final int NUM__SPANNED_COLUMNS = 4;
	
	public SessionTableModel(Vector<Object> oData, String[] oColHeaders)
	{
		super(oData, oColHeaders);
	}

	@Override
	public boolean isCellEditable(int row, int col) 
	{
		boolean editable = false;
		if (col == COLUMN_SESSION || col == COLUMN_TRASH)	
			editable = true;
		
        return editable;
	}
	@Override
    public Class<?> getColumnClass(int column) 
	{	
		switch(column)
		{
		case COLUMN_SESSION:
			return JRadioButton.class;
		case COLUMN_TYPE:
			return AutoRecoveryModel.ARDocumentModel.class;
		case COLUMN_TRASH:
			return JButton.class;
		default:
			return super.getColumnClass(column);
		}
	}
	@Override
	protected void setRowFlags() 
	{
		// a flag is set for every non-empty cell, per column
		int iRowCount = getRowCount();
		// One array per column and one entry per row; a cell is flagged when its value is not
		// null.
		mRowFlags = new boolean[NUM__SPANNED_COLUMNS][iRowCount];
		for (int col = 0; col < mRowFlags.length; col++) 
		{
			boolean[] booleans = new boolean[iRowCount];
			for (int row = 0; row < mRowFlags[col].length; row++) 
			{
				Object obj = getValueAt(row, col);
				booleans[row] = obj != null;
			}
			mRowFlags[col] = booleans;
		}
	}
	@Override
	protected void mergeCells() 
	{
		// each non-empty cell is merged with the empty cells below it
		ICellSpan cellAtt = (ICellSpan) getCellAttribute();
        int col = 0;
        for (boolean[] booleans : mRowFlags) 
        {
    		int[] cols = new int[] { col };
        	int row = 0;
        	int startRow = 0;
        	while(row < booleans.length)
        	{
        		// A span ends at a row whose next row is flagged, or at the last row. Example
        		// flags [T,F,F,T,F] give spans 0..2 and 3..4; leading empty cells join the first
        		// span.
        		if (((row+1) < booleans.length && booleans[row+1]) || (row == booleans.length-1))
        		{
	        		doMergeCells(cols, cellAtt, startRow, row);
	        		startRow = row + 1;
        		}
        		row += 1;
        	}
            col += 1;
        }
	}
	/**
	 * Lists the consecutive rows from startRow to endRow and combines them in the given column; a
	 * single-row span is passed too.
	 */
	private void doMergeCells(int cols[], ICellSpan cellAtt, int startRow, int endRow)
	{
		int[] rows = new int[endRow - startRow + 1];
		for (int row = 0; row< rows.length; row++)
			rows[row] = (startRow + row);
		cellAtt.combine(rows, cols);
		
	}

	
}
