package com.obvezo.core.extension.specification;

import org.w3c.dom.Element;

/** The AppDetails of a feature: what the host application needs (menus, OMS data, syntax generation). */
public class AppDetailsSpecification extends AbstractSpecificationElement {
    /**
     * Children reached through this element are plain SpecificationElementImpl objects.
     */
    public AppDetailsSpecification(Element element) {
        super(element);
    }
}
