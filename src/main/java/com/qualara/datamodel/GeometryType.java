package com.qualara.datamodel;

/** Geometry type of a geospatial (list) field. */
public enum GeometryType {
    POINT, MULTIPOINT, LINESTRING, MULTILINESTRING, POLYGON, MULTIPOLYGON;

    /** The name used in data model XML (lower case). */
    public String value() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }

    /** Reads an XML value (case-insensitive); null for null or an unknown value. */
    public static GeometryType fromValue(String s) {
        // Returns null instead of throwing for unknown text; "MultiPolygon" gives MULTIPOLYGON.
        if (s != null) {
            for (GeometryType e : values()) {
                if (e.name().equalsIgnoreCase(s) || e.value().equals(s)) {
                    return e;
                }
            }
        }
        return null;
    }
}
