/*
 * Element "cellProperty". The protected constructor lets subclasses such as SetStyleSpecification
 * and SetFormatSpecification reuse this type under their own element names.
 */
package com.qualara.vis.specification.style;

import com.qualara.vis.specification.AbstractSpecification;

/** A property given to table cells. */
public class CellPropertySpecification extends AbstractSpecification {
    public CellPropertySpecification() {
        super("cellProperty");
    }

    protected CellPropertySpecification(String elementName) {
        super(elementName);
    }
}
