package com.qualara.vis.specification.label;

import com.qualara.vis.specification.AbstractVisualSpecification;

/** A text part of a label (its text is the element's text). */
public class TextSpecification extends AbstractVisualSpecification {
    public TextSpecification() {
        super("text");
    }
}
