package com.ibm.vis.engine.internal.grammar.layout;

import com.ibm.vis.spec.internal.LayoutSpec;

/**
 * What a diagram layout (treemap, bubbles...) learns from the element it lays out: the
 * "positioning" specification and how the coordinates are oriented.
 */
public abstract class LayoutAdapter {

    /** The element's positioning specification. */
    public abstract LayoutSpec getSpec();

    /** True when the coordinates reflect or swap the axes, so shapes must be oriented. */
    public abstract boolean isOriented();

    /**
     * Reported apart from isOriented so a layout can tell reflection from swapping.
     */
    public abstract boolean isReflectY();

    public abstract boolean isSwapXY();
}
