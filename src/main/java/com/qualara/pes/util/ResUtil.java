/*
 * Lookups chain together: a bundle from loadBundle, which may be null, can go straight into
 * getString, and getString passes it on to getObject. Because getObject returns null for a null
 * bundle or key, a missing bundle reaches the caller as null rather than as an exception.
 */
package com.qualara.pes.util;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/** Resource-bundle lookups that answer null instead of throwing for a missing bundle or key. */
public final class ResUtil {

    private ResUtil() {
    }

    public static ResourceBundle loadBundle(String baseName, Locale locale) {
        try {
            return ResourceBundle.getBundle(baseName, locale);
        } catch (MissingResourceException e) {
            return null;
        }
    }

    public static Object getObject(String key, ResourceBundle bundle) {
        if (bundle == null || key == null)
            return null;
        try {
            return bundle.getObject(key);
        } catch (MissingResourceException e) {
            return null;
        }
    }

    public static String getString(String key, ResourceBundle bundle) {
        Object value = getObject(key, bundle);
        // A value that is not a String is turned into text with toString, so an Integer entry of
        // 65 comes back as "65".
        return value == null ? null : value.toString();
    }
}
