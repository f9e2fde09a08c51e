/*
 * Affix node holding, as attributes, a text value, a flag for whether it is a suffix or a prefix,
 * a text position, and an optional definesReference string.
 */
package com.qualara.vis.specification.format;

import com.qualara.vis.specification.AbstractSpecification;
import com.qualara.vis.specification.label.TextPositionType;

/** A text put before or after formatted values. */
public class AffixSpecification extends AbstractSpecification {
    public AffixSpecification() {
        super("affix");
    }

    /** A prefix or suffix text, with its reference id and text position. */
    public AffixSpecification(String value, boolean suffix, TextPositionType position) {
        // Writes position straight through setAttribute under the same key setPosition uses; this
        // constructor does not set definesReference.
        this();
        setValue(value);
        setSuffix(suffix);
        setAttribute("position", position);
    }

    public String getValue() {
        return getAttributeValue("value");
    }

    public void setValue(String value) {
        setAttribute("value", value);
    }

    public void setSuffix(boolean value) {
        setAttribute("suffix", value);
    }

    /**
     * An absent "suffix" attribute reads as false, so an unset affix counts as a prefix.
     */
    public boolean isSuffix() {
        return getBoolean("suffix", false);
    }

    public String getDefinesReference() {
        return getAttributeValue("definesReference");
    }

    public void setDefinesReference(String value) {
        setAttribute("definesReference", value);
    }

    public TextPositionType getPosition() {
        return getEnum("position", TextPositionType.class);
    }

    public void setPosition(TextPositionType position) {
        setAttribute("position", position);
    }
}
