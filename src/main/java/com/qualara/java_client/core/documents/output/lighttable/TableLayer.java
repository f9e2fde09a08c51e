package com.qualara.java_client.core.documents.output.lighttable;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.bagpipe.factory.CellText;
import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.documents.data.format.LtCellFormatter;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Dimension;

/**
 * A class to manage the Layer information for a table.
 */
public class TableLayer{
     static String copyright(){return "\n\n(C) Copyright Example Software 1989, 2013.\n\n";}

    private CellData layerCells[];              // layer title cells
    private long rowHeadingHandle = 0;          // row heading handle
    private long columnHeadingHandle = 0;       // column heading handle
    private int rowHeaderRowCount;              // row Header row count
    private int rowHeaderColumnCount;           // row header column count
    private int columnHeaderRowCount;           // column Header row count
    private int columnHeaderColumnCount;        // column Header column count
    private ColumnHeader columnHeader;          // column header
    private RowHeader rowHeader;                // row header
    private CornerCell cornerCell;              // corner
    private DataCells dataCells;                // table data
    private FootnoteHandler mFootnoteHandler;            // footnote handler

    /**
     * Constructs the layer of a table.
     * @param table the Pivot Table handle
     * @param layer the layer handle
     * @param footnoteMgr the footnote handler
     * @param displayPrecision the display precision
     * @param innerLabelText passed to the row and column heading construction
     * @param roundToDisplayPrecision passed to the row heading construction
     * @param formatter the cell formatter
     */
    public TableLayer(long table, long layer, FootnoteHandler footnoteMgr, int displayPrecision, boolean innerLabelText, boolean roundToDisplayPrecision, LtCellFormatter formatter) {	
        construct(table, layer, footnoteMgr, displayPrecision, innerLabelText, roundToDisplayPrecision, formatter);

        // Read from the handles construct() just made; those must exist before these calls.
        rowHeaderRowCount = DisplayHeadings.RowHeadingNRows(rowHeadingHandle);
        rowHeaderColumnCount = DisplayHeadings.RowHeadingNColumns(rowHeadingHandle);
        columnHeaderRowCount = DisplayHeadings.ColumnHeadingNRows(columnHeadingHandle);
        columnHeaderColumnCount = DisplayHeadings.ColumnHeadingNColumns(columnHeadingHandle);
    }


    // constructor with default heading options and fixed header counts
    public TableLayer(long table, long layer, FootnoteHandler footnoteMgr, int displayPrecision, LtCellFormatter formatter) {
        construct(table, layer, footnoteMgr, displayPrecision, true, false, formatter);
        // Fixed counts give a data area one column wide and one row high.
        rowHeaderRowCount = 1;
        rowHeaderColumnCount = 0;
        columnHeaderRowCount = 0;
        columnHeaderColumnCount = 1;
    }

    /**
     * Get the number of rows in row header. 
     * @return the rowHeaderRowCount.
     */
    public int getRowHeaderRowCount() {
        return rowHeaderRowCount;
    }

    /**
     * Get the number of columns in row header.
     * @return the rowHeaderColumnCount.
     */
    public int getRowHeaderColumnCount() {
        return rowHeaderColumnCount;
    }

    /**
     * Get the number of rows in column header.
     * @return the columnHeaderRowCount.
     */
    public int getColumnHeaderRowCount() {
        return columnHeaderRowCount;
    }

    /**
     * Get the number of columns in column header.
     * @return the columnHeaderColumnCount.
     */
    public int getColumnHeaderColumnCount() {
        return columnHeaderColumnCount;
    }

    /**
     * Get the dimension of the data area.
     * @return the column header column count by the row header row count.
     */
    public Dimension getDataAreaDimension() {
        // Width comes from the column-header column count and height from the row-header row
        // count, matching Dimension(width, height).
        return new Dimension(getColumnHeaderColumnCount(), getRowHeaderRowCount());
    }

    /**
     * Get the layer titles in a String Array
     * @return the layer titles.
     */
    public String[] getLayerTitles() {
        String returnValue[] = new String[layerCells.length];
        for (int i = 0; i < layerCells.length; ++i) {
            returnValue[i]= layerCells[i].getCellText();
        }
        return returnValue;
    }

     /**
      * Get the comma separated footnote markers for each layer title in a String Array - e.g. "a,b"
      * @return the footnote markers for the layer titles
     */
    public String[] getLayerTitleFootnoteMarkers() {
        String returnValue[] = new String[layerCells.length];
        for (int i = 0; i < layerCells.length; ++i) {
            String superscript = "";
            boolean first = true;
            // Markers are joined with commas and no spaces; a title with no footnotes gives an
            // empty string.
            for (int footnote : layerCells[i].getFootnotesIndexArray()) {
                if (first) {
                    superscript += mFootnoteHandler.getMarker(footnote);
                    first = false;
                } else {
                    superscript += "," + mFootnoteHandler.getMarker(footnote);
                }
            }
            returnValue[i] = superscript;
        }
        return returnValue;
    }

    /**
     * Get the layer titles.
     * @return the layer Cells.
     */
    public CellData[] getLayerCells() {
        return layerCells;
    }

    /**
     * Get the cornerCell instance .
     * @return the cornerCell instance
     */
    public CornerCell getCornerCell() {
        return cornerCell;
    }

