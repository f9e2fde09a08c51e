package com.qualara.java_client.core.documents.output.lighttable;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.bagpipe.factory.CellText;
import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Dimension;

public class TableLayer {
    static String copyright() {
        return "\n\n(C) Copyright Example Vendor 2010.\n\n";
    }

    /** Sets up a pivottable for paneled display.

     * @param handle of table or table selection.
     * @param displayHandle Source handle for the row, column and layer headings.
     * @param layer The layer to load for display.
     * @param wordWrap Whether or not word wrap should be used.
     * @param grid Passed on when constructing the row headings.
     */
    public TableLayer(long handle, long displayHandle, FootnoteHandler footnoteHandler, int layer, boolean wordWrap, boolean grid) {
        // construct must run first, because it creates the heading handles that the counts are
        // read from.
        construct (handle, displayHandle, footnoteHandler, layer, wordWrap, grid);

	this.rowHeaderRowCount = DisplayHeadings.RowHeadingNRows(this.rowHeadingHandle);
	this.rowHeaderColumnCount = DisplayHeadings.RowHeadingNColumns(this.rowHeadingHandle);
	this.columnHeaderRowCount = DisplayHeadings.ColumnHeadingNRows(this.columnHeadingHandle);
	this.columnHeaderColumnCount = DisplayHeadings.ColumnHeadingNColumns(this.columnHeadingHandle);
    }

    /** Sets up a pivottable for all panel display.

     * @param handle of table or table selection.
     * @param displayHandle Source handle for the row, column and layer headings.
     * @param layer The layer to load for display.
     */
    public TableLayer(long handle, long displayHandle, FootnoteHandler footnoteHandler, int layer) {
    	construct (handle, displayHandle, footnoteHandler, layer, true, false);

        // Without headings, the data area is fixed at one row by one column, as given by
        // getDataAreaDimension.
        this.rowHeaderRowCount = 1;
	this.rowHeaderColumnCount = 0;
        this.columnHeaderRowCount = 0;
	this.columnHeaderColumnCount = 1;
    }

    public int getRowHeaderRowCount() {
	return rowHeaderRowCount;
    }

    public int getRowHeaderColumnCount() {
	return rowHeaderColumnCount;
    }

    public int getColumnHeaderRowCount() {
	return columnHeaderRowCount;
    }

    public int getColumnHeaderColumnCount() {
	return columnHeaderColumnCount;
    }

    public Dimension getDataAreaDimension() {
	// Width comes from the column header's column count and height from the row header's row
	// count.
	return new Dimension(getColumnHeaderColumnCount(), getRowHeaderRowCount());
    }

    /**
     * The layer titles that appear at the top of the sub-table, if any.
     * @return An empty array if there are no titles.
     */
    public String[] getLayerTitles() {
        return layerLabels;
    }

    /**
     * Gets a corner cell component for this table.
     * @return A corner cell component or null if it doesn't exist.
     */
    public CornerCell getCornerCell() {
	return cornerCell;
    }

    /**
     * Gets a row header component for this table.
     * @return A row header component or null if it doesn't exist.
     */
    public RowHeader getRowHeader() {
	return rowHeader;
    }

    /**
     * Gets a column header component for this table.
     * @return A column header component or null if it doesn't exist.
     */
    public ColumnHeader getColumnHeader() {
	return columnHeader;
    }

    /**
     * Gets a data cells component for this table.
     * @return A data cells component or null if it doesn't exist.
     */
    public DataCells getDataCells() {
	return dataCells;
    }
    
    /** This is used to cleanup when a TableLayer should be removed
     * it is also called at the start of construct() to clean up before a new setup
     */
    public void destroy () {
	// A zero handle marks "nothing allocated", so destroy can be called again safely and is also
	// used before the first construct.
	if (rowHeadingHandle != 0)
	    DisplayHeadings.RowHeadingDestroy(rowHeadingHandle);
	rowHeadingHandle = 0;
	if (columnHeadingHandle != 0)
	    DisplayHeadings.ColumnHeadingDestroy(columnHeadingHandle);
	columnHeadingHandle = 0;
	cornerCell = null;
	columnHeader = null;
	rowHeader = null;
	dataCells = null;
    }

