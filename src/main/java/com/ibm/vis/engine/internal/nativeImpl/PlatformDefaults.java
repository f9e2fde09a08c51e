package com.ibm.vis.engine.internal.nativeImpl;

import com.ibm.vis.engine.internal.scene.FontMetricType;

/** Platform choices of the Java engine: text is measured with the platform fonts. */
public final class PlatformDefaults {

    /**
     * Mutable and static, so a change affects every vis in the process.
     */
    public static FontMetricType fontMetricType = FontMetricType.NATIVE;

    /** Whether text is measured and drawn with fractional glyph metrics. */
    public static boolean usesFractionalMetrics = false;

    private PlatformDefaults() {
    }
}
