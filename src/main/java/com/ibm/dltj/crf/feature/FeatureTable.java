package com.ibm.dltj.crf.feature;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.crf.feature.handler.FeatureHandler;

/**
 * Feature table interface
 * 
 */
public interface FeatureTable {
    /**
     * clear
     */
    void clear();

    /**
     * Check empty
     * 
     * @return boolean
     */
    boolean isEmpty();

    /**
     * @return row size
     */
    int getRowSize();

    /**
     * @return column size
     */
    int getColumnSize();

    /**
     * Set a feature handler
     * 
     * @param handler
     *            FeatureHandler
     */
    void setHandler(FeatureHandler[] handler);

    /**
     * Get a feature
     * 
     * @param row
     *            row index
     * @param col
     *            column index
     * @return feature id
     */
    int getFeature(int row, int col);

    /**
     * Get a label
     * 
     * @param row
     *            row index
     * @return label
     */
    CharSequence getLabel(int row);

    /**
     * Set a feature. If the feature does not exist, add it.
     * 
     * @param row
     *            row index
     * @param col
     *            column index
     * @param feature
     *            feature
     * @throws DLTException
     *             throws DLTException
     */
    void setFeature(int row, int col, CharSequence feature) throws DLTException;

    /**
     * Set a feature id
     * 
     * @param row
     *            row index
     * @param col
     *            column index
     * @param feature
     *            feature id
     */
    void setFeature(int row, int col, int feature);

    /**
     * Set a label
     * 
     * @param row
     *            row index
     * @param label
     *            label string
     */
    void setLabel(int row, CharSequence label);
}
