package com.qualara.vis.specification.axis;

import com.qualara.vis.specification.AbstractVisualSpecification;

/** The minor ticks of an axis. */
public class MinorTicksSpecification extends AbstractVisualSpecification {
    /**
     * Adds nothing beyond the element name "minorTicks".
     */
    public MinorTicksSpecification() {
        super("minorTicks");
    }
}
