package com.qualara.tree.treemodel;

import com.qualara.tree.copyright.Copyright;
import com.qualara.util.expression.Node;

/**
 * A value set is a list of values associated with a specific variable
 * 
 * 
 */
@Copyright
public interface IValueSet {

    /**
     * Tentatively defined for use by the rules generator framework
     * 
     * @return an expression tree representation as an instance of an
     *         ExpressionNode object
     * 
     */
    public Node getExpressionTreeRoot();

}
