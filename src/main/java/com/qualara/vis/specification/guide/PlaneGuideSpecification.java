/*
 * Plane guide node exposing only its "name" attribute.
 */
package com.qualara.vis.specification.guide;

import com.qualara.vis.specification.AbstractVisualSpecification;

/** A reference plane. */
public class PlaneGuideSpecification extends AbstractVisualSpecification {
    public PlaneGuideSpecification() {
        super("planeGuide");
    }

    /**
     * This class has no setter for the name.
     */
    public String getName() {
        return getAttributeValue("name");
    }
}
