package com.qualara.vis.specification.aesthetic;

/** The "dash" aesthetic. */
public class DashAestheticSpecification extends AestheticSpecification {
    public DashAestheticSpecification() {
        super("dash");
    }
}
