package com.qualara.vis.specification.style;

import com.qualara.vis.specification.AbstractSpecification;

/** A style (CSS text) applied to its parent element. */
public class StyleSpecification extends AbstractSpecification {
    public StyleSpecification() {
        super("style");
    }

    public String getCss() {
        return getAttributeValue("css");
    }

    public void setCss(String value) {
        setAttribute("css", value);
    }
}
