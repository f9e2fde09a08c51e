/*
 * Supplies the column-header area of a pivot table to the shared TableComponent loading code. The
 * constructor sets the cell formatter before loadCellData runs, so the cells are filled with it.
 * Loading then asks getAreaDimension and getCellHandleRow for the grid size and for each row of
 * heading handles.
 */
package com.qualara.java_client.core.documents.output.lighttable;

import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.java_client.core.documents.data.format.LtCellFormatter;

import java.awt.Dimension;

/**
 * Represents the column headers of a SPSS pivot table.
 * 
 */

public class ColumnHeader extends TableComponent{

	private Dimension colHeaderCellDim = null;

	public ColumnHeader(long tableHandle, long rowHeadingHandle,
			long columnHeadingHandle, FootnoteHandler footnoteHandler, int startRow, int startColumn,
			LtCellFormatter cellFormatter) {
		super(tableHandle, rowHeadingHandle, columnHeadingHandle);
		setCellFormatter(cellFormatter);
		loadCellData(footnoteHandler, startRow, startColumn);
	}

	public Dimension getColumnHeaderDimension(){
		// The size is computed once from the column heading handle and then cached. For example, 3
		// columns in 2 header rows give width 3 and height 2.
		if(colHeaderCellDim == null){
			int cols = DisplayHeadings.ColumnHeadingNColumns(getColumnHeadingHandle());
			int rows = DisplayHeadings.ColumnHeadingNRows(getColumnHeadingHandle());
			colHeaderCellDim = new Dimension(cols, rows);
		}
		return colHeaderCellDim;
		
	}
	
	public HeaderCellData[][] getColumnHeaderData(){
		return getCellData();		
	}
	
	protected Dimension getAreaDimension(){
		return getColumnHeaderDimension();
	}

	@Override
	protected long[] getCellHandleRow(int row) {
		// Rows outside 0..height-1 yield null without calling into the heading library.
		if(row < 0 || row >= getColumnHeaderDimension().height){
			return null;
		}
		return DisplayHeadings.GetColumnHead(getColumnHeadingHandle(), row);
	}
	
	@Override
	protected int getAreaType() {
		return 5;
	}
	
	static String copyright() {
		return "\n\n(C) Copyright Acme Software 1989, 2013.\n\n";
	}
}
