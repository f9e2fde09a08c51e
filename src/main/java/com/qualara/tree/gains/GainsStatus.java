package com.qualara.tree.gains;

/** Outcome of building a gains table: OK, or an error with its reason (toString). */
public final class GainsStatus {
    /**
     * Each error is a new object, so test with isError() rather than comparing with a constant.
     */
    public static final GainsStatus OK = new GainsStatus(false, "OK");

    private final boolean mError;
    private final String mMessage;

    private GainsStatus(boolean error, String message) {
        mError = error;
        mMessage = message;
    }

    public static GainsStatus error(String message) {
        return new GainsStatus(true, message);
    }

    public boolean isError() {
        return mError;
    }

    @Override
    public String toString() {
        return mMessage;
    }
}
