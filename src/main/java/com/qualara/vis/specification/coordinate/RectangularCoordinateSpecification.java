/*
 * Rectangular transform with element name "rect", storing "phi", "theta", "zeta" and "distance" as
 * Double attributes. Only phi and theta have setters.
 */
package com.qualara.vis.specification.coordinate;

import com.qualara.vis.specification.Attribute;

/** Rectangular (3-D view) coordinates with view angles. */
public class RectangularCoordinateSpecification extends CoordinateTransformSpecification {
    public RectangularCoordinateSpecification() {
        super("rect");
    }

    public Double getPhi() {
        // Each getter returns null for an absent attribute instead of a default, so callers must
        // handle unset values.
        Attribute a = getAttribute("phi");
        return a == null ? null : a.asDouble();
    }

    public void setPhi(Double value) {
        setAttribute("phi", value);
    }

    public Double getTheta() {
        Attribute a = getAttribute("theta");
        return a == null ? null : a.asDouble();
    }

    public void setTheta(Double value) {
        setAttribute("theta", value);
    }

    public Double getZeta() {
        Attribute a = getAttribute("zeta");
        return a == null ? null : a.asDouble();
    }

    public Double getDistance() {
        Attribute a = getAttribute("distance");
        return a == null ? null : a.asDouble();
    }
}
