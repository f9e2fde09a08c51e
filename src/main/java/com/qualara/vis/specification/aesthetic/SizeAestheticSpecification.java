package com.qualara.vis.specification.aesthetic;

/** The "size" aesthetic. */
public class SizeAestheticSpecification extends AestheticSpecification {
    public SizeAestheticSpecification() {
        super("size");
    }
}
