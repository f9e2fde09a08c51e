package com.qualara.vis.specification.facet;

import com.qualara.vis.specification.AbstractSpecification;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.data.VariableSpecification;

/** Refers to a variable by its id. */
public class VariableReferenceSpecification extends AbstractSpecification {
    public VariableReferenceSpecification() {
        super("variableReference");
    }

    /** The VariableSpecification named by the "ref" attribute (an id in the same specification). */
    public VariableSpecification getReference() {
        // Looked up from the top of the tree. Null when the ref names nothing or a non-variable.
        Specification s = getTop().findById(getAttributeValue("ref"));
        return s instanceof VariableSpecification ? (VariableSpecification) s : null;
    }

    /** Makes this reference refer to the variable (by its id, giving the variable one if it has none). */
    public void setReference(VariableSpecification variable) {
        // Writes the ref attribute, the one getReference resolves.
        setReference("ref", variable);
    }
}
