package com.qualara.treemodeleditor.res;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/** Texts of the tree model editor, from the bundle and locale set with setLocaleInfo. */
public final class TreeResUtil {

    private static String sBundleName = "com.qualara.treemodeleditor.res.TreeEditorRes";
    private static Locale sLocale = Locale.getDefault();
    private static ResourceBundle sBundle;

    private TreeResUtil() {
    }

    public static synchronized void setLocaleInfo(String bundleName, Locale locale) {
        if (bundleName != null)
            sBundleName = bundleName;
        sLocale = locale == null ? Locale.getDefault() : locale;
        // Drops the cached bundle so the next getString loads the new name and locale.
        sBundle = null;
    }

    /** The text of the key, or the key itself when no bundle has it. */
    public static synchronized String getString(String key) {
        try {
            // The bundle is loaded lazily, once after each setLocaleInfo.
            if (sBundle == null)
                sBundle = ResourceBundle.getBundle(sBundleName, sLocale);
            return sBundle.getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }
}
