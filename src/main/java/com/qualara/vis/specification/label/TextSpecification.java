/*
 * Text part of a label that holds a position and two reference strings as attributes.
 */
package com.qualara.vis.specification.label;

import com.qualara.vis.specification.AbstractVisualSpecification;

/** A text part of a label (its text is the element's text). */
public class TextSpecification extends AbstractVisualSpecification {
    public TextSpecification() {
        super("text");
    }

    public TextSpecification(String text) {
        this();
        setText(text);
    }

    /**
     * definesReference and usesReference are plain strings; this class does not resolve them to
     * nodes.
     */
    public String getDefinesReference() {
        return getAttributeValue("definesReference");
    }

    public void setDefinesReference(String ref) {
        setAttribute("definesReference", ref);
    }

    public String getUsesReference() {
        return getAttributeValue("usesReference");
    }

    public void setUsesReference(String ref) {
        setAttribute("usesReference", ref);
    }

    /**
     * Uses the same "position" key and enum type as AffixSpecification.
     */
    public TextPositionType getPosition() {
        return getEnum("position", TextPositionType.class);
    }

    public void setPosition(TextPositionType position) {
        setAttribute("position", position);
    }
}
