package com.qualara.java_client.core.documents.output.lighttable;

import com.qualara.bagpipe.factory.CellText;
import com.qualara.bagpipe.factory.PivotTable;

import java.awt.Dimension;
import java.awt.Font;

/**
 * A class that represents a component of a pivot table.
 *
 */
public abstract class TableComponent implements FontProvider {
    static String copyright() {
        return "\n\n(C) Copyright Example Vendor 2010.\n\n";
    }

    public TableComponent(long tableHandle, long rowHeadingHandle, long columnHeadingHandle) {

        this.tableHandle = tableHandle;
        this.rowHeadingHandle = rowHeadingHandle;
        this.columnHeadingHandle = columnHeadingHandle;

        // Fonts begin unset, and every font accessor here goes through getTableFonts, so
        // setTableFonts must be called before any font is read or written.
        this.tableFonts = null;
        
        boolean settings[] = PivotTable.GetRotateSettings (tableHandle);
        
        // A null or short array from GetRotateSettings turns rotation off; index 0 rotates row
        // labels and index 1 rotates column labels.
        rotateRowLabels = (settings != null && settings.length > 0 && settings[0]);
        rotateColumnLabels = (settings != null && settings.length > 1 && settings[1]);
        
    }

    /**
     * The area font is used to set the base font used by this table or its cells.
     * Use setAreaFont to modify the base font for all cells.  Use setCellFont to modify
     * a font for a specific cell.
     * @return The default font for table areas and contents.
     */
    public Font getAreaFont() {
        return getTableFonts().getAreaFont();
    }

    /**
     * The area font is used to set the base font used by this table or its cells.
     * Use setAreaFont to modify the base font for all cells.  Use setCellFont to modify
     * a font for a specific cell.
     * @param font The font to use as a base for this table component and its cells.
     */
    public void setAreaFont(Font font) {
        getTableFonts().setAreaFont(font);
    }

    /**
     * Gets the font specific to a cell.
     * @param rowIndex The zero-based row position of the cell for which to return the font.
     * @param columnIndex The zero-based column position of the cell for which to return the font.
     * @return The font for the cell with a user-specified font.  Returns the 
     * fallback font returned by getAreaFont if there is no cell-specific font.
     */
    public Font getCellFont(int rowIndex, int columnIndex) {
        return getTableFonts().getCellFont(rowIndex, columnIndex);
    }

    /**
     * Sets the font for a specific cell.
     * @param font The font for the cell at the given rowIndex and columnIndex.
     * @param rowIndex The zero-based row position of the cell for which to set the font.
     * @param columnIndex The zero-based column position of the cell for which to set the font.
     */
    public void setCellFont(Font font, int rowIndex, int columnIndex) {
        getTableFonts().setCellFont(font, rowIndex, columnIndex);
    }

    /**
     * @return The font to use for attribution and footnotes.
     */
    public Font getSmallFont() {
        return getTableFonts().getSmallFont();
    }

    /**
     * @return The area type of the table component.
     * The areas are:
     * PivotTable.TABLEBODY_AREA_SHOWNDATA - A table body area.
     * PivotTable.TABLEBODY_AREA_HIDDENDATA - A hidden table body area.
     * PivotTable.TABLEBODY_AREA_CORNER - A corner area.
     * PivotTable.TABLEBODY_AREA_CAPTION - A caption area.
     * PivotTable.TABLEBODY_AREA_ROWLABELS - A row heading area.
     * PivotTable.TABLEBODY_AREA_COLLABELS - A column heading area.
     * PivotTable.TABLEBODY_AREA_LAYERLABELS - A layer heading area.
     */
    protected abstract int getAreaType();

    /**
     * @return The dimension of the table component. The x dimension is the count of
     * columns and the y dimension is the count of rows.
     */
    protected abstract Dimension getAreaDimension();

    /**
     * @param row The row within the table component for which to return cell handles.
     * @return The array of cell handles for a table component row.
     */
    protected abstract long[] getCellHandleRow(int row);

    /**
     * @return The fonts assigned to the table component. 
     */
    protected TableFonts getTableFonts() {
        return tableFonts;
    }
    /**
     * @param fonts The fonts assigned to the table component. 
     */
    protected void setTableFonts(TableFonts fonts) {
        this.tableFonts = fonts;
    }
    
    /**
     * @return The handle to the pivot table interface.
     */
    protected long getTableHandle() {
	return tableHandle;
    }

    /**
     * @return The handle to the row heading interface for a pivot table.
     */
    protected long getRowHeadingHandle() {
	return rowHeadingHandle;
    }

    /**
     * @return The handle to the column heading interface for a pivot table.
     */
    protected long getColumnHeadingHandle() {
	return columnHeadingHandle;
    }

    /**
     * @return The cell data for the table component.
     */
    protected HeaderCellData[][] getCellData() {
	return cellData;
    }

