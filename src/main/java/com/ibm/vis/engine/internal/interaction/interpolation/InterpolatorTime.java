package com.ibm.vis.engine.internal.interaction.interpolation;

/**
 * The clock of an animation: how far it has run, as a fraction from 0 (start) to 1 (end) of its
 * duration. All interpolators of one animation share it.
 */
public class InterpolatorTime {

    private final double durationMillis;
    /**
     * The clock runs from construction, not from first use.
     */
    private final long start = System.currentTimeMillis();

    public InterpolatorTime(double durationMillis) {
        this.durationMillis = durationMillis;
    }

    /** The progress of the animation, from 0 to 1. */
    public double time() {
        if (durationMillis <= 0)
            return 1.0;
        // The progress is clamped to the range 0 to 1. For example, 250 ms into a 1000 ms
        // animation gives 0.25.
        return Math.max(0.0, Math.min(1.0, (System.currentTimeMillis() - start) / durationMillis));
    }
}
