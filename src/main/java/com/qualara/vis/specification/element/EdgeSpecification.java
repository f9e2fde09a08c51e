package com.qualara.vis.specification.element;

/** The "edge" graphic element. */
public class EdgeSpecification extends ElementSpecification {
    /**
     * Adds nothing beyond the element name "edge".
     */
    public EdgeSpecification() {
        super("edge");
    }
}
