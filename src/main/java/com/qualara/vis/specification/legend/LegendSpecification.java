/*
 * Legend element named "legend"; its title is the LabelSpecification child that getChildOfType
 * finds among its children.
 */
package com.qualara.vis.specification.legend;

import com.qualara.vis.specification.AbstractVisualSpecification;
import com.qualara.vis.specification.label.LabelSpecification;

/** A legend. */
public class LegendSpecification extends AbstractVisualSpecification {
    public LegendSpecification() {
        super("legend");
    }

    public LabelSpecification getTitleChild() {
        return getChildOfType(LabelSpecification.class);
    }
}
