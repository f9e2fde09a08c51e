/*
 * Table layout node for facets, whose optional corner label is a LabelSpecification child.
 */
package com.qualara.vis.specification.facet;

import com.qualara.vis.specification.AbstractVisualSpecification;
import com.qualara.vis.specification.label.LabelSpecification;

/** Lays facets out as a table. */
public class TableLayoutSpecification extends AbstractVisualSpecification {
    public TableLayoutSpecification() {
        super("tableLayout");
    }

    /**
     * Returns a LabelSpecification child found by type.
     */
    public LabelSpecification getCornerLabelChild() {
        return getChildOfType(LabelSpecification.class);
    }
}
