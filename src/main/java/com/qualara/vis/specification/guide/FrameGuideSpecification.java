/*
 * Frame guide node whose only option of its own is the boolean "complete" attribute.
 */
package com.qualara.vis.specification.guide;

import com.qualara.vis.specification.AbstractVisualSpecification;

/** A frame drawn around the data area. */
public class FrameGuideSpecification extends AbstractVisualSpecification {
    public FrameGuideSpecification() {
        super("frameGuide");
    }

    /**
     * Write-only here: no getter reads "complete".
     */
    public void setComplete(boolean value) {
        setAttribute("complete", value);
    }
}
