package com.qualara.java_client.core.documents.output.lighttable;

import com.qualara.bagpipe.factory.CellText;
import com.qualara.bagpipe.factory.DisplayHeadings;

import java.awt.Dimension;

public class CornerCell extends TableComponent {

	private Dimension cellDimensions;

	static String copyright() {
		return "\n\n(C) Copyright Example Corp. 2010.\n\n";
	}
		
	public CornerCell(long tableHandle, long rowHeadingHandle, long columnHeadingHandle,
					  FootnoteHandler footnoteHandler, int startRow, int startColumn) {
		
		super(tableHandle, rowHeadingHandle, columnHeadingHandle);
		
		cellDimensions = null;
		
		// Load the cell data so we already have it when asked.
		loadCellData(footnoteHandler, startRow, startColumn);		
	}
		
	public Dimension getCornerCellDimension() {
		
		// Without both a row and a column heading, the corner is a single cell.
		
		if (null == cellDimensions) {
			// A zero handle means the heading is absent.
			if(getRowHeadingHandle() == 0 || getColumnHeadingHandle() == 0) {
				cellDimensions = new Dimension(1,1);
			} else {
				cellDimensions = new Dimension(DisplayHeadings.RowHeadingNColumns(getRowHeadingHandle()), 
							   				   DisplayHeadings.ColumnHeadingNRows(getColumnHeadingHandle()));				
			}
		}
		
		return cellDimensions;
	}

	public HeaderCellData[][] getCornerCellData() {
		
		return getCellData();
	}
	
	protected int getAreaType() {
		return 4;
	}

	protected Dimension getAreaDimension() {
		return getCornerCellDimension();
	}

	protected long[] getCellHandleRow(int row) {
		
		Dimension d = getCornerCellDimension();
		
		// Corner text only exists when both headings are present; otherwise the row is empty.
		return (row >= 0 && row < d.height) ? (getRowHeadingHandle() != 0 && getColumnHeadingHandle() != 0) ? 
				DisplayHeadings.GetCornerText(getRowHeadingHandle(),getColumnHeadingHandle()) : new long[0] 
                : null;
		
	}

	/**
	 * Only the first row is filled from native data; the other rows stay null and are left to the
	 * span measurement.
	 */
	protected void loadCellData(FootnoteHandler footnoteHandler, int startRow, int startColumn) {

		Dimension d = getAreaDimension();	
		boolean hasContent = false;
		
		// Allocate space for our cell data.
		cellData = new HeaderCellData[d.height][d.width];
		
		if (d.height > 0) {
			
			// Load the row containing the corner text.
			long[] row = getCellHandleRow(0);
			
			// Load it into the matrix, and load the footnotes.
			for (int j = 0; j < d.width; j++) {
				long cellHandle = (j < row.length) ? row[j] : 0x00000000;
				
				if (cellHandle != 0) {
					
					hasContent = true;
					
					// Load the cell
					HeaderCellData cellData = new HeaderCellData();
					CellText.fillInCellData(cellData, getTableHandle(), cellHandle);		
					this.cellData[0][j] = cellData;
					
					// Load any footnotes
					footnoteHandler.handleFootnote(cellData, startRow, startColumn + j);
				}
			}
			
			// If no cell has content, add a dummy cell spanning the whole area.
			if (!hasContent && d.width > 0) {
				
				HeaderCellData dummyCell = new HeaderCellData();
				dummyCell.setRowSpan(d.height);
				dummyCell.setColumnSpan(d.width);
				
				this.cellData[0][0] = dummyCell;
			}
			
			// Now determine colspans and rowspans for our cells.
			measureColumnSpans();
			measureRowSpans();
		}	
	}
}
