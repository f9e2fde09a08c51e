package com.ibm.vis.engine.internal;

/**
 * Alignment names as directions from the middle: "left" and "top" are -1, "right" and "bottom"
 * +1, anything else (center, middle, none) 0.
 */
public final class Alignment {

    private Alignment() {
    }

    public static double getOffset(String align) {
        // "start" and "end" map like "left" and "right", whatever the text direction. Null and any
        // other name give 0.
        if ("left".equals(align) || "top".equals(align) || "start".equals(align))
            return -1;
        if ("right".equals(align) || "bottom".equals(align) || "end".equals(align))
            return 1;
        return 0;
    }

    /** The opposite alignment: "start" and "end" swap; anything else ("middle") stays. */
    public static String getReverseAlignment(String align) {
        // Only "start" and "end" swap; null comes back as null.
        return "start".equals(align) ? "end" : "end".equals(align) ? "start" : align;
    }
}
