package com.ibm.vis.engine.internal.interaction.interpolation;

import com.ibm.vis.engine.internal.GradientPaintInfo;

/**
 * Animates a fill: solid colors blend into each other; a gradient, or a missing fill on one
 * side, switches over half way.
 */
public class PaintInterpolator extends Interpolator {

    private final GradientPaintInfo start;
    private final GradientPaintInfo end;

    public PaintInterpolator(InterpolatorTime timer, double startTime, double endTime, GradientPaintInfo start, GradientPaintInfo end) {
        super(timer, startTime, endTime);
        this.start = start;
        this.end = end;
    }

    @Override
    protected Object doInterpolate(double time) {
        // Colors are blended only when both fills are solid, with no stops and a default color
        // each. Anything else switches over.
        if (calculateConversion(start, end) == BOTH_NON_NULL && start.getStops() == null && end.getStops() == null
                && start.getDefaultColor() != null && end.getDefaultColor() != null)
            return GradientPaintInfo.makeSolid(start.getDefaultColor().interpolateWithColor(end.getDefaultColor(), time));
        // At exactly 0.5 the end fill is shown.
        return time < 0.5 ? start : end;
    }
}
