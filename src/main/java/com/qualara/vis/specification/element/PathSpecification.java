package com.qualara.vis.specification.element;

/** The "path" graphic element. */
public class PathSpecification extends ElementSpecification {
    /**
     * Declares nothing beyond its name; all behavior is inherited.
     */
    public PathSpecification() {
        super("path");
    }
}
