package com.qualara.vis.specification.label;

/** Vertical position of a text part. */
public enum TextPositionType {
    /**
     * Used by both text parts and affixes through their position attributes.
     */
    NORMAL, SUPERSCRIPT, SUBSCRIPT
}
