package com.qualara.vis.specification.style;

/** Horizontal text alignment. */
public enum TextAlignmentType {
    /**
     * Values of the "text-align" attribute in StyleSpecification.
     */
    LEFT, CENTER, RIGHT, DECIMAL, MIXED
}
