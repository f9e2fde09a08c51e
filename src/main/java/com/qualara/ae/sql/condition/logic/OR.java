package com.qualara.ae.sql.condition.logic;

import com.qualara.ae.sql.condition.Condition;

/**
 * Represents an OR operation, with arbitrary left and right subtrees which evaluate to conditions.
 */
@SuppressWarnings("serial")
public class OR extends LogicOperation {
    /**
     * Creates an instance of the OR condition class, using specified conditions as the left and right subtrees.
     * @param lc The left subtree condition
     * @param rc The right subtree condition
     */
    public OR(Condition lc, Condition rc) {
        // Same as AND, except that the operator text "OR" is passed, so either subtree satisfies
        // the condition.
        super("OR", lc, rc);
    }
}
