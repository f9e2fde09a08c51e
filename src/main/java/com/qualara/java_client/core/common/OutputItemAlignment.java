package com.qualara.java_client.core.common;

/** Horizontal alignment of an output item; written to the server by name. */
public enum OutputItemAlignment {
    /**
     * Because these are written by name, renaming a constant changes what the server receives.
     */
    INVALID,
    Left,
    Center,
    Right
}
