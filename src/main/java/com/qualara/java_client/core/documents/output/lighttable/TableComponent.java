package com.qualara.java_client.core.documents.output.lighttable;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.bagpipe.factory.CellText;
import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.documents.data.format.LtCellFormatter;

import java.awt.Dimension;
import java.awt.Font;

/**
 * The abstract base class for a table component.
 */
public abstract class TableComponent implements FontProvider {
     static String copyright(){return "\n\n(C) Copyright Example Software 1989, 2013.\n\n";}

    protected HeaderCellData cellData[][];  // 2D array of cell contents, span info
    private long tableHandle, rowHeadingHandle, columnHeadingHandle;
    private TableFonts tableFonts;
    private boolean rotateRowLabels, rotateColumnLabels;
    private LtCellFormatter cellFormatter;


    /**
     * Constructs the TableComponent by setting the handles to the 
     * table and the row and column headings.
     * @param table The table handle.
     * @param rowH The Bagpipe row heading handle
     * @param columnH The Bagpipe column heading handle
     */
    public TableComponent(long table, long rowH, long columnH) {
        tableHandle = table;
        rowHeadingHandle = rowH;
        columnHeadingHandle = columnH;
        tableFonts = null;  // set later via setTableFonts

        // A missing or short settings array leaves either rotation flag false instead of failing.
        boolean[] settings = PivotTable.GetRotateSettings(table);
        rotateRowLabels = (settings != null && settings.length > 0 && settings[0]);
        rotateColumnLabels = (settings != null && settings.length > 1 && settings[1]);
    }


    // FontProvider methods
    @Override
    public Font getAreaFont() {
        return getTableFonts().getAreaFont();
    }

    @Override
    public void setAreaFont(Font f) {
        getTableFonts().setAreaFont(f);
    }

    @Override
    public Font getCellFont(CellData cell) {
        Font cellFont;
        if (cell.isStyleSet()) {
            int style = 0;
            // Bold adds 1 and italic adds 2, matching Font.BOLD and Font.ITALIC, so both give 3
            // (bold italic).
            if (cell.isBold()) ++style;
            if (cell.isItalic()) style += 2;
            cellFont = new Font(cell.getFontFamily(), style, cell.getFontSize());
        } else {
            // Cells with no style of their own fall back to the area font; getTableFonts() is null
            // until setTableFonts is called, so that must come first.
            cellFont = getTableFonts().getAreaFont();
        }
        return cellFont;
    }

    @Override
    public Font getSmallFont() {
        return getTableFonts().getSmallFont();
    }
    

    public HeaderCellData[][] getCellData() {
        return cellData;
    }
    
    
    // methods implemented by derived classes
    protected abstract Dimension getAreaDimension();

    protected abstract long[] getCellHandleRow(int row);

    protected abstract int getAreaType();
    
    
    // handle and other common methods
    protected TableFonts getTableFonts() {
        return tableFonts;
    }

    protected void setTableFonts(TableFonts fonts) {
        tableFonts = fonts;
    }

    protected long getTableHandle() {
        return tableHandle;
    }

    protected long getRowHeadingHandle() {
        return rowHeadingHandle;
    }

    protected long getColumnHeadingHandle() {
        return columnHeadingHandle;
    }

    // common
    protected LtCellFormatter getCellFormatter() {
        return cellFormatter;
    }
    
    protected void setCellFormatter(LtCellFormatter formatter) {
        cellFormatter = formatter;
    }
    

    // load cell contents and handle spanning
    protected void loadCellData(FootnoteHandler showFootnotes, int rowTranslate, int columnTranslate) {
        Dimension dimension = getAreaDimension();
        // Indexed [row][column] with height rows and width columns; slots with no cell handle stay
        // null, and the span passes treat null as empty.
        cellData = new HeaderCellData[dimension.height][dimension.width];

        for (int row = 0; row < dimension.height; ++row) {
            long cellHandles[] = getCellHandleRow(row);
            for (int column = 0; column < dimension.width; ++column) {
                // A handle row shorter than the area width is padded with zero handles, which mean
                // no cell.
                long cellHandle = (column < cellHandles.length) ? cellHandles[column] : 0;
                if (cellHandle != 0) {
                    HeaderCellData data = new HeaderCellData();
                    CellText.fillInCellDataEx(data, getTableHandle(), cellHandle, cellFormatter);
                    data.setCellHandle(cellHandle);
                    cellData[row][column] = data;
                    // Footnotes are reported at area-relative positions shifted by the translate
                    // offsets, so the handler sees whole-table coordinates.
                    showFootnotes.handleFootnote(data, row + rowTranslate, column + columnTranslate);
                }
            }
        }

        // measure spans; the order depends on the area type
        if (getAreaType() == 5) {
            measureRowSpans();
            measureColumnSpans();
        } else {    // default
            measureColumnSpans();
            measureRowSpans();
        }
    }

