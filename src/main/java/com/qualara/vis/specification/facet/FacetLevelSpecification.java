package com.qualara.vis.specification.facet;

import com.qualara.vis.specification.AbstractSpecification;
import com.qualara.vis.specification.axis.AxisSpecification;

/** One level of a faceting. */
public class FacetLevelSpecification extends AbstractSpecification {
    public FacetLevelSpecification() {
        super("facetLevel");
    }

    /**
     * All axis children of this level, in one array.
     */
    public AxisSpecification[] getAxis() {
        return getChildrenOfType(AxisSpecification.class);
    }

    public Integer getLevel() {
        return getInteger("level");
    }

    /** True when the other is the same level of the same faceting. */
    public boolean equivalent(FacetLevelSpecification other) {
        // A null other is never equivalent. Two unset levels count as equal, and parents are
        // compared with equals.
        return other != null && java.util.Objects.equals(getLevel(), other.getLevel())
                && java.util.Objects.equals(getParent(), other.getParent());
    }
}
