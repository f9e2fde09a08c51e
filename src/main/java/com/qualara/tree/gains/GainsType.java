package com.qualara.tree.gains;

/** How the rows of a gains table are formed: one terminal node a row, running totals down the rows, or percentiles of the cases. */
public enum GainsType {
    /**
     * Only PERCENTILE rows can hold several nodes, and one leaf can be split across rows.
     */
    NODE_BY_NODE, CUMULATIVE, PERCENTILE
}