    // set column span where previous cells are empty
    protected void measureColumnSpans () {
        Dimension d = getAreaDimension();
        // Scans each row right to left so count holds the cell itself plus the empty cells to its
        // right; e.g. a cell in column 1 of a 4-wide row with columns 2 and 3 empty gets span 3.
        for (int row = d.height - 1; row >= 0; --row) {
            int count = 0;
            for (int column = d.width - 1; column >= 0; --column) {
                ++count; // count at beginning of loop
                if (cellData[row][column] != null) {
                    // A span is only ever widened, never shrunk, and a cell inside another cell's
                    // row span gets none.
                    if (!mergedAbove(row, column) && cellData[row][column].getColumnSpan() < count)
                        cellData[row][column].setColumnSpan(count);
                    // Only the first column of a row-heading area wider than one column is rotated
                    // when row labels rotate.
                    if (rotateRowLabels && getAreaType() == 6 && column == 0 && d.width > 1)
                        cellData[row][column].setRotated(true);
                    count = 0;  // hit cell with data, start again
                } else if (mergedAbove(row, column)) {
                    // Empty cells covered from above end the run, so a span never crosses a
                    // vertical merge.
                    count = 0;  // don't count across area of vertical span
                }
            }
        }
    }

    // set row span where previous cells are empty
    protected void measureRowSpans () {
        Dimension d = getAreaDimension();
        // Same scan down the columns, bottom to top; count is the cell plus the empty cells below
        // it.
        for (int column = d.width - 1; column >= 0; --column) {
            int count = 0;
            for (int row = d.height - 1; row >= 0; --row) {
                ++count;
                if (cellData[row][column] != null) {
                    if (!mergedLeft(row, column) && cellData[row][column].getRowSpan() < count)
                        cellData[row][column].setRowSpan(count);

                    // Only a column-heading cell whose span reaches the bottom row of the area is
                    // rotated.
                    if (rotateColumnLabels && getAreaType() == 5 && (row + count) == d.height)
                        cellData[row][column].setRotated(true);

                    count = 0;

                } else if (mergedLeft(row, column)) {
                    // Empty cells covered from the left end the run, so a row span never crosses a
                    // horizontal merge.
                    count = 0;
                }
            }
        }
    }

    /**
        Is the area above the given row and column merged by a span?
        <p>Looks up past empty cells; the first non-empty cell decides whether
    its row span covers the passed row/column.
    <p>Called by column span measurement code.
    @param row The row to examine.
    @param column a column.
    @return true if above is merged
     */
    private boolean mergedAbove(int row, int column) {
        for (int i = row - 1; i >= 0; --i) {
            if (cellData[i][column] != null) {
                // Row span 3 at row i covers rows i to i+2, so it merges row i+2 (3 > 2) but not
                // i+3.
                return cellData[i][column].getRowSpan() > (row - i);
            }
        }
        return false;
    }

    /**
     * Is the area to the left of the given position merged by a span?
     * <p>Looks to the left past empty cells; the first non-empty cell decides
     * whether its column span covers the passed row/column.
     * <p>Called by row span measurement code.
     * @param row a row
     * @param column a column
     * @return true if to the left is merged.
     */
    private boolean mergedLeft(int row, int column) {
        for (int i = column - 1; i >= 0; --i) {
            if (cellData[row][i] != null) {
                // Column span 2 at column i covers only column i+1 (2 > 1).
                return cellData[row][i].getColumnSpan() > (column - i);
            }
        }
        return false;
    }

}
