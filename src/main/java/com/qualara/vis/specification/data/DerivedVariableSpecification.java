/*
 * Variable of element "derivedVariable" whose only own state is a string "value" attribute, read
 * and written as plain text.
 */
package com.qualara.vis.specification.data;

/** A variable derived from others. */
public class DerivedVariableSpecification extends VariableSpecification {
    public DerivedVariableSpecification() {
        super("derivedVariable");
    }

    public String getValue() {
        return getAttributeValue("value");
    }

    public void setValue(String value) {
        setAttribute("value", value);
    }
}
