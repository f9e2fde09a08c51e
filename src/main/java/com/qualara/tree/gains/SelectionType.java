package com.qualara.tree.gains;

/** How a selection rule picks nodes from the gains table. */
public enum SelectionType {
    /**
     * STAT_CUTOFF reads the rule's column, relation and cutoff; TOP_NODES its node count;
     * CASE_LIMIT and PERCENT_LIMIT its case count and percentage.
     */
    ALL, STAT_CUTOFF, TOP_NODES, CASE_LIMIT, PERCENT_LIMIT
}
