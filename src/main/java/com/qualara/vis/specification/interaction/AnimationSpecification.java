/*
 * Animation node whose start and end are returned as the raw strings stored in their attributes,
 * without any parsing.
 */
package com.qualara.vis.specification.interaction;

import com.qualara.vis.specification.AbstractSpecification;

/** Animates the graph over a variable. */
public class AnimationSpecification extends AbstractSpecification {
    public AnimationSpecification() {
        super("animation");
    }

    public String getStart() {
        return getAttributeValue("start");
    }

    public String getEnd() {
        return getAttributeValue("end");
    }
}
