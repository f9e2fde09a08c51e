package com.qualara.vis.specification;

import com.qualara.vis.specification.style.FrameStyle;
import com.qualara.vis.specification.style.StyleSpecification;

/** A specification element that is drawn and may carry a style. */
public abstract class AbstractVisualSpecification extends AbstractSpecification {
    protected AbstractVisualSpecification(String elementName) {
        super(elementName);
    }

    /** The element's own style (the style child without a target). */
    public StyleSpecification getStyle() {
        return getStyle(null);
    }

    /** The style child for the given target part ("" or null: the element itself). */
    public StyleSpecification getStyle(String target) {
        for (StyleSpecification s : getChildrenOfType(StyleSpecification.class)) {
            String t = s.getAttributeValue("target");
            // A null or empty target takes the style whose target attribute is missing or empty.
            // Any other target must equal the attribute exactly, and the first match wins.
            if (target == null || target.isEmpty() ? t == null || t.isEmpty() : target.equals(t)) {
                return s;
            }
        }
        return null;
    }

    public void setStyle(StyleSpecification style) {
        setStyle(null, style);
    }

    /** Sets the style from a frame style (a style element, as all frame styles are). */
    public void setStyle(FrameStyle style) {
        // The cast throws ClassCastException for a FrameStyle that is not a StyleSpecification.
        setStyle(null, (StyleSpecification) style);
    }

    public void setStyle(String target, StyleSpecification style) {
        // At most one style is kept per target: the old one is removed before the new one is
        // added.
        StyleSpecification old = getStyle(target);
        if (old != null) {
            removeChild(old);
        }
        if (style != null) {
            // An empty target is passed as null, the same as no target, so getStyle(null) and
            // getStyle("") look it up alike.
            style.setAttribute("target", target == null || target.isEmpty() ? null : target);
            addChild(style);
        }
    }
}
