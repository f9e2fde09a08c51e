package com.qualara.vis.specification.aesthetic;

/** Visual properties a variable can be mapped to. */
public enum AestheticType {
    /**
     * TRANSPARENCY here is separate from ColorComponentType.TRANSPARENCY.
     */
    COLOR, SHAPE, SIZE, PATTERN, DASH, STYLE, LABEL, TRANSPARENCY
}
