package com.qualara.vis.specification.label;

import com.qualara.vis.specification.AbstractVisualSpecification;

/** A label made of text parts. */
public class LabelSpecification extends AbstractVisualSpecification {
    public LabelSpecification() {
        super("label");
    }

    public String getPurpose() {
        return getAttributeValue("purpose");
    }

    public TextSpecification[] getTextSpecifications() {
        return getChildrenOfType(TextSpecification.class);
    }
}
