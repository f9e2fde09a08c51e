package com.ibm.vis.engine.internal.grammar.scale;

import com.ibm.vis.engine.internal.VisContext;
import com.ibm.vis.engine.internal.data.Field;
import com.ibm.vis.engine.internal.data.Range;
import com.ibm.vis.engine.internal.format.RAVEFormatter;
import com.ibm.vis.engine.internal.grammar.scale.transform.ScaleTransform;
import com.ibm.vis.engine.internal.grammar.units.Unit;

/** Makes the spans of scales. */
public final class ScaleSpanBuilder {

    private ScaleSpanBuilder() {
    }

    /**
     * A numeric span over the range (expanded by the fit information where it asks for padding
     * or zero), with about tickCount ticks, or ticks about desiredTickSize apart.
     */
    public static ScaleSpan createForRange(Range range, Unit unit, ScaleFitInfo fitInfo, Integer tickCount, Double desiredTickSize,
            RAVEFormatter formatter, VisContext context, Field field, Integer outputIndex) {
        Range r = range == null ? Range.EMPTY : range;
        if (fitInfo != null && !r.isEmpty())
            r = fitInfo.expandRange(r, unit == null ? Unit.RATIO : unit, false, new ScaleTransform());
        ContinuousScaleSpan span = new ContinuousScaleSpan(r, unit, formatter);
        if (tickCount != null) {
            span.setupForTickCount(tickCount, tickCount);
        } else if (desiredTickSize != null && desiredTickSize > 0 && !r.isEmpty()) {
            int n = (int) Math.max(1, Math.min(100, Math.round(r.getRange() / desiredTickSize)));
            span.setupForTickCount(n, n);
        }
        return span;
    }
}
