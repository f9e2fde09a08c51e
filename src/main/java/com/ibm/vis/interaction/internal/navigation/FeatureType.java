package com.ibm.vis.interaction.internal.navigation;

/** The kinds of chart features keyboard navigation and accessibility move between. */
public enum FeatureType {
    /**
     * The order of the constants fixes ordinal() and the order of values().
     */
    AXIS, ELEMENT, FACET, GRIDLINE, LEGEND, TITLE
}
