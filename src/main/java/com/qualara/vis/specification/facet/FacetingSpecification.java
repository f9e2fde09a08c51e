package com.qualara.vis.specification.facet;

import com.qualara.vis.specification.AbstractSpecification;
import com.qualara.vis.specification.Specification;

/** Splits a graph into panels. */
public class FacetingSpecification extends AbstractSpecification {
    public FacetingSpecification() {
        super("faceting");
    }

    /** The facet expression: the first child element. */
    public Specification getExpressionChild() {
        // Takes the first child of any type, so the expression must be added before other
        // children. With no children this gives null.
        Specification[] c = getChildren();
        return c.length == 0 ? null : c[0];
    }
}
