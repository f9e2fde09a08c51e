package com.qualara.java_client.core.documents.data.cache;

import com.qualara.java_client.core.documents.data.dictionary.OBS;

/**
 * A rectangular block of cells held by the {@link DataCache}: rows
 * [getRowStart(), getRowStart()+getRowCount()) by columns [getColStart(), getColStart()+getColCount()).
 * The time stamp tells the cache which page is newer when pages overlap and which one is the
 * oldest when it has to drop one.
 */
public interface ICachePage {

    /** The first (absolute) row held by the page. */
    long getRowStart();

    /** The first (absolute) column held by the page. */
    int getColStart();

    /** The width of one row of the page in bytes. */
    int getRowWidth();

    /**
     * Rows held, counting from getRowStart().
     */
    int getRowCount();

    /**
     * Columns held, counting from getColStart().
     */
    int getColCount();

    /** The value of the cell at the absolute row and column, which must lie in the page. */
    OBS getCellValue(long iRow, int iCol);

    /** Stores a value at the absolute row and column; false when it could not be stored. */
    boolean setCellValue(long iRow, int iCol, OBS value);

    /** Stamps the page with the current time. */
    void setTimeStamp();

    /**
     * Time of the last setTimeStamp(); the larger stamp is the newer page.
     */
    long getTimeStamp();
}
