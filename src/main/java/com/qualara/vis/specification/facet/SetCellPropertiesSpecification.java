package com.qualara.vis.specification.facet;

import com.qualara.vis.specification.AbstractSpecification;
import com.qualara.vis.specification.Specification;

/** Sets properties of selected table cells. */
public class SetCellPropertiesSpecification extends AbstractSpecification {
    public SetCellPropertiesSpecification() {
        super("setCellProperties");
    }

    /** Properties applied to the cells the given expression selects. */
    public SetCellPropertiesSpecification(Specification where) {
        this();
        addChild(where);
    }

    public void addCellProperty(Specification property) {
        addChild(property);
    }

    public UnionSpecification getUnionChild() {
        return getChildOfType(UnionSpecification.class);
    }

    /** The properties set (all children but the cell selection). */
    public Specification[] getCellProperties() {
        java.util.List<Specification> l = new java.util.ArrayList<Specification>();
        for (Specification c : getChildren()) {
            if (!(c instanceof UnionSpecification || c instanceof IntersectSpecification)) {
                l.add(c);
            }
        }
        return l.toArray(new Specification[l.size()]);
    }
}
