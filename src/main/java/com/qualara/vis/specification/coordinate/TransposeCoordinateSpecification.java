package com.qualara.vis.specification.coordinate;

/** Swaps the x and y dimensions. */
public class TransposeCoordinateSpecification extends CoordinateTransformSpecification {
    /**
     * Adds nothing beyond the element name "transpose".
     */
    public TransposeCoordinateSpecification() {
        super("transpose");
    }
}
