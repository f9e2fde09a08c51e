/*
 * Element "setFormat", a cell property that holds a FormatSpecification child for another element.
 * That element is referenced through the "target" attribute.
 */
package com.qualara.vis.specification.style;

import com.qualara.vis.specification.AbstractSpecification;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.format.FormatSpecification;

/** Gives another element a format. */
public class SetFormatSpecification extends CellPropertySpecification {
    public SetFormatSpecification() {
        super("setFormat");
    }

    public FormatSpecification getFormatChild() {
        return getChildOfType(FormatSpecification.class);
    }

    /**
     * Removes the format child that getFormatChild finds before adding the new one, so a second
     * call replaces the first.
     */
    public void setFormatChild(FormatSpecification format) {
        FormatSpecification old = getFormatChild();
        if (old != null) {
            removeChild(old);
        }
        addChild(format);
    }

    public void setReset(boolean value) {
        setAttribute("reset", value);
    }

    public String getDefinesReference() {
        return getAttributeValue("definesReference");
    }

    /**
     * Goes through setReference, and getTarget goes through findReference on "target".
     * SetStyleSpecification instead writes the target's id itself.
     */
    public void setTarget(Specification target) {
        setReference("target", target);
    }

    /** The element whose format is set. */
    public Specification getTarget() {
        return findReference("target");
    }
}
