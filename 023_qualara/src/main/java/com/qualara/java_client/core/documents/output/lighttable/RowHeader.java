package com.qualara.java_client.core.documents.output.lighttable;

import com.qualara.bagpipe.factory.DisplayHeadings;

import java.awt.Dimension;

/**
 * In Lighttable, RowHeader is the row header section of the table.
 */
public class RowHeader extends TableComponent {

    private Dimension rowHeaderCellDim = null;

    static String copyright() {
        return "\n\n(C) Copyright IBM Corp. 2010.\n\n";
    }

    /**
     * Creates a RowHeader object with data from the given pivot table handle.
     *
     * @param tableHandle         the pivot table from which to obtain the pertinent data.
     * @param rowHeaderHandle
     * @param columnHeaderHandle
     * @param fnHandler
     * @param nLayers
     * @param currentLayer
     */
    public RowHeader(long tableHandle,
                     long rowHeaderHandle,
                     long columnHeaderHandle,
                     FootnoteHandler fnHandler,
                     int nLayers,
                     int currentLayer) {
        super(tableHandle, rowHeaderHandle, columnHeaderHandle);
        // Cell data is loaded during construction, so the handles must already be valid when the
        // object is built.
        this.loadCellData(fnHandler, nLayers, currentLayer);
    }


    /**
     * Gets the base cell dimensions of the rowheader,i.e., its size in pivot table cells.
     * The height is the number of “rows” of labels in there; the width is the number of columns.
     *
     * @return the dimension of the row header
     */
    public Dimension getRowHeaderDimension() {
        // The size is computed on the first call and cached. Later changes to the heading are not
        // picked up.
        if (rowHeaderCellDim == null) {
            // The width is the number of heading columns and the height is the number of heading
            // rows.
            rowHeaderCellDim = new Dimension(DisplayHeadings.RowHeadingNColumns(getRowHeadingHandle()),
                                             DisplayHeadings.RowHeadingNRows(getRowHeadingHandle()));
        }
        return rowHeaderCellDim;
    }


    /**
     * Get the row header 2d cell data array
	 * @return the rowHeaderData
     *

     */
    public HeaderCellData[][] getRowHeaderData() {
		return getCellData();
	}


	/**
     * Get the dimensions (in cell units) of this table component.
     *
     * @return the dimensions in cell units for this row header
     */
    @Override
    protected Dimension getAreaDimension() {
        return this.getRowHeaderDimension();
    }

    /**
     * Return the cell handles from the set of handles in the row heading defined for the component
     * at the requested visual row.
     *
     * @param row                                      component-relative row index
     *
     * @return                                         array of cell handles, or null if the row is out of range
     */
    @Override
	protected long[] getCellHandleRow(int row) {
        // Rows outside the cached height return null before the native lookup is made.
        if (row < 0 || row >= getRowHeaderDimension().height) {
            return null;
            }
        return DisplayHeadings.GetRowHead(this.getRowHeadingHandle(),
                this.getColumnHeadingHandle(),
                row);
    }

    // area type code of the row header
    @Override
    protected int getAreaType() {
        return 6;
    }
}
