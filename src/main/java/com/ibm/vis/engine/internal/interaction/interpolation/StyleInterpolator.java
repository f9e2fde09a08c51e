/*
 * Blends a style across key frames. The constructor builds a paint, a stroke and a render-effects
 * interpolator for each adjacent pair of frames, all driven by the same timer. doInterpolate
 * returns a frame's asObjects() at times 0 and 1, or whenever there is only one frame. Otherwise
 * it returns fill, stroke, image alpha and effects, all drawn from the first two frames.
 */
package com.ibm.vis.engine.internal.interaction.interpolation;

import com.ibm.vis.engine.internal.interaction.effect.StyleKeyFrame;

public class StyleInterpolator extends Interpolator {
    private StyleKeyFrame[] simpleKeyFrames;
    private PaintInterpolator[] paints;
    private StrokeInterpolator[] strokes;
    private RenderEffectsInterpolator[] effects;

    public StyleInterpolator(InterpolatorTime timer, final double start_time, final double end_time, final StyleKeyFrame[] simpleKeyFrames) {
        super(timer, start_time, end_time);
        this.simpleKeyFrames = simpleKeyFrames;
        // N frames give N-1 steps; a single frame gives empty arrays.
        int steps = simpleKeyFrames.length - 1;
        paints = new PaintInterpolator[steps];
        strokes = new StrokeInterpolator[steps];
        effects = new RenderEffectsInterpolator[steps];
        for (int step = 0; step < steps; step++) {
            // Every sub-interpolator shares this timer over 0 to 1, so all of them read the same
            // time as this interpolator.
            paints[step] = new PaintInterpolator(timer, 0.0, 1.0, simpleKeyFrames[step].fill, simpleKeyFrames[step + 1].fill);
            strokes[step] = new StrokeInterpolator(timer, 0.0, 1.0, simpleKeyFrames[step].stroke, simpleKeyFrames[step + 1].stroke);
            effects[step] = new RenderEffectsInterpolator(timer, 0.0, 1.0, simpleKeyFrames[step].effects, simpleKeyFrames[step + 1].effects);
        }
    }

    @Override
    protected Object doInterpolate(double time) {
        if (time == 0.0) {
            return simpleKeyFrames[0].asObjects();
        } else if (time == 1.0) {
            return simpleKeyFrames[simpleKeyFrames.length - 1].asObjects();
        }
        // Required because paints[0] does not exist when there is only one frame.
        if (simpleKeyFrames.length == 1) {
            return simpleKeyFrames[0].asObjects();
        }
        // fill, stroke, image alpha, effects
        return new Object[] {paints[0].interpolate(), strokes[0].interpolate(),
                interpolateAlpha(simpleKeyFrames[0].imageAlpha, simpleKeyFrames[1].imageAlpha, time), effects[0].interpolate()};
    }

    /**
     * A null alpha counts as 1.0 in the blend, and the result is null only when both are null.
     * Example: null to 0.4 at 0.5 gives 1 + (-0.6)(0.5) = 0.7, and 0.2 to null at 0.5 gives 0.1 +
     * 0.5 = 0.6.
     */
    private static final Double interpolateAlpha(Double start_alpha, Double end_alpha, double time_fraction) {
        if (start_alpha == null) {
            return (end_alpha == null) ? null : Double.valueOf(1.0 + (end_alpha - 1.0) * time_fraction);
        } else {
            return (end_alpha == null) ? start_alpha * (1.0 - time_fraction) + time_fraction
                    : start_alpha * (1.0 - time_fraction) + end_alpha * time_fraction;
        }
    }
}
