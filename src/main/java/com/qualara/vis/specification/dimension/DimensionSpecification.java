package com.qualara.vis.specification.dimension;

import com.qualara.vis.specification.AbstractSpecification;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.axis.AxisSpecification;
import com.qualara.vis.specification.data.VariableSpecification;

/** A dimension of a coordinate system. */
public class DimensionSpecification extends AbstractSpecification {
    public DimensionSpecification() {
        super("dimension");
    }

    /**
     * A dimension may hold several axes; all are returned.
     */
    public AxisSpecification[] getAxisSpecifications() {
        return getChildrenOfType(AxisSpecification.class);
    }

    /** The VariableSpecification named by the "cluster" attribute (an id in the same specification). */
    public VariableSpecification getClusterVariable() {
        // Null when "cluster" resolves to something that is not a VariableSpecification.
        Specification s = findReference("cluster");
        return s instanceof VariableSpecification ? (VariableSpecification) s : null;
    }

    /**
     * Written with setReference, the counterpart of findReference used by the getter.
     */
    public void setClusterVariable(VariableSpecification variable) {
        setReference("cluster", variable);
    }
}
