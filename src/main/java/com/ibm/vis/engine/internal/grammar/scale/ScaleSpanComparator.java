package com.ibm.vis.engine.internal.grammar.scale;

import java.util.Comparator;

/** Orders spans by where their output range starts along the scale. */
public class ScaleSpanComparator implements Comparator<ScaleSpan> {
    @Override
    public int compare(ScaleSpan a, ScaleSpan b) {
        // Meaningful once out ranges are placed; Double.compare also gives NaN a fixed order.
        return Double.compare(a.getOutRange().getMin(), b.getOutRange().getMin());
    }
}
