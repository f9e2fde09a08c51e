/*
 * An immutable set of six flags, fixed at construction, each saying whether a chart description
 * states that fact: row count, categories, largest values, smallest values, x range and y range.
 */
package com.ibm.vis.internal.accessibility.description;

/** Which facts about the data a chart description states. */
public class DataInfo {
    public final boolean rowCount;
    public final boolean categories;
    public final boolean maxValues;
    public final boolean minValues;
    public final boolean rangeX;
    public final boolean rangeY;

    public DataInfo(boolean rowCount, boolean categories, boolean maxValues, boolean minValues, boolean rangeX, boolean rangeY) {
        this.rowCount = rowCount;
        this.categories = categories;
        this.maxValues = maxValues;
        this.minValues = minValues;
        this.rangeX = rangeX;
        this.rangeY = rangeY;
    }
}
