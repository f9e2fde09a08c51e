package com.qualara.java_client.core.documents.output.lighttable;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.bagpipe.factory.CellText;
import com.qualara.bagpipe.factory.DisplayHeadings;

import java.awt.Dimension;
import java.awt.Font;
import java.util.BitSet;

public class DataCells implements FontProvider {

	private long tableHandle;
	private long layerHandle;
	private long rowHeadingHandle;
	private long columnHeadingHandle;
	private Dimension cellDimensions;
	private TableFonts tableFonts;
	private FootnoteHandler footnoteHandler;
	private int startRow;
	private int startColumn;
	private BitSet rowsProcessedFlags;		/* To prevent duplicate footnote handling. */
	
	static String copyright() {
		return "\n\n(C) Copyright Example Corp. 2010.\n\n";
	}
	
	/**
	 * Constructor.
	 * @param tableHandle - Our associated native java table handle.
	 * @param layerHandle - Our associated native layer handle.
	 * @param rowHeadingHandle - Native row heading handle, for dimension/category layout info.
	 * @param columnHeadingHandle - Native column heading handle, for dimension/category layout info.
	 * @param footnoteHandler - Manager for any footnotes.
	 * @param startRow - The global row number for the first row in this region.
	 * @param startColumn - The global column number for the first column in this region.
	 */
	public DataCells(long tableHandle, long layerHandle, long rowHeadingHandle, long columnHeadingHandle,
						FootnoteHandler footnoteHandler, int startRow, int startColumn) {

		// Just cache the info.
		this.tableHandle = tableHandle;
		this.layerHandle = layerHandle;
		this.rowHeadingHandle = rowHeadingHandle;
		this.columnHeadingHandle = columnHeadingHandle;
		this.footnoteHandler = footnoteHandler;
		this.startRow = startRow;
		this.startColumn = startColumn;
		cellDimensions = null;
		tableFonts = null;
		// The BitSet size is only an initial capacity hint; set() still grows it for any row.
		rowsProcessedFlags = new BitSet(DisplayHeadings.RowHeadingNRows(rowHeadingHandle));
	}

	/**
	 * Method to return the Dimension object describing the data area.
	 * @return - Dimension object containing height/width for the data area
	 * of this table.
	 */
	public Dimension getDataCellsDimension() {
		
		// Be lazy to save time.
		if (null == cellDimensions) {
			 // Cached once; width is the column count and height is the row count.
			 cellDimensions = new Dimension(DisplayHeadings.ColumnHeadingNColumns(columnHeadingHandle),
			 									   DisplayHeadings.RowHeadingNRows(rowHeadingHandle));
		}
		
		return cellDimensions;
	}

	/**
	 * Method to load data for a single row of the table by row index.
	 * @param row - The index of the row whose data to load.
	 * @return - The CellData[] array of data for the desired row.
	 */
	public CellData[] getDataRow(int row) {
		
		// Get the current row count.
		int rowCount = DisplayHeadings.RowHeadingNRows(rowHeadingHandle);
		
		CellData[] resp = null;
		
		// Only try to load rows if the index is valid.
		if (row >= 0 && row < rowCount) {
			
			// Allocate a matrix large enough to hold all k columns.
			resp = new CellData[DisplayHeadings.ColumnHeadingNColumns(columnHeadingHandle)];
			
			// Get our data row by row.
			long[] data = DisplayHeadings.GetRow(layerHandle, rowHeadingHandle, columnHeadingHandle, row);
			// Footnotes for a row are reported once only, on the first load of that row through
			// getDataRow; later loads skip the handler.
			boolean foundFootnotes = rowsProcessedFlags.get(row);
			
			// Load it into the matrix, and load the footnotes.
			for (int j = 0, ndx = 0; j < data.length; j++, ndx++) {
				long cellHandle = data[j];
				
				// Zero handles mean empty cells and leave null entries in the returned array.
				if (cellHandle != 0 && (ndx < resp.length)) {
					CellData cellData = new CellData();
					CellText.fillInCellData(cellData, tableHandle, cellHandle);		
					resp[ndx] = cellData;
					
					if (!foundFootnotes) {
						footnoteHandler.handleFootnote(cellData, startRow + row, startColumn + j);
					}
				}
			}
			
			// Mark that we've now done this row for footnotes.
			rowsProcessedFlags.set(row);
		}
		
		return resp;
	}
	
	/**
	 * Method to obtain a specific cell.
	 * @param row - The index of the row desired.
	 * @param column - The index of the column desired.
	 * @return - The CellData with data for the cell requested.
	 */
	public CellData getCell(int row, int column) {
		
		CellData resp = null;
		
		// Only try to load rows if the index is valid.
		if (row >= 0 && row < DisplayHeadings.RowHeadingNRows(rowHeadingHandle)) {
			
			// Only do columns if valid.
			if (column >= 0 && column < DisplayHeadings.ColumnHeadingNColumns(columnHeadingHandle)) {
				
				// Get our data row by row.
				long[] data = DisplayHeadings.GetRow(layerHandle, rowHeadingHandle, columnHeadingHandle, row);
				// This path reads the flag but never sets it, so repeated getCell calls on a row
				// not yet loaded by getDataRow report its footnotes each time.
				boolean foundFootnotes = rowsProcessedFlags.get(row);
				
				// Load it into the matrix, and load the footnotes.
				long cellHandle = data[column];
				
				if (cellHandle != 0) {
					resp = new CellData();
					CellText.fillInCellData(resp, tableHandle, cellHandle);		
					
					if (!foundFootnotes) {
						footnoteHandler.handleFootnote(resp, startRow + row, startColumn + column);
					}
				}
			}
		}
		
		return resp;
	}
	
	
	/*################################################################################*/
	/*#### FontProvider Implementation  ###############################################*/
	/*################################################################################*/

	/**
	 * Method to get our default area font info.
	 * @return - The default data area font.
	 */
	public Font getAreaFont() {
		// Throws NullPointerException until setTableFonts() has been called, since the constructor
		// leaves tableFonts null.
		return getTableFonts().getAreaFont();
	}
	
	/**
	 * Method to set our default area font info.
	 * @param value - The new default data area font.
	 */
	public void setAreaFont(Font value) {
		getTableFonts().setAreaFont(value);
	}

	/**
	 * Method to get info on a specific cell's font.
	 * @param row - The row for which we need font data.
	 * @param column - The column for which we need font data.
	 * @return - The cell font info, if found. Else null (meaning use area font).
	 */
	public Font getCellFont(int row, int column) {
		return getTableFonts().getCellFont(row, column);
	}
	
	/**
	 * Method to set info for a specific cell's font.
	 * @param value - The desired font setting.
	 * @param row - The row index.
	 * @param column - The column index.
	 */
	public void setCellFont(Font value, int row, int column) {
		getTableFonts().setCellFont(value, row, column);
	}
	
	/**
	 * Method to get info on the small footnote markers font (to appear smaller than the
	 * table font).
	 * @return - The small font used for footnotes.
	 */
	public Font getSmallFont() {
		return getTableFonts().getSmallFont();
	}

	/**
	 * Protected getter for our table fonts instance.
	 * @return - the tableFonts
	 */
	protected TableFonts getTableFonts() {
		return tableFonts;
	}
	
	/**
	 * Protected setter for our table fonts instance.
	 * @param tableFonts - the tableFonts to set
	 */
	protected void setTableFonts(TableFonts tableFonts) {
		this.tableFonts = tableFonts;
	}
}
