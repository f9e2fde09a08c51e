package com.qualara.java_client.core.common;

/**
 * Who created an id or a change: sent to the server as its int value.
 */
public enum ORIGINATOR_ID {
    NULL_ORIGINATOR(0),
    SERVER_ORIGINATOR(1),
    DATAMGR_ORIGINATOR(2);

    private final int mValue;

    ORIGINATOR_ID(int value) {
        mValue = value;
    }

    public int value() {
        return mValue;
    }

    /** The originator with the given wire value; unknown values map to NULL_ORIGINATOR. */
    public static ORIGINATOR_ID fromInt(int value) {
        for (ORIGINATOR_ID id : values()) {
            if (id.mValue == value)
                return id;
        }
        // Unknown values fall back instead of failing, and cannot be told apart from 0 afterwards.
        return NULL_ORIGINATOR;
    }
}
