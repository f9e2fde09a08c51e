package com.qualara.vis.specification.element;

/** The "line" graphic element. */
public class LineSpecification extends ElementSpecification {
    /**
     * Declares nothing beyond its name; all behavior is inherited.
     */
    public LineSpecification() {
        super("line");
    }
}
