/*
 * Variable of element "expressionVariable" holding an "expression" attribute with a getter and a
 * setter, plus a "value" attribute that is only read here.
 */
package com.qualara.vis.specification.data;

/** A variable computed by an expression. */
public class ExpressionVariableSpecification extends VariableSpecification {
    public ExpressionVariableSpecification() {
        super("expressionVariable");
    }

    public String getValue() {
        return getAttributeValue("value");
    }

    public String getExpression() {
        return getAttributeValue("expression");
    }

    public void setExpression(String expression) {
        setAttribute("expression", expression);
    }
}
