package com.obvezo.core.extension.specification;

import org.w3c.dom.Element;

/** A specification element with no behaviour of its own beyond its attributes and children. */
public class SpecificationElementImpl extends AbstractSpecificationElement {
    /**
     * This class wraps every child made by createChild and every specification root.
     */
    public SpecificationElementImpl(Element element) {
        super(element);
    }
}
