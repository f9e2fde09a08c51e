package com.qualara.vis.specification.aesthetic;

/** The "pattern" aesthetic. */
public class PatternAestheticSpecification extends AestheticSpecification {
    public PatternAestheticSpecification() {
        super("pattern");
    }
}
