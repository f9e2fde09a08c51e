/*
 * Major-ticks element whose tick-frame style is kept by the visual base class under the key
 * "tickFrame"; the getter and setter share that key.
 */
package com.qualara.vis.specification.axis;

import com.qualara.vis.specification.AbstractVisualSpecification;
import com.qualara.vis.specification.style.StyleSpecification;

/** The major ticks of an axis. */
public class MajorTicksSpecification extends AbstractVisualSpecification {
    public MajorTicksSpecification() {
        super("majorTicks");
    }

    public StyleSpecification getTickFrameStyle() {
        return getStyle("tickFrame");
    }

    public void setTickFrameStyle(StyleSpecification style) {
        setStyle("tickFrame", style);
    }
}
