package com.qualara.vis.specification.facet;

/** Page breaks in a table. */
public enum PageBreakType {
    /**
     * Read and written through the type attribute of SetPageBreakSpecification.
     */
    NONE, BELOW, RIGHT, KEEP_TOGETHER_TOP, KEEP_TOGETHER_LEFT
}
