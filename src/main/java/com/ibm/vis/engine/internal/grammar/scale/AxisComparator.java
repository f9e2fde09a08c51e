package com.ibm.vis.engine.internal.grammar.scale;

import java.util.Comparator;

/** Orders the axes of one draw position for layout: by the index of their scale. */
public class AxisComparator implements Comparator<Axis> {
    @Override
    public int compare(Axis a, Axis b) {
        // Integer.compare cannot overflow the way subtraction can. Axes with equal scale indexes
        // compare as 0.
        return Integer.compare(a.getScaleIndex(), b.getScaleIndex());
    }
}
