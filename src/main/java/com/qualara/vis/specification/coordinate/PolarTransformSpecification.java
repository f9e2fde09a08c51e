/*
 * Polar transform with element name "polar", carrying a counterClockwise flag and a start angle.
 */
package com.qualara.vis.specification.coordinate;

import com.qualara.vis.specification.Attribute;
/** Polar coordinates. */
public class PolarTransformSpecification extends CoordinateTransformSpecification {
    public PolarTransformSpecification() {
        super("polar");
    }

    public boolean getCounterClockwise() {
        // An unset "counterClockwise" reads as false.
        return getBoolean("counterClockwise", false);
    }

    /** The angle (degrees) where the first value starts. */
    public Double getStartAngle() {
        // Null when the attribute is absent, otherwise its value converted by asDouble.
        Attribute a = getAttribute("startAngle");
        return a == null ? null : a.asDouble();
    }
}
