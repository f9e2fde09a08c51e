package com.qualara.tree.gains;

/** Order of the gains table rows by their index (classification) or mean (regression). */
public enum SortOrder {
    /**
     * GainsTable sorts by response rate. Because the index is that rate over a positive overall
     * rate, the order is the same as sorting by index.
     */
    ASCENDING, DESCENDING
}
