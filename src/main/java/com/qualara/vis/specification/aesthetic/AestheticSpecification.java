/*
 * Base for the aesthetic elements. Each subclass passes its element name to the constructor. The
 * mapped variable is stored as a reference attribute and found again by id through the top of the
 * specification tree. An optional summary-statistic child is replaced on each set.
 */
package com.qualara.vis.specification.aesthetic;

import com.qualara.vis.specification.statistic.SummaryStatisticSpecification;
import com.qualara.vis.specification.AbstractVisualSpecification;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.data.VariableSpecification;

/** Maps a variable onto a visual property of elements. */
public abstract class AestheticSpecification extends AbstractVisualSpecification {
    protected AestheticSpecification(String elementName) {
        super(elementName);
    }

    /** The VariableSpecification named by the "variable" attribute (an id in the same specification). */
    public VariableSpecification getVariable() {
        // A match that is not a VariableSpecification yields null rather than a cast failure.
        Specification s = getTop().findById(getAttributeValue("variable"));
        return s instanceof VariableSpecification ? (VariableSpecification) s : null;
    }

    public void setVariable(VariableSpecification variable) {
        setReference("variable", variable);
    }

    public SummaryStatisticSpecification getSummaryChild() {
        return getChildOfType(SummaryStatisticSpecification.class);
    }

    public void setSummaryChild(SummaryStatisticSpecification summary) {
        // Removing the current summary before adding keeps getSummaryChild from finding the old
        // one; passing null only clears it.
        SummaryStatisticSpecification old = getSummaryChild();
        if (old != null) {
            removeChild(old);
        }
        if (summary != null) {
            addChild(summary);
        }
    }
}
