package com.qualara.ae.sql.condition.logic;

import com.qualara.ae.sql.condition.Condition;

/**
 * Represents an AND operation, with arbitrary left and right subtrees which evaluate to conditions.
 */
@SuppressWarnings("serial")
public class AND extends LogicOperation {
    /**
     * Creates an instance of the AND condition class, using specified conditions as the left and right subtrees.
     * @param lc The left subtree condition
     * @param rc The right subtree condition
     */
    public AND(Condition lc, Condition rc) {
        // The operator text is passed to the parent, which uses it when rendering the two subtrees
        // around it.
        super("AND", lc, rc);
    }
}
