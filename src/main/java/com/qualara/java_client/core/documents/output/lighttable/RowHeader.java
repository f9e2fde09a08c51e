package com.qualara.java_client.core.documents.output.lighttable;

import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.java_client.core.documents.data.format.LtCellFormatter;

import java.awt.Dimension;

/**
 * <code>RowHeader</code> - This class represents the c++ pivot mdl structures row headings.
 * <p>
 * The RowHeader models the row headers of a light pivot table and their data.
 */
public class RowHeader extends TableComponent {

    static String copyright() {
        return "\n" + "\n(C) Copyright Sample Software Ltd. 1989, 2013.\n" + "\n";
    } // copyright()

    /** The c++ dimension of the row header */
    private Dimension rowHeaderCellDim = null;

    /**
     * Constructs a new RowHeader and loads the cell data of the row header.
     * 
     * @param pMdlTable - the C++ mdltable handle
     * @param pLayerHdl - the C++ pivot table layered table handle
     * @param layerHeading - the C++ the layer heading handle
     * @param footnoteHandler - the underlying pivot tables footnote handler
     * @param layer - the current layer for the pivot table
     * @param numLayers - the number of layers of the pivot table
     * @param formatter - the format settings instance for the given table
     */
    public RowHeader(long pMdlTable, long pLayerHdl, long layerHeading, FootnoteHandler footnoteHandler,
            int layer, int numLayers, LtCellFormatter formatter) {
        super(pMdlTable, pLayerHdl, layerHeading);
        setCellFormatter(formatter);
        loadCellData(footnoteHandler, layer, numLayers);
    }

    /**
     * The dimension is width as heading columns and height as heading rows, fetched once and
     * cached; later heading changes are not picked up.
     */
    public Dimension getRowHeaderDimension() {
        if (rowHeaderCellDim == null) {
            rowHeaderCellDim = new Dimension(DisplayHeadings.RowHeadingNColumns(getRowHeadingHandle()),
                    DisplayHeadings.RowHeadingNRows(getRowHeadingHandle()));
        }
        return rowHeaderCellDim;
    } // getRowHeaderDimension()

    /**
     * Gets the data for the row headers, which is an array of HeaderCellData objects.
     * 
     * @return an array of header cell data objects
     */
    public HeaderCellData[][] getRowHeaderData() {
        return super.getCellData();
    } // getRowHeaderData()

    /**
     * @see TableComponent#getAreaDimension()
     */
    @Override
    protected Dimension getAreaDimension() {
        return getRowHeaderDimension();
    } // getAreaDimension()

    /**
     * @see TableComponent#getAreaType()
     */
    @Override
    protected int getAreaType() {
        // Area type 6 identifies the row heading area to TableComponent.
        return 6;
    } // getAreaType()

    /**
     * @see TableComponent#getCellHandleRow(int)
     */
    @Override
    protected long[] getCellHandleRow(int x) {
        // Rows outside the row heading's height return null rather than querying out of range.
        if (x < 0 || x >= getRowHeaderDimension().height) { return null; }
        return DisplayHeadings.GetRowHead(getRowHeadingHandle(), getColumnHeadingHandle(), x);
    } // getCellHandleRow()
    
} // RowHeader
