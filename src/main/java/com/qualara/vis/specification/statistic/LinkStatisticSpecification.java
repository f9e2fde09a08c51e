package com.qualara.vis.specification.statistic;

import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.data.VariableSpecification;

/** Links points to a summary point. */
public class LinkStatisticSpecification extends StatisticSpecification {
    public LinkStatisticSpecification() {
        super("linkStatistic");
    }

    /** The VariableSpecification named by the "x" attribute (an id in the same specification). */
    public VariableSpecification getX() {
        Specification s = getTop().findById(getAttributeValue("x"));
        return s instanceof VariableSpecification ? (VariableSpecification) s : null;
    }

    /** The VariableSpecification named by the "y" attribute (an id in the same specification). */
    public VariableSpecification getY() {
        Specification s = getTop().findById(getAttributeValue("y"));
        return s instanceof VariableSpecification ? (VariableSpecification) s : null;
    }

    /** The VariableSpecification named by the "z" attribute (an id in the same specification). */
    public VariableSpecification getZ() {
        Specification s = getTop().findById(getAttributeValue("z"));
        return s instanceof VariableSpecification ? (VariableSpecification) s : null;
    }
}
