package com.qualara.charteditor.util;

import java.net.URL;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Texts and images of the chart editor: texts from the LabelsBundle of the current locale (the key
 * itself when there is none), images from the resources folder beside the bundles.
 */
public final class ResUtil {

    private static final String BUNDLE = "com.qualara.charteditor.resources.LabelsBundle";
    private static final String IMAGES = "/com/qualara/charteditor/resources/images/";

    private static Locale sLocale = Locale.getDefault();
    private static ResourceBundle sBundle;

    private ResUtil() {
    }

    public static synchronized void setLocale(Locale locale) {
        sLocale = locale == null ? Locale.getDefault() : locale;
        sBundle = null;
    }

    public static synchronized Locale getLocale() {
        return sLocale;
    }

    /** The locale numbers and dates are shown in (the SPSS locale), apart from the UI language. */
    private static Locale sSpssLocale = Locale.getDefault();

    public static synchronized void setSpssLocale(Locale locale) {
        sSpssLocale = locale == null ? Locale.getDefault() : locale;
    }

    public static synchronized Locale getSpssLocale() {
        return sSpssLocale;
    }

    public static synchronized String getString(String key) {
        try {
            if (sBundle == null)
                sBundle = ResourceBundle.getBundle(BUNDLE, sLocale);
            return sBundle.getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }

    /** The URL of a chart editor image, null when it is not on the class path. */
    public static URL getImageResource(String name) {
        return ResUtil.class.getResource(IMAGES + name);
    }
}
