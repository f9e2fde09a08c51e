package com.qualara.vis.specification;

import com.qualara.vis.specification.label.LabelSpecification;

/** A frame holding a label (title, footnote...). */
public class LabelFrameSpecification extends AbstractVisualSpecification {
    public LabelFrameSpecification() {
        super("labelFrame");
    }

    public LabelPurposeType getPurpose() {
        return getEnum("purpose", LabelPurposeType.class);
    }

    public LabelSpecification getLabelChild() {
        return getChildOfType(LabelSpecification.class);
    }
}
