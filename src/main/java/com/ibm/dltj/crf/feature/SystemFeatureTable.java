/*
 * Wraps another feature table and shifts every row by one, so callers see one extra boundary row
 * before and one after the wrapped rows. Row r here is row r - 1 in the wrapped table; both
 * boundary rows are labelled __state__, and their features are whatever the wrapped table returns
 * for an out-of-range row. A wrapped table must be set, through a constructor or setTable, before
 * any other method is called.
 */
package com.ibm.dltj.crf.feature;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.crf.feature.handler.FeatureHandler;

/**
 * System feature table class
 * 
 */
public class SystemFeatureTable implements FeatureTable {

    /**
     * feature table
     */
    private FeatureTable _table;

    /**
     * Constructor
     */
    public SystemFeatureTable() {
        // Leaves the wrapped table null until setTable is called.
        this(null);
    }

    /**
     * Constructor
     * 
     * @param table
     */
    public SystemFeatureTable(FeatureTable table) {
        _table = table;
    }

    /**
     * set a table
     * 
     * @param table
     */
    public void setTable(FeatureTable table) {
        _table = table;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.dltj.crf.feature.FeatureTable#clear()
     */
    public void clear() {
        _table.clear();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.dltj.crf.feature.FeatureTable#isEmpty()
     */
    public boolean isEmpty() {
        // Always non-empty, since the two boundary rows exist even when the wrapped table has no
        // rows.
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.dltj.crf.feature.FeatureTable#getRowSize()
     */
    public int getRowSize() {
        // A wrapped table of 3 rows gives 5 here, with rows 0 and 4 as the boundaries.
        return _table.getRowSize() + 2;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.dltj.crf.feature.FeatureTable#getColumnSize()
     */
    public int getColumnSize() {
        return _table.getColumnSize();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.dltj.crf.feature.FeatureTable#setHandler(com.ibm.dltj.crf.feature
     * .handler.FeatureHandler[])
     */
    public void setHandler(FeatureHandler[] handler) {
        _table.setHandler(handler);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.dltj.crf.feature.FeatureTable#getFeature(int, int)
     */
    public int getFeature(int row, int col) {
        // Row 0 asks the wrapped table for row -1; a CSVFeatureTable answers with its nil feature
        // for offset 1, as it does for the row just past a full last row.
        return _table.getFeature(row - 1, col);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.dltj.crf.feature.FeatureTable#getLabel(int)
     */
    public CharSequence getLabel(int row) {
        if (row <= 0)
            return "__state__";
        // Boundary labels are not delegated, so the wrapped table's own out-of-range labels are
        // never returned.
        if (row >= _table.getRowSize() + 1)
            return "__state__";

        return _table.getLabel(row - 1);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.dltj.crf.feature.FeatureTable#setFeature(int, int,
     * java.lang.CharSequence)
     */
    public void setFeature(int row, int col, CharSequence value) throws DLTException {
        _table.setFeature(row - 1, col, value);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.dltj.crf.feature.FeatureTable#setFeature(int, int, int)
     */
    public void setFeature(int row, int col, int value) {
        _table.setFeature(row - 1, col, value);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.dltj.crf.feature.FeatureTable#setLabel(int,
     * java.lang.CharSequence)
     */
    public void setLabel(int row, CharSequence label) {
        _table.setLabel(row - 1, label);
    }
}