    /**
     * Loads cell data for a table component.
     */
    protected void loadCellData(FootnoteHandler footnoteHandler, int startRow, int startColumn) {

        // The area dimension has width as the column count and height as the row count, so
        // cellData is indexed [row][column].
        Dimension areaDimension = getAreaDimension();
        int numColumns = areaDimension.width;
        int numRows = areaDimension.height;
	
	cellData = new HeaderCellData[numRows][numColumns];
        for(int rowCounter = 0; rowCounter < numRows; rowCounter++) {
	    long[] cellHandleRow = getCellHandleRow(rowCounter);
            for (int columnCounter = 0; columnCounter < numColumns; columnCounter++) {
		// A handle row shorter than the area width leaves the remaining cells empty, and a zero
		// handle also means no cell, so those slots stay null.
		long cellHandle = columnCounter < cellHandleRow.length ? cellHandleRow[columnCounter] : 0;
		if (cellHandle != 0) {
		    HeaderCellData headerCellData = new HeaderCellData();
		    CellText.fillInCellData(headerCellData, getTableHandle(), cellHandle);
		    cellData[rowCounter][columnCounter] = headerCellData;
                    // Footnotes are reported at table-wide positions: a cell at (1, 2) in an area
                    // starting at row 3, column 4 is reported at (4, 6).
                    footnoteHandler.handleFootnote(headerCellData, startRow + rowCounter, startColumn + columnCounter);
                }
            }
        }
        // For area type 5 row spans are measured first, and in every other area column spans come
        // first. The second pass checks the spans set by the first pass through mergedAbove or
        // mergedLeft, so swapping the order changes the result.
        if (getAreaType() == 5) {
	    measureRowSpans();
            measureColumnSpans();
        } else {
            measureColumnSpans();
            measureRowSpans();
        }
    }

    /**
     * Each row is scanned from right to left, counting the empty cells to the right of each filled
     * cell. A filled cell gets at least that count as its column span unless it sits inside a row
     * span from above. For example, a filled cell at column 1 followed by two empty cells in a
     * width of 4 gets a span of 3.
     */
    protected void measureColumnSpans() {
        int spanLength;
        Dimension areaDimension = getAreaDimension();
        int numColumns = areaDimension.width;
        int numRows = areaDimension.height;
        
        // Calculate the column spans
        for (int rowIndex = numRows - 1; rowIndex >= 0; rowIndex--) {
            spanLength = 0;
            for (int columnIndex = numColumns - 1; columnIndex >= 0; columnIndex--) {
                spanLength++;
                if (cellData[rowIndex][columnIndex] != null) {
                    if (!mergedAbove(rowIndex, columnIndex)) {
                        // The span only ever grows, so a larger span already filled in from cell
                        // data is kept.
                        if (cellData[rowIndex][columnIndex].getColumnSpan() < spanLength) {
                            cellData[rowIndex][columnIndex].setColumnSpan(spanLength);
                        }
                    }
                    // The inner check on the width repeats the outer condition and never changes
                    // the result.
                    if (rotateRowLabels && getAreaType() == 6 && columnIndex == 0 && areaDimension.width > 1) {
                        if (areaDimension.width > 1) {
                            cellData[rowIndex][columnIndex].setRotated(true);
                        }
                    }
                    spanLength = 0;
                } else {
                    // An empty slot covered by a row span from above ends the run, so that slot is
                    // not added to the span of the cell on its left.
                    if (mergedAbove(rowIndex, columnIndex)) {
                        spanLength = 0;
                    }
                }
            }
        }
    }

    /**
     * This mirrors measureColumnSpans: each column is scanned from bottom to top, and an empty
     * slot inside a column span from the left ends the run.
     */
    protected void measureRowSpans() {
        int spanLength;
        Dimension areaDimension = getAreaDimension();
        int numColumns = areaDimension.width;
        int numRows = areaDimension.height;
        for (int colIndex = numColumns - 1; colIndex >= 0; colIndex--) {
            spanLength = 0;
            for (int rowIndex = numRows - 1; rowIndex >= 0; rowIndex--) { 
                spanLength++;
                if(cellData[rowIndex][colIndex] != null) {
                    if (!mergedLeft(rowIndex, colIndex)) {
                        if (cellData[rowIndex][colIndex].getRowSpan() < spanLength) {
                            cellData[rowIndex][colIndex].setRowSpan(spanLength);
                        }
                    }
                    // The rowIndex + spanLength == height check is made after spanLength has
                    // counted this cell's run. It marks for rotation only the cells whose run
                    // reaches the bottom row of the area, which are the innermost column labels.
                    if (rotateColumnLabels && getAreaType() == 5 && rowIndex + spanLength == areaDimension.height) {
                        cellData[rowIndex][colIndex].setRotated(true);
                    }
                    spanLength = 0;
                } else {
                    if (mergedLeft(rowIndex, colIndex)) {
                            spanLength = 0;
                    }
                }
            }
        }        
    }
    
    /**
     * The nearest filled cell above decides the result. The slot counts as merged only if that
     * cell's row span reaches past the gap, so a span of 3 at row 2 covers rows 3 and 4.
     */
    private boolean mergedAbove(int row, int col) {
        int spanSize;
        for (int row2 = row - 1; row2 >= 0; row2--) {
            if (cellData[row2][col] != null) {
                spanSize = cellData[row2][col].getRowSpan();
                return spanSize > (row - row2);
            }
        }
        return false;
    }

    /**
     * This works like mergedAbove but along the row: the nearest filled cell to the left must have
     * a column span greater than the distance to this slot.
     */
    private boolean mergedLeft(int row, int col) {
        int spanSize;
        for(int col2 = col - 1; col2 >= 0; col2--) {
            if (cellData[row][col2] != null) {
                spanSize = cellData[row][col2].getColumnSpan();
                return spanSize > (col - col2);
            }
        }
        return false;
    }

    protected HeaderCellData cellData[][];

    private long tableHandle;
    private long rowHeadingHandle;
    private long columnHeadingHandle;
    private TableFonts tableFonts;
    private boolean rotateRowLabels;
    private boolean rotateColumnLabels;
}
