package com.qualara.tree.gains;

/** The comparison of a statistical cutoff rule: cell value against the cutoff. */
public enum RelationType {
    /**
     * GE, GT, LE, LT compare the cell value with the cutoff by >=, >, <= and <.
     */
    OPERATOR_RELATIONAL_GE, OPERATOR_RELATIONAL_GT, OPERATOR_RELATIONAL_LE, OPERATOR_RELATIONAL_LT
}