    private void construct(long handle, long displayHandle, FootnoteHandler footnoteHandler, int layer, boolean wordWrap, boolean grid) {
        TraceSettings.trace1("TableLayer.construct()", 64);
	
        /* clear anything that was previously allocated for this */
        destroy();

        int corner_row = 0;
        int corner_col = 0;
        
        boolean shownTitle = PivotTable.ShowTitle(handle);
        // The title takes one row, and layer titles add another below. Every component origin is
        // shifted down by title_row_count.
        int title_row_count = shownTitle ? 1 : 0;
	
        /* Init the heading sections */
	this.columnHeadingHandle = DisplayHeadings.ColumnHeadingConstruct (displayHandle, wordWrap);
	this.rowHeadingHandle = DisplayHeadings.RowHeadingConstruct (displayHandle, wordWrap, grid);

        boolean hasMarkers = PivotTable.HasSignifanceMarkers(handle);
        // When the table has significance markers, footnotes switch from letter markers to
        // superscripts.
        if (hasMarkers) {
            footnoteHandler.setUseAlphaMarkers(false);
            footnoteHandler.setUseSuperScripts(true);
        }
        int currentTitleIndex = 0;
        // One CellData instance is reused for every title; only the extracted text is kept for
        // each one.
        CellData titleData = new CellData();
        long titles[] = DisplayHeadings.LayerHeadingGetLayerTitles(displayHandle);
        // Only titles before the first zero handle are used, so the loop stops once that many have
        // been filled.
        int numberOfTitles = countValidTitles(titles);
        layerLabels = new String[numberOfTitles];
        for(long titleHandle : titles) {
            if (currentTitleIndex == numberOfTitles) {
                break;
            }
            CellText.fillInCellData(titleData, handle, titleHandle);
            layerLabels[currentTitleIndex++] = titleData.getCellText();
        }
        
        if (numberOfTitles > 0) {
            title_row_count++;
        }
        
	// The corner sits at the top left below the title rows. Its size sets where the column header,
	// row header and data cells begin.
	this.cornerCell = new CornerCell(handle, rowHeadingHandle, columnHeadingHandle, footnoteHandler, corner_row + title_row_count, corner_col);
	Dimension cornerSize = cornerCell.getCornerCellDimension();

        this.columnHeader = new ColumnHeader(handle, rowHeadingHandle, columnHeadingHandle, footnoteHandler, corner_row + title_row_count, corner_col + cornerSize.width);
	this.rowHeader = new RowHeader(handle, rowHeadingHandle, columnHeadingHandle, footnoteHandler, corner_row + cornerSize.height + title_row_count, corner_col);
	this.dataCells = new DataCells(handle, displayHandle, rowHeadingHandle, columnHeadingHandle, footnoteHandler, corner_row + cornerSize.height + title_row_count, corner_col + cornerSize.width);

    }

    /** Table labels are returned as a 64bit long array.  The valid entries come first;
     *  counting stops at the first zero entry.
     */
    static int countValidTitles(long[] titles) {
        int numberOfValidTitles = 0;
        for (long title : titles) {
            // Entries after the first zero are ignored even if they are not zero. An empty array
            // gives 0.
            if (title == 0) break;
            numberOfValidTitles++;
        }
        return numberOfValidTitles;
    }
    
    private int rowHeaderRowCount;
    private int rowHeaderColumnCount;
    private int columnHeaderRowCount;
    private int columnHeaderColumnCount;
    
    private long rowHeadingHandle = 0;
    private long columnHeadingHandle = 0;
    private String layerLabels[];

    private CornerCell cornerCell;
    private RowHeader rowHeader;
    private ColumnHeader columnHeader;
    private DataCells dataCells;
}
