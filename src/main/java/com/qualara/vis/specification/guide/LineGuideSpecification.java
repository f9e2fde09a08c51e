package com.qualara.vis.specification.guide;

import com.qualara.vis.specification.AbstractVisualSpecification;
import com.qualara.vis.specification.DataValue;

/** A reference line. */
public class LineGuideSpecification extends AbstractVisualSpecification {
    public LineGuideSpecification() {
        super("lineGuide");
    }

    public String getName() {
        return getAttributeValue("name");
    }

    /** Where the line crosses the y axis. */
    public DataValue getY() {
        String y = getAttributeValue("y");
        return y == null ? null : new DataValue(y);
    }
}
