package com.qualara.vis.specification.facet;

import com.qualara.vis.specification.style.CellPropertySpecification;
import com.qualara.vis.specification.AbstractSpecification;
import com.qualara.vis.specification.Specification;

/** Sets properties of selected table cells. */
public class SetCellPropertiesSpecification extends AbstractSpecification {
    public SetCellPropertiesSpecification() {
        super("setCellProperties");
    }

    /** Properties applied to the cells the given expression selects. */
    public SetCellPropertiesSpecification(Specification where) {
        // The where expression becomes the first child, ahead of any properties added later.
        this();
        addChild(where);
    }

    /**
     * Takes any specification, but getCellProperties returns only CellPropertySpecification
     * children.
     */
    public void addCellProperty(Specification property) {
        addChild(property);
    }

    /**
     * Returns the selection only when it was given as a UnionSpecification.
     */
    public UnionSpecification getUnionChild() {
        return getChildOfType(UnionSpecification.class);
    }

    /** The properties set on the selected cells. */
    public CellPropertySpecification[] getCellProperties() {
        return getChildrenOfType(CellPropertySpecification.class);
    }
}
