package com.qualara.java_client.core.script.base;

/** The print settings of an output document that scripts can read and set. */
public enum PrintOptions {
    TopMargin,
    BottomMargin,
    LeftMargin,
    RightMargin,
    Orientation,
    StartingPageNumber,
    SpaceBetweenItems,
    PrintedChartSize
}
