package com.qualara.ae.sql.condition.logic;

import com.qualara.ae.sql.condition.Condition;
import com.qualara.ae.sql.condition.NoCondition;

/**
 * Represents a NOT operation with a right subtree which evaluates to a condition.  The left subtree is of type
 * NoCondition, which will render to the empty string. This class exists for convenience, since manually inserting the
 * word "NOT" into an expression is not type-safe.
 */
@SuppressWarnings("serial")
public class NOT extends LogicOperation {
    /**
     * Creates an instance of the NOT condition class
     * @param rc The right-hand subtree to negate
     */
    public NOT(Condition rc) {
        // The left side is a NoCondition, so nothing renders before the operator and only the
        // right subtree is negated.
        super("NOT", new NoCondition(), rc);
    }
}
