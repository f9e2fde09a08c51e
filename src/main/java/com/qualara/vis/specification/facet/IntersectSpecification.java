/*
 * Node for an intersection of cell selections, which are held as its children.
 */
package com.qualara.vis.specification.facet;

import com.qualara.vis.specification.AbstractSpecification;
import com.qualara.vis.specification.Specification;

/** Cells lying in all of its parts. */
public class IntersectSpecification extends AbstractSpecification {
    public IntersectSpecification() {
        super("intersect");
    }

    /**
     * Takes any Specification, not only a WhereSpecification.
     */
    public void addWhere(Specification where) {
        addChild(where);
    }
}
