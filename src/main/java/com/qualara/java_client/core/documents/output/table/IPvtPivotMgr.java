/*
 * Declares the pivoting operations of a pivot table: moving layers to rows or columns,
 * transposing, and reaching dimensions and bookmarks by short index. Each dimension getter pairs
 * with a short count of the same kind.
 */
package com.qualara.java_client.core.documents.output.table;


/**
 * The pivoting manager of a pivot table, for scripting.
 */
public interface IPvtPivotMgr {

    public void MoveLayersToColumns();

    public void MoveLayersToRows();

    public void TransposeRowsWithColumns();

    public void GotoBookmark(String bookmark);

    public IPvtDimension getColumnDimension(short pivottableIndex);

    public IPvtDimension getLayerDimension(short pivottableIndex);

    public IPvtDimension getRowDimension(short pivottableIndex);

    public short getNumColumnDimensions();

    public short getNumLayerDimensions();

    public short getNumRowDimensions();

    public short getNumBookMarks();

    /**
     * Indexed by short, the same type that getNumBookMarks returns.
     */
    public String getbookmark(short bookmakrIndex);
}
