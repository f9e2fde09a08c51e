/*
 * Base class for time-driven interpolators. interpolate() reads the current time from the shared
 * InterpolatorTime, reuses the previous result when the time has barely moved, and otherwise asks
 * the subclass through doInterpolate. The constructor orders start_time and end_time so that
 * start_time is never larger.
 */
package com.ibm.vis.engine.internal.interaction.interpolation;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.scenetree.internal.ScenePartInterpolator;

@Copyright("\r\n\r\n" + "Licensed Materials - Property of IBM\r\n\r\n" + //$NON-NLS-1$
        "IBM Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n" + //$NON-NLS-1$
        "(C) Copyright IBM Corp. 2013\r\n\r\n" + //$NON-NLS-1$
        "US Government Users Restricted Rights - Use, duplication or\r\n" + //$NON-NLS-1$
        "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n\r\n"//$NON-NLS-1$
)
public abstract class Interpolator implements ScenePartInterpolator {
    private static final double EPSILON = 0.001;
    protected final static int BOTH_NULL = 0;
    protected final static int START_NULL = 1;
    protected final static int END_NULL = 2;
    protected final static int BOTH_NON_NULL = 3;
    private final double start_time;
    private final double end_time;
    private InterpolatorTime timer;
    /**
     * Starts at -1 and lastValue starts at null, so the first call always computes.
     */
    private double lastTime = -1.0;
    private Object lastValue = null;

    protected Interpolator(InterpolatorTime timer, double start_time, double end_time) {
        this.timer = timer;
        this.start_time = (start_time < end_time) ? start_time : end_time;
        this.end_time = (start_time < end_time) ? end_time : start_time;
    }

    @Override
    public final Object interpolate() {
        double time = time();
        // The cached value is reused only when it is non-null and the time is within 0.001 of the
        // last computation; a null result is computed again on every call.
        if (lastValue != null && Math.abs(time - lastTime) <= EPSILON) {
            return lastValue;
        }
        lastValue = doInterpolate(time);
        lastTime = time;
        return lastValue;
    }

    protected abstract Object doInterpolate(double time);

    protected final double time() {
        return this.timer.time();
    }

    /**
     * Linear blend: interpolateDouble(10, 20, 0.25) gives 12.5, and fractions outside 0 to 1
     * extrapolate.
     */
    protected final static double interpolateDouble(double start_val, double end_val, double time_fraction) {
        return start_val + time_fraction * (end_val - start_val);
    }

    /**
     * Returns one of the four constants, based on which of start and end is null.
     */
    protected int calculateConversion(Object start, Object end) {
        if (end == null) {
            return (start == null) ? BOTH_NULL : END_NULL;
        } else {
            return (start == null) ? START_NULL : BOTH_NON_NULL;
        }
    }
}
