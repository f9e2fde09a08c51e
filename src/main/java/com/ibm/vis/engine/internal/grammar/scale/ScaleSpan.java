package com.ibm.vis.engine.internal.grammar.scale;

/**
 * One span of a scale: a range of values in one unit, drawn over part of the scale's length,
 * with its tick marks.
 */
public abstract class ScaleSpan {

    /** Sets the length the span is drawn over. */
    public abstract void setupForExtent(ScaleGeometry geometry);

    /** Chooses the ticks: about between the given numbers of them, at round values. */
    public abstract void setupForTickCount(int minTicks, int maxTicks);

    /** The value of the first tick. */
    public abstract double getTickMin();

    /** The distance between ticks. */
    public abstract double getTickSize();
}
