/*
 * Axis element "axis" that exposes its label child and its major-ticks child, each found by type,
 * with no setters for either.
 */
package com.qualara.vis.specification.axis;

import com.qualara.vis.specification.AbstractVisualSpecification;
import com.qualara.vis.specification.label.LabelSpecification;

/** An axis of a dimension. */
public class AxisSpecification extends AbstractVisualSpecification {
    public AxisSpecification() {
        super("axis");
    }

    public LabelSpecification getLabel() {
        return getChildOfType(LabelSpecification.class);
    }

    public MajorTicksSpecification getMajorTickChild() {
        return getChildOfType(MajorTicksSpecification.class);
    }
}
