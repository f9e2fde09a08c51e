/*
 * doInterpolate first checks the two effect sets as wholes, then passes their glow pair and their
 * shadow pair to blend separately, so each kind is handled on its own: one can blend gradually
 * while the other, present on one side only, snaps at the midpoint. The whole-set check has to
 * come first, because blend's arguments are read with getGlow and getShadow from both sets.
 */
package com.ibm.vis.engine.internal.interaction.interpolation;

import com.ibm.vis.engine.internal.RenderEffect;
import com.ibm.vis.engine.internal.RenderEffects;

/**
 * Animates glow and shadow: color, blur and offset change gradually; an effect present on one
 * side only switches half way.
 */
public class RenderEffectsInterpolator extends Interpolator {

    private final RenderEffects start;
    private final RenderEffects end;

    public RenderEffectsInterpolator(InterpolatorTime timer, double startTime, double endTime, RenderEffects start, RenderEffects end) {
        super(timer, startTime, endTime);
        this.start = start;
        this.end = end;
    }

    private RenderEffect blend(RenderEffect a, RenderEffect b, double t) {
        if (calculateConversion(a, b) != BOTH_NON_NULL)
            return t < 0.5 ? a : b;
        // A color missing on either side is taken from whichever effect is nearer in time, e.g. at
        // t 0.3 from a.
        return new RenderEffect(a.getColor() != null && b.getColor() != null ? a.getColor().interpolateWithColor(b.getColor(), t)
                : (t < 0.5 ? a : b).getColor(), interpolateDouble(a.getStdDev(), b.getStdDev(), t),
                interpolateDouble(a.getDX(), b.getDX(), t), interpolateDouble(a.getDY(), b.getDY(), t));
    }

    @Override
    protected Object doInterpolate(double time) {
        if (calculateConversion(start, end) != BOTH_NON_NULL)
            return time < 0.5 ? start : end;
        return new RenderEffects(blend(start.getGlow(), end.getGlow(), time), blend(start.getShadow(), end.getShadow(), time));
    }
}
