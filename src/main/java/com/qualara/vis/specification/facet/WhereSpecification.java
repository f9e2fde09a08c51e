/*
 * Cell selector that links a variable by reference and stores its include and exclude category
 * lists as semicolon-joined strings.
 */
package com.qualara.vis.specification.facet;

import com.qualara.vis.specification.AbstractSpecification;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.data.VariableSpecification;

/** Selects cells by the categories of a variable. */
public class WhereSpecification extends AbstractSpecification {
    public WhereSpecification() {
        super("where");
    }

    /** The VariableSpecification named by the "variable" attribute (an id in the same specification). */
    public VariableSpecification getVariableSpecification() {
        // Resolves the id from the top of the tree; a missing id, or one naming a node that is not
        // a variable, gives null.
        Specification s = getTop().findById(getAttributeValue("variable"));
        return s instanceof VariableSpecification ? (VariableSpecification) s : null;
    }

    public void setVariable(VariableSpecification value) {
        setReference("variable", value);
    }

    public String[] getIncludeCategories() {
        return list("include");
    }

    /**
     * Categories must not contain ";" if they are to read back unchanged: ["a","b"] is stored as
     * "a;b" and splits back into two items.
     */
    public void setIncludeCategories(String[] categories) {
        setAttribute("include", categories == null ? null : String.join(";", categories));
    }

    public String[] getExcludeCategories() {
        return list("exclude");
    }

    private String[] list(String name) {
        String v = getAttributeValue(name);
        // Limit -1 keeps trailing empty items, so "a;;" gives ["a","",""]; an absent attribute
        // gives null.
        return v == null ? null : v.split(";", -1);
    }
}
