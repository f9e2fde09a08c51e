package com.qualara.vis.specification.facet;

import com.qualara.vis.specification.AbstractSpecification;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.data.VariableSpecification;

/** A layer (category) of a layer variable. */
public class LayerSpecification extends AbstractSpecification {
    public LayerSpecification() {
        super("layer");
    }

    /** The VariableSpecification named by the "variable" attribute (an id in the same specification). */
    public VariableSpecification getVariable() {
        // The id is looked up from the top of the tree, so the variable can sit anywhere in the
        // same specification.
        Specification s = getTop().findById(getAttributeValue("variable"));
        // Null when the id names no element or an element of another type.
        return s instanceof VariableSpecification ? (VariableSpecification) s : null;
    }

    public String getValue() {
        return getAttributeValue("value");
    }

    public void setValue(String value) {
        setAttribute("value", value);
    }
}
