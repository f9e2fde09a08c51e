package com.qualara.java_client.core.documents.output.lighttable;

import com.qualara.bagpipe.factory.CellText;
import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.java_client.core.documents.data.format.LtCellFormatter;

import java.awt.Dimension;

/**
 * Represents the corner cell on a pivot table, where the row and column headers intersect.
 * This class will only load a single row of data.
 * 
 */

public class CornerCell extends TableComponent{

	private Dimension cellDimensions = null;

	public CornerCell(long tableHandle, long rowHeadingHandle,
			long columnHeadingHandle, FootnoteHandler footnoteHandler, int startRow, int startColumn,
			LtCellFormatter cellFormatter) {
		super(tableHandle, rowHeadingHandle, columnHeadingHandle);

		// The formatter is set before the cells load, so the fills here use it, as in ColumnHeader.
		setCellFormatter(cellFormatter);
		loadCellData(footnoteHandler, startRow, startColumn);
	}

	public Dimension getCornerCellDimension(){
		if(cellDimensions == null){
			int cols, rows;
			// Rows equal the column-heading levels and columns equal the row-heading width.
			// Without both handles the corner is 1 by 1.
			if(getRowHeadingHandle() != 0 && getColumnHeadingHandle() != 0){
				cols = DisplayHeadings.RowHeadingNColumns(getRowHeadingHandle());
				int colLevels = DisplayHeadings.ColumnHeadingNRows(getColumnHeadingHandle());
				rows = colLevels;
			}else{
				cols = 1;
				rows = 1;
			}
			cellDimensions = new Dimension(cols, rows);
		}
		return cellDimensions;
		
	}
	
	public HeaderCellData[][] getCornerCellData(){
		return getCellData();		
	}
	
	protected Dimension getAreaDimension(){
		return getCornerCellDimension();
	}

	@Override
	protected long[] getCellHandleRow(int row) {
		if(row < 0 || row >= getCornerCellDimension().height){
			return null;
		}
		// An empty array when a handle is missing, so callers never get null for an in-range row.
		long[] cornerCels = new long[0];
		if(getRowHeadingHandle() != 0 && getColumnHeadingHandle() != 0){
			cornerCels = DisplayHeadings.GetCornerText(getRowHeadingHandle(), getColumnHeadingHandle());
		}
		
		return cornerCels;
	}
	
	@Override
	protected int getAreaType() {
		return 4;
	}

	/**
	 * Loads only the first row of corner cells; an empty corner becomes a single
	 * cell spanning the whole area.
	 * 
	 */
	@Override
	protected void loadCellData(FootnoteHandler footnoteHandler, int startRow, int startColumn){
		Dimension cellDim = getAreaDimension();
		boolean emptyCornerCell = true;
		
		cellData = new HeaderCellData[cellDim.height][cellDim.width];

		if(cellDim.height > 0){
			long[] cornerCels = getCellHandleRow(0);
			for(int col = 0; col < cellDim.width; col++){
				long cellHandle = 0;
				// The native array can be shorter than the area width; missing entries count as
				// empty cells.
				if(col < cornerCels.length) {
					cellHandle = cornerCels[col];
				}
				if(cellHandle != 0){
					
					emptyCornerCell = false;
					
					HeaderCellData cellData = new HeaderCellData();
					CellText.fillInCellDataEx(cellData, getTableHandle(), cellHandle,getCellFormatter());
				
					cellData.setCellHandle(cellHandle);
					this.cellData[0][col] = cellData;
					// The footnote column is offset from the table-wide start column.
					footnoteHandler.handleFootnote(cellData, startRow, startColumn + col);
				}
			}
			
			// if there are no corner cells, the empty corner
			// should appear as one big cell spanning the row and column headers
			if(emptyCornerCell && cellDim.width > 0){
				HeaderCellData cellData = new HeaderCellData();
				cellData.setRowSpan(cellDim.height);
				cellData.setColumnSpan(cellDim.width);

				this.cellData[0][0] = cellData;
			}
			
			// Spans are measured after cells are placed, so the synthetic spanning cell is
			// included.
			measureColumnSpans();
			measureRowSpans();

		}
	}
	
	
	static String copyright() {
		return "\n\n(C) Copyright Acme Software 1989, 2013.\n\n";
	}
}
