package com.qualara.tree.gains;

/** The sample whose statistics a gains table shows (or by whose values its rows are sorted). */
public enum DataSample {
    /**
     * GainsTable.create rejects TEST, because the tree model holds only training statistics.
     */
    TRAINING, TEST
}
