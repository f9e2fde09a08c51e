package com.qualara.vis.specification.style;

/** Line styles of table borders. */
public enum BorderStyleType {
    /**
     * NONE draws no border; the other constants name line styles or weights.
     */
    NONE, SOLID, DASHED, DOTTED, THICK, THIN, DOUBLE, NORMAL
}
