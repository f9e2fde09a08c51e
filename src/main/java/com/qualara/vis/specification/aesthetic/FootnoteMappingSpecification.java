package com.qualara.vis.specification.aesthetic;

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
}
