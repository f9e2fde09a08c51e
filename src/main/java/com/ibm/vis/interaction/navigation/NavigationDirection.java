package com.ibm.vis.interaction.navigation;

/** The directions keyboard navigation can move in across a chart. */
public enum NavigationDirection {
    UP, DOWN, LEFT, RIGHT
}
