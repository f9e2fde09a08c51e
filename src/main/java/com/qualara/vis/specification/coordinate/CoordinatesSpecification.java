/*
 * Coordinates element holding dimension children and coordinate transform children, each listed by
 * type. Transforms are appended through addCoordinateTransform, while dimensions have no adder
 * here.
 */
package com.qualara.vis.specification.coordinate;

import com.qualara.vis.specification.AbstractSpecification;
import com.qualara.vis.specification.dimension.DimensionSpecification;

/** A coordinate system of a graph. */
public class CoordinatesSpecification extends AbstractSpecification {
    public CoordinatesSpecification() {
        super("coordinates");
    }

    public DimensionSpecification[] getDimensionSpecifications() {
        return getChildrenOfType(DimensionSpecification.class);
    }

    public void addCoordinateTransform(CoordinateTransformSpecification transform) {
        // Appends without removing earlier transforms, so several can be held at once.
        addChild(transform);
    }

    public CoordinateTransformSpecification[] getCoordinateTransformSpecifications() {
        return getChildrenOfType(CoordinateTransformSpecification.class);
    }
}
