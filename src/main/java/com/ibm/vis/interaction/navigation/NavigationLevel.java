package com.ibm.vis.interaction.navigation;

/** What keyboard navigation moves between: graphs, elements or the single data items. */
public enum NavigationLevel {
    GRAPH, ELEMENT, ITEM
}
