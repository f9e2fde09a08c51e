/*
 * Element "cycle" holding StyleSpecification children. addStyle adds a child, and getStyles
 * collects the StyleSpecification children through getChildrenOfType.
 */
package com.qualara.vis.specification.style;

import com.qualara.vis.specification.AbstractSpecification;

/** Styles used in turn. */
public class CycleSpecification extends AbstractSpecification {
    public CycleSpecification() {
        super("cycle");
    }

    public void addStyle(StyleSpecification style) {
        addChild(style);
    }

    public StyleSpecification[] getStyles() {
        return getChildrenOfType(StyleSpecification.class);
    }
}
