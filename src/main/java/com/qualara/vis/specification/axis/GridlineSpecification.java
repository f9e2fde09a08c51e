/*
 * Gridline element with no state of its own beyond what the visual base class holds.
 */
package com.qualara.vis.specification.axis;

import com.qualara.vis.specification.AbstractVisualSpecification;

/** Gridlines of an axis. */
public class GridlineSpecification extends AbstractVisualSpecification {
    public GridlineSpecification() {
        super("gridline");
    }
}
