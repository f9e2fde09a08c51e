package com.qualara.vis.specification.layout;

/** Edge or extent of a frame that a location fixes. */
public enum LocationPartType {
    /**
     * Stored as the part attribute of a LocationSpecification.
     */
    LEFT, RIGHT, TOP, BOTTOM, CENTER, WIDTH, HEIGHT
}
