package com.qualara.tree.debug;

import com.qualara.tree.copyright.Copyright;

/**
 * Internal consistency checks of the tree model. A failed check is reported on the error stream
 * (with the stack of the caller) and does not stop the program; with the system property
 * "com.qualara.tree.debug" set to true it throws an AssertionError instead.
 */
@Copyright
public final class Debug {
    /**
     * Read once when the class loads; setting the property later changes nothing.
     */
    private static final boolean STRICT = Boolean.getBoolean("com.qualara.tree.debug");

    private Debug() {
    }

    public static void _assert(boolean condition, String message) {
        if (condition) {
            return;
        }
        // Created even when not strict, so the printed stack trace shows the failing caller.
        AssertionError e = new AssertionError(message);
        if (STRICT) {
            throw e;
        }
        e.printStackTrace();
    }
}
