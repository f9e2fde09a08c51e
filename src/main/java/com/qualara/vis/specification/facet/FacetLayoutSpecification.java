/*
 * Facet layout node that keeps table layouts and cell property setters as children and returns
 * them filtered by type.
 */
package com.qualara.vis.specification.facet;

import com.qualara.vis.specification.AbstractSpecification;

/** Layout of the panels of a faceted graph. */
public class FacetLayoutSpecification extends AbstractSpecification {
    public FacetLayoutSpecification() {
        super("facetLayout");
    }

    /**
     * Despite its name, returns a TableLayoutSpecification child, the same kind of child that
     * getTableLayouts lists.
     */
    public TableLayoutSpecification getCornerChild() {
        return getChildOfType(TableLayoutSpecification.class);
    }

    public TableLayoutSpecification[] getTableLayouts() {
        return getChildrenOfType(TableLayoutSpecification.class);
    }

    public void addSetCellProperties(SetCellPropertiesSpecification properties) {
        addChild(properties);
    }

    public SetCellPropertiesSpecification[] getSetCellProperties() {
        return getChildrenOfType(SetCellPropertiesSpecification.class);
    }
}
