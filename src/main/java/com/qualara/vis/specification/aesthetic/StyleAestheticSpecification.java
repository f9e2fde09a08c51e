package com.qualara.vis.specification.aesthetic;

/** The "styleAesthetic" aesthetic. */
public class StyleAestheticSpecification extends AestheticSpecification {
    public StyleAestheticSpecification() {
        super("styleAesthetic");
    }
}
