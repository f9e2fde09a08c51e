/*
 * Abstract base for coordinate transforms. Subclasses only pass their element name, and
 * CoordinatesSpecification collects them by this type.
 */
package com.qualara.vis.specification.coordinate;

import com.qualara.vis.specification.AbstractSpecification;

/** A transformation of a coordinate system. */
public abstract class CoordinateTransformSpecification extends AbstractSpecification {
    protected CoordinateTransformSpecification(String elementName) {
        super(elementName);
    }
}
