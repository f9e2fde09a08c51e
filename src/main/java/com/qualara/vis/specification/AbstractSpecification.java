package com.qualara.vis.specification;

/** Base of the typed specification elements. */
public abstract class AbstractSpecification extends Specification {
    /**
     * Built only by subclasses; the element name is passed to Specification.
     */
    protected AbstractSpecification(String elementName) {
        super(elementName);
    }
}
