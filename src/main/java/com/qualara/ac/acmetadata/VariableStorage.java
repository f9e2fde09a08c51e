package com.qualara.ac.acmetadata;

/** Storage of a variable's values. */
public enum VariableStorage {
    /**
     * The constants Integer and String hide java.lang.Integer and java.lang.String inside this
     * enum, which is why fromString spells out java.lang.String.
     */
    Unknown, Integer, Real, String, Date, Time, Timestamp;

    /** The constant of the given name (ignoring case); Unknown for null or an unknown name. */
    public static VariableStorage fromString(java.lang.String s) {
        if (s != null) {
            for (VariableStorage e : values()) {
                if (e.name().equalsIgnoreCase(s)) {
                    return e;
                }
            }
        }
        return Unknown;
    }

    public static boolean isString(VariableStorage s) {
        return s == String;
    }

    public static boolean isNumeric(VariableStorage s) {
        return s == Integer || s == Real;
    }

    public static boolean isDateTime(VariableStorage s) {
        return s == Date || s == Time || s == Timestamp;
    }
}
