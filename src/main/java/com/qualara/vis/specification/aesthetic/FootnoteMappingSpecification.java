/*
 * Links a footnote to an aesthetic through three string attributes: "from", a data value; "to",
 * the aesthetic target; and "definesReference".
 */
package com.qualara.vis.specification.aesthetic;

import com.qualara.vis.specification.DataValue;
import com.qualara.vis.specification.AbstractSpecification;

/** Maps a footnote to an aesthetic target. */
public class FootnoteMappingSpecification extends AbstractSpecification {
    public FootnoteMappingSpecification() {
        super("footnoteMapping");
    }

    public String getDefinesReference() {
        return getAttributeValue("definesReference");
    }

    public String getToAesthetic() {
        return getAttributeValue("to");
    }

    public void setToAesthetic(String value) {
        setAttribute("to", value);
    }

    public void setDefinesReference(String ref) {
        setAttribute("definesReference", ref);
    }

    public DataValue getFrom() {
        // Wraps the raw attribute text in a new DataValue on each call, and returns null when
        // "from" is unset.
        String v = getAttributeValue("from");
        return v == null ? null : new DataValue(v);
    }

    /**
     * Passes the DataValue itself to setAttribute, which turns it into the stored attribute.
     */
    public void setFrom(DataValue value) {
        setAttribute("from", value);
    }
}
