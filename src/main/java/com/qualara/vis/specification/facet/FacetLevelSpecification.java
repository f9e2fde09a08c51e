package com.qualara.vis.specification.facet;

import com.qualara.vis.specification.AbstractSpecification;
import com.qualara.vis.specification.axis.AxisSpecification;

/** One level of a faceting. */
public class FacetLevelSpecification extends AbstractSpecification {
    public FacetLevelSpecification() {
        super("facetLevel");
    }

    public AxisSpecification[] getAxis() {
        return getChildrenOfType(AxisSpecification.class);
    }
}
