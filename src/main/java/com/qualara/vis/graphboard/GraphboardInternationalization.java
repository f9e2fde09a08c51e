package com.qualara.vis.graphboard;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/** The graphboard's texts in the user's language (GraphboardMessages bundle); a key without text is shown as itself. */
public final class GraphboardInternationalization {
    /**
     * The one bundle name; translations are found under it as GraphboardMessages_xx classes or
     * properties.
     */
    private static final String BUNDLE = "com.qualara.vis.graphboard.GraphboardMessages";
    /**
     * Read and written only through the synchronized getter and setter, so a change is seen by
     * every thread.
     */
    private static Locale sLocale = Locale.getDefault();

    private GraphboardInternationalization() {
    }

    public static synchronized void setLocale(Locale locale) {
        // Null resets to the JVM's default locale, so getLocale never returns null.
        sLocale = locale == null ? Locale.getDefault() : locale;
    }

    public static synchronized Locale getLocale() {
        return sLocale;
    }

    public static String getLocalizedMessage(String key) {
        return getLocalizedMessage(key, getLocale());
    }

    /** The text of the key in the locale. */
    public static String getLocalizedMessage(String key, Locale locale) {
        try {
            // A null locale means the graphboard's current locale, not the JVM's default.
            return ResourceBundle.getBundle(BUNDLE, locale == null ? getLocale() : locale).getString(key);
        } catch (MissingResourceException e) {
            // Covers both a missing bundle and a missing key, so a screen shows the key rather
            // than failing.
            return key;
        }
    }

    /** The text of the key with its {0}, {1}... filled with the arguments. */
    public static String getLocalizedMessage(String key, Object[] args) {
        String pattern = getLocalizedMessage(key);
        // With null arguments the pattern is returned unformatted. Braces and apostrophes are then
        // left as they stand. Numbers are formatted in the graphboard's locale.
        return args == null ? pattern : new MessageFormat(pattern, getLocale()).format(args);
    }
}
