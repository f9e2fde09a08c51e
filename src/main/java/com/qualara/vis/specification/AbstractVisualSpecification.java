package com.qualara.vis.specification;

import com.qualara.vis.specification.style.StyleSpecification;

/** A specification element that is drawn and may carry a style. */
public abstract class AbstractVisualSpecification extends AbstractSpecification {
    protected AbstractVisualSpecification(String elementName) {
        super(elementName);
    }

    public StyleSpecification getStyleChild() {
        return getChildOfType(StyleSpecification.class);
    }
}
