package com.qualara.vis.specification.coordinate;

/** Polar coordinates. */
public class PolarTransformSpecification extends CoordinateTransformSpecification {
    public PolarTransformSpecification() {
        super("polar");
    }
}
