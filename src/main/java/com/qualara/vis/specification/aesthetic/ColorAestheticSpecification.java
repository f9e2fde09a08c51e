package com.qualara.vis.specification.aesthetic;

/** The "color" aesthetic. */
public class ColorAestheticSpecification extends AestheticSpecification {
    public ColorAestheticSpecification() {
        super("color");
    }
}
