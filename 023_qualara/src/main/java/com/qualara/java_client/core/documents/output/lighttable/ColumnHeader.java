/*
 * Describes the column-heading area of a table. Its size is read once from the native column
 * heading and cached, and its cells are loaded during construction from the heading's rows.
 */
package com.qualara.java_client.core.documents.output.lighttable;

import com.qualara.bagpipe.factory.DisplayHeadings;

import java.awt.Dimension;

public class ColumnHeader extends TableComponent {

	private Dimension colHeaderCellDim;
	
	static String copyright() {
		return "\n\n(C) Copyright Example Corp. 2010.\n\n";
	}

	public ColumnHeader(long tableHandle, long rowHeadingHandle, long columnHeadingHandle, 
						FootnoteHandler footnoteHandler, int startRow, int startColumn) {
		
		super(tableHandle, rowHeadingHandle, columnHeadingHandle);
		
		colHeaderCellDim = null;
		

		// Load the cell data so we already have it when asked.
		loadCellData(footnoteHandler, startRow, startColumn);
	}
		
	public Dimension getColumnHeaderDimension() {
			
		// The width is the heading's column count and the height is its row count. Both are cached
		// on the first call, so later changes to the heading are not seen.
		if (null == colHeaderCellDim) {
			colHeaderCellDim = new Dimension(	DisplayHeadings.ColumnHeadingNColumns(getColumnHeadingHandle()), 
												DisplayHeadings.ColumnHeadingNRows(getColumnHeadingHandle()));
		}
		
		return colHeaderCellDim;
	}
	
	public HeaderCellData[][] getColumnHeaderData() {
		
		return getCellData();
	}
	
	protected int getAreaType() {
		return 5;
	}

	protected Dimension getAreaDimension() {
		return getColumnHeaderDimension();
	}

	protected long[] getCellHandleRow(int row) {
		
		Dimension d = getColumnHeaderDimension();
		
		// Rows outside 0 to height-1 give null instead of calling the native lookup.
		return (row >= 0 && row < d.height) ? DisplayHeadings.GetColumnHead(getColumnHeadingHandle(), row) : null;		
	}
}
