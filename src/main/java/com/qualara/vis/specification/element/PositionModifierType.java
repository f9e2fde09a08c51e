package com.qualara.vis.specification.element;

/** How overlapping elements are moved. */
public enum PositionModifierType {
    /**
     * NONE leaves overlapping elements in place; the other constants move them.
     */
    STACK, STACK_INTERPOLATING, DODGE, JITTER, CENTER, NONE
}
