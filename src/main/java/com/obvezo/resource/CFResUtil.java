package com.obvezo.resource;

import java.util.Locale;

/** The locale the framework's own user-interface strings are shown in. */
public final class CFResUtil {
    /**
     * Volatile so a locale set on one thread is seen by the others.
     */
    private static volatile Locale locale = Locale.getDefault();

    private CFResUtil() {
    }

    public static void setLocale(Locale newLocale) {
        // Null falls back to the JVM default locale as it stands at the time of the call.
        locale = newLocale == null ? Locale.getDefault() : newLocale;
    }

    public static Locale getLocale() {
        return locale;
    }
}
