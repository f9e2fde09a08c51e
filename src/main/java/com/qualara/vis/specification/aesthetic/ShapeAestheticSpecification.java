package com.qualara.vis.specification.aesthetic;

/** The "shape" aesthetic. */
public class ShapeAestheticSpecification extends AestheticSpecification {
    public ShapeAestheticSpecification() {
        super("shape");
    }
}
