/*
 * Size aesthetic with element name "size". It has an optional style-cycle child that each setCycle
 * replaces, and "low" and "high" Length attributes.
 */
package com.qualara.vis.specification.aesthetic;

import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.style.StyleCycleSpecification;
/** The "size" aesthetic. */
public class SizeAestheticSpecification extends AestheticSpecification {
    public SizeAestheticSpecification() {
        super("size");
    }

    public StyleCycleSpecification getCycle() {
        return getChildOfType(StyleCycleSpecification.class);
    }

    public void setCycle(StyleCycleSpecification cycle) {
        // Removing the current cycle first keeps the old one from being returned by getCycle; null
        // leaves no cycle.
        StyleCycleSpecification old = getCycle();
        if (old != null) {
            removeChild(old);
        }
        if (cycle != null) {
            addChild(cycle);
        }
    }

    /**
     * Only setters exist for the bounds; this class reads neither one back.
     */
    public void setLow(Length low) {
        setAttribute("low", low);
    }

    public void setHigh(Length high) {
        setAttribute("high", high);
    }
}
