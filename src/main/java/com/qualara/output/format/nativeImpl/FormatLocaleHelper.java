package com.qualara.output.format.nativeImpl;

import java.util.Locale;

/** Turns the locale names carried by output specifications ("en_US", "de-DE", "fr") into locales. */
public final class FormatLocaleHelper {

    private FormatLocaleHelper() {
    }

    /** The locale named, or the default locale when the name is null or empty. */
    public static Locale getLocaleInstance(final String formatLocale) {
        if (formatLocale == null || formatLocale.trim().length() == 0) {
            return Locale.getDefault();
        }
        // "de-DE" and "de_DE" are the same locale. At most three parts: the third keeps any rest
        // as the variant.
        String[] parts = formatLocale.trim().split("[_-]", 3);
        if (parts.length == 1) {
            return new Locale(parts[0]);
        }
        return parts.length == 2 ? new Locale(parts[0], parts[1]) : new Locale(parts[0], parts[1], parts[2]);
    }

    /** The date/time unit separator named by a DateTimeUnitsSeparator constant; local gives the locale's. */
    static String getSeparator(final String name, final String local) {
        // Both null and "local" return the fallback the caller passes.
        if (name == null || "local".equals(name)) {
            return local;
        }
        switch (name) {
        case "slash": return "/";
        case "period": return ".";
        case "dash": return "-";
        case "space": return " ";
        case "colon": return ":";
        case "none": return "";
        // Unknown names also fall back.
        default: return local;
        }
    }
}
