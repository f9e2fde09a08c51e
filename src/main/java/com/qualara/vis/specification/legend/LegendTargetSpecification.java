package com.qualara.vis.specification.legend;

import com.qualara.vis.specification.AbstractSpecification;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.aesthetic.AestheticSpecification;
import com.qualara.vis.specification.element.ElementSpecification;

/** What a legend explains. */
public class LegendTargetSpecification extends AbstractSpecification {
    public LegendTargetSpecification() {
        super("legendTarget");
    }

    /** The AestheticSpecification named by the "aesthetic" attribute (an id in the same specification). */
    public AestheticSpecification getAesthetic() {
        // The id is looked up from the top of the specification tree. The result is null when the
        // id names nothing or a specification of another type.
        Specification s = getTop().findById(getAttributeValue("aesthetic"));
        return s instanceof AestheticSpecification ? (AestheticSpecification) s : null;
    }

    /** The ElementSpecification named by the "element" attribute (an id in the same specification). */
    public ElementSpecification getElement() {
        // Same lookup as getAesthetic, restricted to element specifications.
        Specification s = getTop().findById(getAttributeValue("element"));
        return s instanceof ElementSpecification ? (ElementSpecification) s : null;
    }
}
