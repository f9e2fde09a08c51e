package com.ibm.vis.engine.internal;

/**
 * The gradient kinds of a fill specification's "type": "linear" (along the fill angle) and
 * "radial" (around a focus, tested by its radius).
 */
final class GradientType {

    /**
     * The codes are not consecutive, so always compare against these constants.
     */
    static final int LINEAR = 1001;
    static final int RADIAL = 1003;

    private GradientType() {
    }

    /** The code of the named gradient type, or -1 when it is none. */
    static int getByName(String name) {
        if ("linear".equals(name))
            return LINEAR;
        if ("radial".equals(name))
            return RADIAL;
        // Unknown and null names give -1, distinct from the 0 that GradientPaintInfo uses for
        // solid.
        return -1;
    }
}
