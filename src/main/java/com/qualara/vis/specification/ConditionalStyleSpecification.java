package com.qualara.vis.specification;

import com.qualara.vis.specification.style.StyleSpecification;

/** A style applied under a condition. */
public class ConditionalStyleSpecification extends AbstractSpecification {
    public ConditionalStyleSpecification() {
        super("conditionalStyle");
    }

    /** A style used when the condition (an expression) holds. */
    public ConditionalStyleSpecification(StyleSpecification style, String condition) {
        // Sets the element name. A null condition leaves the attribute unset, because setAttribute
        // removes null values.
        this();
        addChild(style);
        setAttribute("condition", condition);
    }

    public String getCondition() {
        return getAttributeValue("condition");
    }

    public StyleSpecification getStyle() {
        // The first style child, or null.
        return getChildOfType(StyleSpecification.class);
    }
}
