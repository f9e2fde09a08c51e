package com.qualara.vis.specification.label;

import com.qualara.vis.specification.AbstractSpecification;

/** A group of descriptions. */
public class DescriptionGroupSpecification extends AbstractSpecification {
    public DescriptionGroupSpecification() {
        super("descriptionGroup");
    }

    public DescriptionSpecification[] getDescriptionSpecification() {
        return getChildrenOfType(DescriptionSpecification.class);
    }
}
