/*
 * Style aesthetic with element name "styleAesthetic". Its style-cycle child is read through
 * getStyleCycleSpecification and replaced by setStyleCycle.
 */
package com.qualara.vis.specification.aesthetic;

import com.qualara.vis.specification.style.StyleCycleSpecification;
/** The "styleAesthetic" aesthetic. */
public class StyleAestheticSpecification extends AestheticSpecification {
    public StyleAestheticSpecification() {
        super("styleAesthetic");
    }

    public StyleCycleSpecification getStyleCycleSpecification() {
        return getChildOfType(StyleCycleSpecification.class);
    }

    public void setStyleCycle(StyleCycleSpecification cycle) {
        // The previous cycle is removed before the argument is added, so a later
        // getStyleCycleSpecification finds the new one.
        StyleCycleSpecification old = getStyleCycleSpecification();
        if (old != null) {
            removeChild(old);
        }
        addChild(cycle);
    }
}
