package com.qualara.vis.util;

/** The horizontal alignment of a text in its cell. */
public enum TextAlignment {
    /**
     * Declaration order fixes ordinal() and the order of values().
     */
    LEFT, RIGHT, CENTER, MIXED, DECIMAL
}
