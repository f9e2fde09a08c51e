/*
 * Pairs a "from" data value with a single format child, so one value of the mapped variable can
 * get its own format.
 */
package com.qualara.vis.specification.aesthetic;

import com.qualara.vis.specification.AbstractSpecification;
import com.qualara.vis.specification.DataValue;
import com.qualara.vis.specification.format.FormatSpecification;

/** Gives one value of a variable its own format. */
public class FormatMappingSpecification extends AbstractSpecification {
    public FormatMappingSpecification() {
        super("formatMapping");
    }

    public FormatSpecification getFormatChild() {
        return getChildOfType(FormatSpecification.class);
    }

    public void setFormatChild(FormatSpecification format) {
        // Any existing format child is removed before the argument is added, so getFormatChild
        // sees the new one.
        FormatSpecification old = getFormatChild();
        if (old != null) {
            removeChild(old);
        }
        addChild(format);
    }

    public DataValue getFrom() {
        // Null when "from" is unset; otherwise the text is wrapped in a fresh DataValue.
        String v = getAttributeValue("from");
        return v == null ? null : new DataValue(v);
    }

    public void setFrom(DataValue value) {
        setAttribute("from", value);
    }
}