    /**
     * Get the rowHeader instance
     * @return the rowHeader instance
     */
    public RowHeader getRowHeader() {
        return rowHeader;
    }

    /**
     * Get the columnHeader instance
     * @return the columnHeader instance
     */
    public ColumnHeader getColumnHeader() {
        return columnHeader;
    }


    /**
     * Get the dataCells instance
     * @return the dataCells instance
     */
    public DataCells getDataCells() {
        return dataCells;
    }

    /**
     * Destroys the current layer.
     */
    public void destroy() {
        if (rowHeadingHandle != 0) {
            // Both native headings are freed at most once: handles reset to 0 so a repeat call, or
            // construct() calling this, destroys nothing twice.
            DisplayHeadings.RowHeadingDestroy(rowHeadingHandle);
        }
        rowHeadingHandle = 0;

        if (columnHeadingHandle != 0) {
            DisplayHeadings.ColumnHeadingDestroy(columnHeadingHandle);
        }
        columnHeadingHandle = 0;

        cornerCell = null;
        columnHeader = null;
        rowHeader = null;
        dataCells = null;
    }

    /**
     * Gets the rowHeadingHandle.
     * @return long The row heading handle.
     */
    public long getRowHeadingHandle() {
        return rowHeadingHandle;
    }

    /**
     * Gets the columnHeadingHandle.
     * @return long The column heading handle.
     */
    public long getColumnHeadingHandle() {
        return columnHeadingHandle;
    }

    private void construct(long table, long layer, FootnoteHandler footnoteMgr, int displayPrecision, boolean innerLabelText, boolean roundToDisplayPrecision, LtCellFormatter formatter) {
        TraceSettings.trace1("TableLayer.construct()", 64);
        // Frees the headings and drops the component areas before new ones are built, so the
        // handle checks below find 0.
        destroy();	// destroy any previous contents
        int rotatedRowLabelCount = 0;

        // title
        int titleRowHeadingRowCount = 0;
        boolean exists = PivotTable.ShowTitle(table);
        if (exists) ++titleRowHeadingRowCount;

        // row and column handles
        if (columnHeadingHandle != 0) {
            DisplayHeadings.ColumnHeadingDestroy(columnHeadingHandle);
        }
        columnHeadingHandle = DisplayHeadings.ColumnHeadingConstruct(layer, innerLabelText);

        if (rowHeadingHandle != 0) {
            DisplayHeadings.RowHeadingDestroy(rowHeadingHandle);
        }
        rowHeadingHandle = DisplayHeadings.RowHeadingConstruct(layer, innerLabelText, roundToDisplayPrecision);

        // use superscript for significance markers
        if (PivotTable.HasSignifanceMarkers(table)) {
            // Significance markers switch footnote markers from letters to superscripts for every
            // area built below.
            footnoteMgr.setUseAlphaMarkers(false);
            footnoteMgr.setUseSuperScripts(true);
        }

        int numberOfCells = 0;
        long[] allHandles = DisplayHeadings.LayerHeadingGetLayerTitles(layer);
        // Only the leading non-zero handles become titles; a zero handle ends the list.
        numberOfCells = countValidTitles(allHandles);
        layerCells = new CellData[numberOfCells];

        int index = 0 ;
        for (long oneHandle : allHandles){
            // A CellData is made before the bounds check, so the last iteration may create one
            // that is never used.
            CellData cd = new CellData();

            if (index == numberOfCells) {
                break;
            }

            CellText.fillInCellDataEx(cd, table, oneHandle, formatter);
            cd.setCellHandle(oneHandle);

            layerCells[index++] = cd;
        }

        // add rows for the layer title dimensions
        if (numberOfCells > 0) {
            // Each layer dimension adds a title row, but only when at least one title exists.
            titleRowHeadingRowCount += DisplayHeadings.LayerHeadingGetNumDimensions(layer);
        }

        // construct component areas
        cornerCell = new CornerCell(table, rowHeadingHandle, columnHeadingHandle, footnoteMgr, titleRowHeadingRowCount, rotatedRowLabelCount, formatter);
        Dimension dim = cornerCell.getCornerCellDimension();
        int cornerCellRowCount = dim.height;
        int cornerCellRowCountRotated = dim.width;
        columnHeader = new ColumnHeader(table, rowHeadingHandle, columnHeadingHandle, footnoteMgr, titleRowHeadingRowCount, cornerCellRowCountRotated, formatter);
        int dataCellsRowCount = 0;
        // Row header and data cells start below the title rows and the corner cell rows.
        int dataCellsRowCountRotated = titleRowHeadingRowCount + cornerCellRowCount;
        rowHeader = new RowHeader(table, rowHeadingHandle, columnHeadingHandle, footnoteMgr, dataCellsRowCountRotated, dataCellsRowCount, formatter);
        int dataCellsColumnCount = cornerCellRowCountRotated;
        dataCells = new DataCells(table, layer, rowHeadingHandle, columnHeadingHandle, footnoteMgr, dataCellsRowCountRotated, dataCellsColumnCount, formatter);


        mFootnoteHandler = footnoteMgr;
    }

    // count the leading non-zero title handles; stop at the first zero handle
    static int countValidTitles(long allHandles[]) {
        int count = 0;
        for (long l : allHandles) {
            if (l != 0)
                ++count;
            else
                break;
        }
        return count;
    }

}
