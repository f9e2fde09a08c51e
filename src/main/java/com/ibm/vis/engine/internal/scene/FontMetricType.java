package com.ibm.vis.engine.internal.scene;

/** How text is measured: by the platform's fonts, or by precomputed character widths. */
public enum FontMetricType {
    /**
     * PlatformDefaults uses NATIVE for this engine.
     */
    NATIVE, PRECOMPUTED
}
