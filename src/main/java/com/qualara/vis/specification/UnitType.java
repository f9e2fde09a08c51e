package com.qualara.vis.specification;

/** Units of a {@link Length}; each knows its size in inches (pixels depend on the DPI). */
public enum UnitType {
    /**
     * PX and PERCENT have 0 inches. toPixels treats PX as 1 pixel, and PERCENT gives 0. At 96 dpi,
     * one PT spans 96 / 72 ≈ 1.33 pixels.
     */
    PX("px", 0f), PT("pt", 1f / 72f), IN("in", 1f), CM("cm", 1f / 2.54f), MM("mm", 1f / 25.4f),
    PERCENT("%", 0f);

    private final String suffix;
    private final float inches;

    UnitType(String suffix, float inches) {
        this.suffix = suffix;
        this.inches = inches;
    }

    public String getSuffix() {
        return suffix;
    }

    /** Number of pixels one unit spans at the given dpi. */
    public float toPixels(float dpi) {
        return this == PX ? 1f : inches * dpi;
    }

    public static UnitType fromSuffix(String s) {
        for (UnitType t : values()) {
            // The match ignores case, so "PT" gives PT. An empty suffix matches no unit.
            if (t.suffix.equalsIgnoreCase(s)) {
                return t;
            }
        }
        return null;
    }
}
