package com.qualara.vis.specification.aesthetic;

/** Which color of an element an aesthetic changes. */
public enum ColorAffectType {
    /**
     * Values stored in the "affect" attribute of color aesthetics.
     */
    PRIMARY, SECONDARY, BOTH
}
