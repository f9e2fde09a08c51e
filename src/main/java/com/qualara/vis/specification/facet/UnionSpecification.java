/*
 * Union node whose parts are IntersectSpecification children, added by addIntersect and listed by
 * getIntersectSpecifications.
 */
package com.qualara.vis.specification.facet;

import com.qualara.vis.specification.AbstractSpecification;

/** Cells lying in any of its parts. */
public class UnionSpecification extends AbstractSpecification {
    public UnionSpecification() {
        super("union");
    }

    public void addIntersect(IntersectSpecification intersect) {
        addChild(intersect);
    }

    /**
     * Filters by type, so any other children are left out of the array.
     */
    public IntersectSpecification[] getIntersectSpecifications() {
        return getChildrenOfType(IntersectSpecification.class);
    }
}
