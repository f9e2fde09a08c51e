package com.qualara.charteditor;

import java.util.Enumeration;

/** The items selected in the chart being edited, in the order they were selected. */
public interface ISelection {
    /**
     * A raw Enumeration of the items, in the order they were selected.
     */
    Enumeration elements();

    /** Adds an item; notify tells whether listeners hear of the change. */
    void add(Object item, boolean notify);

    void clear();

    int size();
}
