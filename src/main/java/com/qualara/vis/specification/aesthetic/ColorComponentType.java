package com.qualara.vis.specification.aesthetic;

/** Components of a color. */
public enum ColorComponentType {
    /**
     * Values stored in the "component" attribute by setType.
     */
    HUE, SATURATION, BRIGHTNESS, TRANSPARENCY
}
