package com.qualara.vis.specification.element;

/** The "point" graphic element. */
public class PointSpecification extends ElementSpecification {
    /**
     * Declares nothing beyond its name; all behavior is inherited.
     */
    public PointSpecification() {
        super("point");
    }
}
