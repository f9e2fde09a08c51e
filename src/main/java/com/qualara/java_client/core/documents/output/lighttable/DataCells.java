package com.qualara.java_client.core.documents.output.lighttable;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.bagpipe.factory.CellText;
import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.java_client.core.documents.data.format.LtCellFormatter;

import java.awt.Dimension;
import java.awt.Font;
import java.util.BitSet;

/**
 * An object of this class interfaces between a Pivot table and Java only.
 * This is also responsible primarily for retrieving CellData objects (that
 * contain text, hpsize, formatting and styling information) and facilitating
 * the rendering of them with proper fonts.
 * 
 */

public class DataCells implements FontProvider{

	private long tableHandle;
	private long layerHandle;
	private long rowHeadingHandle;
	private long columnHeadingHandle;
	private Dimension cellDimensions;
	private TableFonts tableFonts;
	private LtCellFormatter cellFormatter;

	// for footnote processing
	private FootnoteHandler footnoteHandler;
	private int startRow, startColumn; // offsets relative to entire table
	/**
	 * A row's footnotes are reported only on its first fetch through getDataRow, so later fetches
	 * do not report them twice.
	 */
	private BitSet rowsProcessedFlags; // on a row by row basis. If get row was called for a row,
									   //	it doesn't need to be called again for footnote processing

	public DataCells(long tableHandle, long layerHandle, long rowHeadingHandle,
			long columnHeadingHandle, FootnoteHandler footnoteHandler, int startRow, int startColumn,
			LtCellFormatter cellFormatter) {

		this.tableHandle = tableHandle;
		this.layerHandle = layerHandle;
		this.rowHeadingHandle = rowHeadingHandle;
		this.columnHeadingHandle = columnHeadingHandle;

		this.footnoteHandler = footnoteHandler;
		this.startRow = startRow;
		this.startColumn = startColumn;
		cellDimensions = null;

		tableFonts = null;
		// The size hint comes from the row count at construction; BitSet grows if needed.
		rowsProcessedFlags = new BitSet(DisplayHeadings.RowHeadingNRows(rowHeadingHandle));

		this.cellFormatter = cellFormatter;
	}

	public Dimension getDataCellsDimension(){
		if(cellDimensions == null){
			int cols = DisplayHeadings.ColumnHeadingNColumns(columnHeadingHandle);
			int rows = DisplayHeadings.RowHeadingNRows(rowHeadingHandle);
			cellDimensions = new Dimension(cols, rows);
		}
		return cellDimensions;
    }



	public CellData[] getDataRow(int row){

		int totalRows = DisplayHeadings.RowHeadingNRows(rowHeadingHandle);
		if(row < 0 || row >= totalRows){
			return null;
		}

		int cols = DisplayHeadings.ColumnHeadingNColumns(columnHeadingHandle);

		CellData[] celData = new CellData[cols];

		// Zero handles leave null slots, and handles beyond the column count are skipped, so the
		// result always has cols entries.
		long[] cellHandles = DisplayHeadings.GetRow(layerHandle, rowHeadingHandle, columnHeadingHandle, row);
		int i = 0;
		boolean footnoteHandled = rowsProcessedFlags.get(row);

		for(long cellHandle : cellHandles){

			if(cellHandle == 0 || i >= celData.length){
				i++;
				continue;
			}

			CellData cellData = new CellData();
			CellText.fillInCellDataEx(cellData, tableHandle, cellHandle, cellFormatter);

			cellData.setCellHandle(cellHandle);

			celData[i] = cellData;

			if(!footnoteHandled){
				footnoteHandler.handleFootnote(cellData, startRow + row, startColumn + i);
			}
			i++;
		}

		// Set after the loop even if no cell had a footnote.
		rowsProcessedFlags.set(row);
		return celData;
	}

	/**
	 * Returns a single CellObject. Does NOT retrieve data for an
	 * entire row, only the cell specified.
	 * @param row
	 * @param column
	 * @return CellData
	 */
	public CellData getCell(int row, int column){

		int totalRows = DisplayHeadings.RowHeadingNRows(rowHeadingHandle);
		if(row < 0 || row >= totalRows){
			return null;
		}

		int totalColumns = DisplayHeadings.ColumnHeadingNColumns(columnHeadingHandle);
		if(column < 0 || column >= totalColumns){
			return null;
		}

		CellData cellData = null;

		// Fetches the whole native row for one cell. The row is not marked processed, so
		// getDataRow will still report its footnotes.
		long[] cellHandles = DisplayHeadings.GetRow(layerHandle, rowHeadingHandle, columnHeadingHandle, row);
		boolean footnoteHandled = rowsProcessedFlags.get(row);

		// Assumes the native row has at least totalColumns entries.
		long cellHandle = cellHandles[column];

		if(cellHandle != 0){

			cellData = new CellData();
			CellText.fillInCellDataEx(cellData, tableHandle, cellHandle, cellFormatter);

			cellData.setCellHandle(cellHandle);

			if(!footnoteHandled){
				footnoteHandler.handleFootnote(cellData, startRow + row, startColumn + column);
			}
		}
		return cellData;
	}



	// FontProvider interface
	public Font getAreaFont(){
		return getTableFonts().getAreaFont();
	}

	public void setAreaFont(Font font){
		getTableFonts().setAreaFont(font);
	}

	public Font getCellFont(CellData cellData){
		Font cellFont;
		if(cellData != null && cellData.isStyleSet()){
			// style bits follow java.awt.Font: BOLD = 1, ITALIC = 2
			int style = Font.PLAIN;
			if(cellData.isBold()){
				style++;
			}
			if(cellData.isItalic()){
				style += 2;
			}

			cellFont = new Font(cellData.getFontFamily(), style, cellData.getFontSize());
		}else{
			// Falls back to the area font, which is null until setTableFonts is called;
			// getTableFonts() itself must be set or this throws.
			cellFont = getTableFonts().getAreaFont();
		}

		return cellFont;
	}

	public Font getSmallFont(){
		return getTableFonts().getSmallFont();
	}

	protected TableFonts getTableFonts(){
		return tableFonts;
	}

	protected void setTableFonts(TableFonts tableFonts){
		this.tableFonts = tableFonts;
	}

	static String copyright() {
		return "\n\n(C) Copyright Acme Software 1989, 2013.\n\n";
	}
}
