package com.ibm.vis.interaction;

/** Controls the drawing order of a visualization's items. */
public interface ZOrder {
}
