/*
 * Frame holding one label child, with its purpose read from the purpose attribute.
 */
package com.qualara.vis.specification;

import com.qualara.vis.specification.label.LabelSpecification;

/** A frame holding a label (title, footnote...). */
public class LabelFrameSpecification extends FrameSpecification {
    public LabelFrameSpecification() {
        super("labelFrame");
    }

    public LabelFrameSpecification(LabelSpecification label) {
        this();
        setLabelChild(label);
    }

    /**
     * Replaces the first label child, so repeated calls keep one label; the new label goes to the
     * end of the children.
     */
    public void setLabelChild(LabelSpecification label) {
        LabelSpecification old = getLabelChild();
        if (old != null) {
            removeChild(old);
        }
        addChild(label);
    }

    public LabelPurposeType getPurpose() {
        // E.g. "subTitle" gives SUB_TITLE; an absent or unknown value gives null.
        return getEnum("purpose", LabelPurposeType.class);
    }

    public LabelSpecification getLabelChild() {
        return getChildOfType(LabelSpecification.class);
    }
}
