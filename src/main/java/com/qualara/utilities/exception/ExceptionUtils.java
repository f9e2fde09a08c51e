package com.qualara.utilities.exception;

/** Exception helpers. */
public final class ExceptionUtils {

    private ExceptionUtils() {
    }

    /** The innermost cause of the throwable (the throwable itself when it has no cause). */
    public static Throwable getRootCause(Throwable t) {
        Throwable r = t;
        // Stops where getCause() returns the throwable itself. A null input gives null.
        while (r != null && r.getCause() != null && r.getCause() != r) {
            r = r.getCause();
        }
        return r;
    }

    /** The message of the root cause, or its class name when it has no message. */
    public static String getRootMessage(Throwable t) {
        Throwable r = getRootCause(t);
        // Only a null input reaches here.
        if (r == null) {
            return null;
        }
        String m = r.getLocalizedMessage();
        return m != null ? m : r.getClass().getName();
    }
}
