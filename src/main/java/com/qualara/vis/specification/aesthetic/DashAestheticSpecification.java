/*
 * Dash aesthetic with element name "dash". Beyond the inherited variable, its only state is an
 * optional style-cycle child.
 */
package com.qualara.vis.specification.aesthetic;

import com.qualara.vis.specification.style.StyleCycleSpecification;
/** The "dash" aesthetic. */
public class DashAestheticSpecification extends AestheticSpecification {
    public DashAestheticSpecification() {
        super("dash");
    }

    public StyleCycleSpecification getCycle() {
        return getChildOfType(StyleCycleSpecification.class);
    }

    public void setCycle(StyleCycleSpecification cycle) {
        // The existing cycle is dropped first so a later getCycle sees the new one; null just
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
