package com.qualara.math.statistics;

import java.util.List;

/** Interpolation entry points. */
public final class InterpolationAlgorithms {

    private InterpolationAlgorithms() {
    }

    /** Monotone cubic interpolation through (x, y) at the given point (end values outside the range). */
    public static double monotoneCubicInterpolation(List<Double> x, List<Double> y, double at) {
        // A new interpolator is made per call, so no points carry over between calls.
        // handleOutside stays off, so points outside the range get the end values.
        return new MonotoneCubicInterpolation().calcMonotoneCubicInterpolation(x, y, at);
    }
}
