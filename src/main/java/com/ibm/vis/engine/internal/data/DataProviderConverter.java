package com.ibm.vis.engine.internal.data;

/** Copies a data provider's fields and rows into a data table's specification once they are ready. */
public interface DataProviderConverter {

    /**
     * setFields and setRows are for after this returns true.
     */
    boolean isReady();

    void setFields();

    void setRows();
}
