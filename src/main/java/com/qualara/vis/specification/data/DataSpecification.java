package com.qualara.vis.specification.data;

import com.qualara.vis.specification.AbstractSpecification;

/** A data source of a visualization. */
public abstract class DataSpecification extends AbstractSpecification {
    /**
     * Subclasses pass their element name, such as "embeddedSource".
     */
    protected DataSpecification(String elementName) {
        super(elementName);
    }
}
