/*
 * Label node built from TextSpecification children. It also holds a purpose attribute, an optional
 * description group child, and a text frame style stored under the "textFrame" key.
 */
package com.qualara.vis.specification.label;

import com.qualara.vis.specification.style.StyleSpecification;
import com.qualara.vis.specification.LabelPurposeType;
import com.qualara.vis.specification.AbstractVisualSpecification;

/** A label made of text parts. */
public class LabelSpecification extends AbstractVisualSpecification {
    public LabelSpecification() {
        super("label");
    }

    /** A label showing the given text. */
    public LabelSpecification(String text) {
        this();
        addText(text);
    }

    /**
     * Wraps the string in a new TextSpecification child, so plain text and prebuilt parts end up
     * as the same kind of child.
     */
    public void addText(String text) {
        addText(new TextSpecification(text));
    }

    public void addText(TextSpecification text) {
        addChild(text);
    }

    /**
     * Reads the same "purpose" attribute as getLabelPurpose, but returns the raw string.
     */
    public String getPurpose() {
        return getAttributeValue("purpose");
    }

    public TextSpecification[] getTextSpecifications() {
        return getChildrenOfType(TextSpecification.class);
    }

    public LabelPurposeType getLabelPurpose() {
        return getEnum("purpose", LabelPurposeType.class);
    }

    public void setLabelPurpose(LabelPurposeType purpose) {
        setAttribute("purpose", purpose);
    }

    public DescriptionGroupSpecification getDescriptionGroupSpecification() {
        return getChildOfType(DescriptionGroupSpecification.class);
    }

    public StyleSpecification getTextFrameStyle() {
        return getStyle("textFrame");
    }

    /** The frame style given as a frame style (a style specification). */
    public void setTextFrameStyle(com.qualara.vis.specification.style.FrameStyle style) {
        // The conditional has static type StyleSpecification, so this calls the other overload,
        // not itself; a FrameStyle that is not a StyleSpecification becomes null.
        setTextFrameStyle(style instanceof StyleSpecification ? (StyleSpecification) style : null);
    }

    public void setTextFrameStyle(StyleSpecification style) {
        setStyle("textFrame", style);
    }
}
