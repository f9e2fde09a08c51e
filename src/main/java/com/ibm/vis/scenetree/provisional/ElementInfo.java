package com.ibm.vis.scenetree.provisional;

/** The data behind a shape drawn for a chart element: its rows and key. */
public interface ElementInfo {

    /** The data rows the shape stands for. */
    int[] getRows();

    /** The rows in the original (untransformed) data. */
    int[] getOriginalRows();

    String getKey();
}
