/*
 * Color aesthetic with element name "color". It holds an optional style-cycle child that each
 * setCycle replaces, an "affect" attribute taken from ColorAffectType, and a domain child it can
 * read but not set.
 */
package com.qualara.vis.specification.aesthetic;

import com.qualara.vis.specification.domain.DomainSpecification;
import com.qualara.vis.specification.style.StyleCycleSpecification;
/** The "color" aesthetic. */
public class ColorAestheticSpecification extends AestheticSpecification {
    public ColorAestheticSpecification() {
        super("color");
    }

    public StyleCycleSpecification getCycle() {
        return getChildOfType(StyleCycleSpecification.class);
    }

    public void setCycle(StyleCycleSpecification cycle) {
        // The old cycle is removed before the new one is added; a null argument leaves no cycle.
        StyleCycleSpecification old = getCycle();
        if (old != null) {
            removeChild(old);
        }
        if (cycle != null) {
            addChild(cycle);
        }
    }

    public void setAffect(ColorAffectType affect) {
        setAttribute("affect", affect);
    }

    public DomainSpecification getDomain() {
        return getChildOfType(DomainSpecification.class);
    }
}
