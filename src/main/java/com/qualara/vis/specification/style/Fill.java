package com.qualara.vis.specification.style;

import com.qualara.vis.specification.AbstractSpecification;

/** A fill of a shape. */
public class Fill extends AbstractSpecification {
    public Fill() {
        super("fill");
    }

    public String getColor() {
        return getAttributeValue("color");
    }
}
