package com.qualara.charteditor;

import java.net.URL;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Texts of the chart editor from its LabelsBundle for the current locale. Keys follow the bundle's
 * conventions: an action's texts are under its id plus _LABEL, _TOOLTIP, _KEY, _IMAGE.
 */
public final class UILocale {
    private static final String BUNDLE = "com.qualara.charteditor.resources.LabelsBundle";

    private static Locale sLocale = Locale.getDefault();

    private UILocale() {
    }

    public static synchronized void setLocale(Locale locale) {
        sLocale = locale == null ? Locale.getDefault() : locale;
    }

    public static synchronized Locale getLocale() {
        return sLocale;
    }

    /** The bundle entry for the key, null when there is none. */
    public static Object getObject(String key) {
        try {
            return ResourceBundle.getBundle(BUNDLE, getLocale()).getObject(key);
        } catch (MissingResourceException e) {
            return null;
        }
    }

    /** The text for the key, null when the bundle has none. */
    public static String getLabel(String key) {
        Object o = getObject(key);
        return o == null ? null : o.toString();
    }

    /** The menu text of an action (its _LABEL entry), the action id when there is none. */
    public static String getActionLabel(String actionId) {
        String s = getLabel(actionId + "_LABEL");
        return s == null ? actionId : s;
    }

    /** The URL of an action's small image (its _IMAGE entry), null when there is none. */
    public static URL getImageURL(String actionId) {
        String path = getLabel(actionId + "_IMAGE");
        if (path == null) {
            return null;
        }
        URL u = UILocale.class.getClassLoader().getResource(path);
        return u != null ? u : UILocale.class.getResource(path.startsWith("/") ? path : "/" + path);
    }
}
