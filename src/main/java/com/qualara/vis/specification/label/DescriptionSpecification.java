package com.qualara.vis.specification.label;

import com.qualara.vis.specification.AbstractSpecification;

/** One named description (such as a statistic) shown in a label. */
public class DescriptionSpecification extends AbstractSpecification {
    public DescriptionSpecification() {
        super("description");
    }

    /**
     * Name and value are raw attribute strings.
     */
    public String getName() {
        return getAttributeValue("name");
    }

    public String getValue() {
        return getAttributeValue("value");
    }
}
