package com.qualara.util.text;

import java.text.MessageFormat;

/**
 * String helpers shared by the server-side libraries.
 */
public final class StringUtil {

    private StringUtil() {
    }

    /**
     * Replaces the {0}, {1}, ... placeholders of a pattern with the arguments, as
     * {@link MessageFormat} does (so the placeholders can carry a format, e.g. {2,date,short}, and a
     * quote in the text is written as two quotes). With no arguments the pattern is still run
     * through the formatter.
     *
     * @throws IllegalArgumentException when the pattern is not valid or an argument does not suit
     *         its placeholder's format
     */
    public static String format(String pattern, Object[] args) {
        if (pattern == null) {
            return null;
        }
        // With no arguments the pattern is still formatted, so doubled quotes collapse and
        // placeholders stay as written. For example, "It''s {0}" gives "It's {0}".
        return new MessageFormat(pattern).format(args != null ? args : new Object[0]);
    }
}
