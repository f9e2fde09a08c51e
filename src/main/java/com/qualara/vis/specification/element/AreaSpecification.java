package com.qualara.vis.specification.element;

/** The "area" graphic element. */
public class AreaSpecification extends ElementSpecification {
    /**
     * Adds nothing beyond the element name "area".
     */
    public AreaSpecification() {
        super("area");
    }
}
