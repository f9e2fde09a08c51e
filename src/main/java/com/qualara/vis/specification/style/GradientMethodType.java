package com.qualara.vis.specification.style;

/** Kinds of color gradient. */
public enum GradientMethodType {
    /**
     * The only two gradient kinds offered: LINEAR and RADIAL.
     */
    LINEAR, RADIAL
}
