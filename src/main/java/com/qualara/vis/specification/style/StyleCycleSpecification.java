package com.qualara.vis.specification.style;

import com.qualara.vis.specification.AbstractSpecification;

/** The cycles of styles of an aesthetic. */
public class StyleCycleSpecification extends AbstractSpecification {
    public StyleCycleSpecification() {
        super("styleCycle");
    }

    public void addCycleChild(CycleSpecification cycle) {
        // Adds the cycle as a child element.
        addChild(cycle);
    }
}
