/*
 * Pattern aesthetic with element name "pattern". Beyond the inherited variable, it holds only an
 * optional style-cycle child.
 */
package com.qualara.vis.specification.aesthetic;

import com.qualara.vis.specification.style.StyleCycleSpecification;
/** The "pattern" aesthetic. */
public class PatternAestheticSpecification extends AestheticSpecification {
    public PatternAestheticSpecification() {
        super("pattern");
    }

    public StyleCycleSpecification getCycle() {
        return getChildOfType(StyleCycleSpecification.class);
    }

    public void setCycle(StyleCycleSpecification cycle) {
        // Removing the current cycle before adding keeps getCycle from finding the old one; null
        // clears it.
        StyleCycleSpecification old = getCycle();
        if (old != null) {
            removeChild(old);
        }
        if (cycle != null) {
            addChild(cycle);
        }
    }
}
