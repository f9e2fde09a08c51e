package com.qualara.vis.specification.style;

/** Marker shapes of points. */
public enum SymbolType {
    NONE, CIRCLE, SQUARE, TRIANGLE, DIAMOND, STAR, CROSS, PLUS, IBEAM, POLYGON;

    /** The symbol written as the given XML value (case-insensitive), or null. */
    public static SymbolType get(String value) {
        // Null or an unknown name gives null, because equalsIgnoreCase(null) is false.
        for (SymbolType t : values()) {
            if (t.name().equalsIgnoreCase(value)) {
                return t;
            }
        }
        return null;
    }
}
