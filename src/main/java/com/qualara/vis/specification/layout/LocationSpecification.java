package com.qualara.vis.specification.layout;

import com.qualara.vis.specification.AbstractSpecification;
import com.qualara.vis.specification.Length;

/** Places one edge of a frame. */
public class LocationSpecification extends AbstractSpecification {
    public LocationSpecification() {
        super("location");
    }

    public LocationPartType getPart() {
        return getEnum("part", LocationPartType.class);
    }

    public LocationMethodType getMethod() {
        return getEnum("method", LocationMethodType.class);
    }

    public Length getValue() {
        return getLength("value");
    }

    /** Fixes this location at the given length. */
    public void setFixedValue(Length value) {
        setAttribute("method", LocationMethodType.FIXED);
        setAttribute("value", value);
    }
}
