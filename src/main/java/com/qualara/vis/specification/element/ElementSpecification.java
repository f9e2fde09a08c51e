package com.qualara.vis.specification.element;

import com.qualara.vis.specification.AbstractVisualSpecification;

/** A graphic element (point, line, interval...). */
public abstract class ElementSpecification extends AbstractVisualSpecification {
    protected ElementSpecification(String elementName) {
        super(elementName);
    }
}
