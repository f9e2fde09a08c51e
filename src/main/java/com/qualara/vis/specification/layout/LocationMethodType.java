package com.qualara.vis.specification.layout;

/** How a location value is found. */
public enum LocationMethodType {
    /**
     * FIXED, ATTACH and SAME are written by LocationSpecification setters; SIZE_TO_CONTENT by
     * setSizeToContent.
     */
    FIXED, ATTACH, SIZE_TO_CONTENT, SAME
}
