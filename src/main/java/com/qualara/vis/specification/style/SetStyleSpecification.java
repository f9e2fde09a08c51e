/*
 * Element "setStyle", a cell property that holds one StyleSpecification child and names the
 * element it styles by id in its "target" attribute.
 */
package com.qualara.vis.specification.style;

import com.qualara.vis.specification.AbstractSpecification;
import com.qualara.vis.specification.Specification;

/** Gives another element a style. */
public class SetStyleSpecification extends CellPropertySpecification {
    public SetStyleSpecification() {
        super("setStyle");
    }

    public StyleSpecification getStyle() {
        return getChildOfType(StyleSpecification.class);
    }

    /**
     * Removes the style child that getStyle finds before adding the new one, so repeated calls
     * replace it rather than add to it.
     */
    public void setStyle(StyleSpecification style) {
        StyleSpecification old = getStyle();
        if (old != null) {
            removeChild(old);
        }
        addChild(style);
    }

    /** The element whose style is set. */
    public Specification getTarget() {
        return findReference("target");
    }

    public void setTarget(Specification target) {
        // The target must not be null, because getId is called on it. A target with no id gets one
        // made from its element name and its identity hash in hex, e.g. "legend_1b6d3586". That id
        // is what gets stored.
        if (target.getId() == null) {
            target.setId(target.getElementName() + "_" + Integer.toHexString(System.identityHashCode(target)));
        }
        setAttribute("target", target.getId());
    }
}
