package com.ibm.vis.interaction;

/** How an animated change progresses: the fraction done at a fraction of its time (both 0..1). */
public interface EasingFunction {

    /**
     * Given the fraction of the time elapsed, returns the fraction of the change shown.
     */
    double ease(double timeFraction);
}
