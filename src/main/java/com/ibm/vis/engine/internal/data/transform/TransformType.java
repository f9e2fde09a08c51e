package com.ibm.vis.engine.internal.data.transform;

/**
 * The kinds of derived data ("type" of a derived data table): summary, percent, density,
 * distribution, smooth, integrate and order; a variant may follow after a dot ("smooth.linear").
 */
public final class TransformType {

    private TransformType() {
    }

    public static boolean isType(String name, String type) {
        // Matches the whole name, or the name followed by '.' or ':'. This way "smoothing" is not
        // taken as "smooth".
        return type != null && (type.equals(name) || type.startsWith(name + ".") || type.startsWith(name + ":"));
    }

    /** The variant after the kind ("linear" of "smooth.linear"), or null. */
    public static String variant(String type) {
        // Cuts at whichever of the first '.' and first ':' comes later. "smooth.linear" gives
        // "linear"; a type without either gives null.
        int i = type == null ? -1 : Math.max(type.indexOf('.'), type.indexOf(':'));
        return i < 0 ? null : type.substring(i + 1);
    }
}
