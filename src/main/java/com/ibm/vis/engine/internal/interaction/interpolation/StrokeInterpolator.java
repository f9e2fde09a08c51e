package com.ibm.vis.engine.internal.interaction.interpolation;

import com.ibm.vis.engine.internal.ColorNew;
import com.ibm.vis.engine.internal.Stroke;

/**
 * Animates a stroke: width and color change gradually, dashing, join and cap switch half way;
 * a stroke that appears or disappears grows from or shrinks to zero width.
 */
public class StrokeInterpolator extends Interpolator {

    private final Stroke start;
    private final Stroke end;

    public StrokeInterpolator(InterpolatorTime timer, double startTime, double endTime, Stroke start, Stroke end) {
        super(timer, startTime, endTime);
        this.start = start;
        this.end = end;
    }

    @Override
    protected Object doInterpolate(double time) {
        switch (calculateConversion(start, end)) {
        case BOTH_NULL:
            return null;
        case START_NULL:
            // An appearing stroke keeps the end's dashing and color while its width grows from 0.
            // A vanishing stroke is the mirror case, using the start's.
            return end.createStrokeOfWidth(interpolateDouble(0, end.getWidth(), time));
        case END_NULL:
            return start.createStrokeOfWidth(interpolateDouble(start.getWidth(), 0, time));
        default:
            // Dashing, join and cap cannot be blended, so they come from the nearer side. At 0.5
            // that is the end.
            Stroke near = time < 0.5 ? start : end;
            ColorNew c = start.getColor() != null && end.getColor() != null
                    ? start.getColor().interpolateWithColor(end.getColor(), time) : near.getColor();
            return new Stroke(interpolateDouble(start.getWidth(), end.getWidth(), time), near.getDashing(), near.getJoin(),
                    near.getCap(), c);
        }
    }
}
