/*
 * Cell property that stores a page break type in the "type" attribute and an optional "target"
 * reference.
 */
package com.qualara.vis.specification.facet;

import com.qualara.vis.specification.style.CellPropertySpecification;
import com.qualara.vis.specification.AbstractSpecification;
import com.qualara.vis.specification.Specification;

/** Puts a page break at an element. */
public class SetPageBreakSpecification extends CellPropertySpecification {
    /**
     * As a CellPropertySpecification subclass, it can sit among the cell properties of a
     * SetCellPropertiesSpecification.
     */
    public SetPageBreakSpecification() {
        super("setPageBreak");
    }

    public SetPageBreakSpecification(PageBreakType type) {
        this();
        setPageBreakType(type);
    }

    public PageBreakType getPageBreakType() {
        return getEnum("type", PageBreakType.class);
    }

    public void setPageBreakType(PageBreakType value) {
        setAttribute("type", value);
    }

    /**
     * The target is linked through setReference rather than stored as a plain attribute.
     */
    public void setTarget(Specification target) {
        setReference("target", target);
    }
}
