package com.qualara.vis.specification.label;

import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.AbstractSpecification;

/** A group of descriptions. */
public class DescriptionGroupSpecification extends AbstractSpecification {
    public DescriptionGroupSpecification() {
        super("descriptionGroup");
    }

    public DescriptionSpecification[] getDescriptionSpecification() {
        return getChildrenOfType(DescriptionSpecification.class);
    }

    public VariableSpecification getTarget() {
        // Null when the target resolves to something other than a variable.
        Specification s = findReference("target");
        return s instanceof VariableSpecification ? (VariableSpecification) s : null;
    }

    /** What the group describes, of any kind (a variable, or the faceting of a layer label). */
    public Specification getTargetSpecification() {
        // Use this when the target may be a non-variable, where getTarget gives null.
        return findReference("target");
    }

    public void setTarget(VariableSpecification target) {
        // The setter takes only variables, though the stored reference may resolve to other kinds
        // when read.
        setReference("target", target);
    }
}
