package com.qualara.vis.specification.style;

/** Whether labels go inside elements. */
public enum LabelInsideType {
    /**
     * Values of the "label-inside" attribute written by setTextInside.
     */
    TRUE, FALSE, AUTO
}
