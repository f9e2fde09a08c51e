package com.qualara.vis.action.facet;

/** Where a dimension of a table is laid out: down the rows, across the columns, or in layers. */
public enum FacetType {
    /**
     * Faceting references are always ROW or COLUMN; only layer variables are LAYER.
     */
    ROW, COLUMN, LAYER
}
