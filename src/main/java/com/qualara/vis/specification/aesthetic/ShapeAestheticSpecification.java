/*
 * Shape aesthetic with element name "shape". Beyond the inherited variable, it keeps only an
 * optional style-cycle child.
 */
package com.qualara.vis.specification.aesthetic;

import com.qualara.vis.specification.style.StyleCycleSpecification;
/** The "shape" aesthetic. */
public class ShapeAestheticSpecification extends AestheticSpecification {
    public ShapeAestheticSpecification() {
        super("shape");
    }

    public StyleCycleSpecification getCycle() {
        return getChildOfType(StyleCycleSpecification.class);
    }

    public void setCycle(StyleCycleSpecification cycle) {
        // The previous cycle is taken out first so only the new one is found by getCycle; a null
        // argument leaves none.
        StyleCycleSpecification old = getCycle();
        if (old != null) {
            removeChild(old);
        }
        if (cycle != null) {
            addChild(cycle);
        }
    }
}
