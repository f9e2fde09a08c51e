package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res;

import java.net.URL;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.KeyStroke;

import com.qualara.uitools.util.TraceSettings;

/**
 * Access to the Custom Dialog Builder strings, mnemonics, shortcuts and images (BuilderResBundle of the
 * builder locale, images from BuilderResBundle.getImageFolder()).
 */
public class BuilderResUtil {

    /**
     * The locale starts as the JVM default until setLocale changes it.
     */
    private static Locale sLocale = Locale.getDefault();
    private static ResourceBundle sLabels;

    private BuilderResUtil() {
    }

    /** The builder bundle of the current builder locale, loaded once per locale. */
    public static synchronized ResourceBundle getLabels() {
        // The bundle is cached. setLocale clears the cache, so the next call loads the bundle of
        // the new locale.
        if (sLabels == null) {
            sLabels = ResourceBundle.getBundle(BuilderResBundle.getDefaultResourceBundleName(), sLocale);
        }
        return sLabels;
    }

    /** Switches the builder strings to another locale (null keeps the current one). */
    public static synchronized void setLocale(Locale locale) {
        if (locale != null && !locale.equals(sLocale)) {
            sLocale = locale;
            sLabels = null;
        }
    }

    public static synchronized Locale getLocale() {
        return sLocale;
    }

    /** The text of the key; the key itself when the bundle lacks it, so a missing entry shows on screen. */
    public static String getString(String key) {
        try {
            return getLabels().getString(key);
        } catch (MissingResourceException | ClassCastException e) {
            TraceSettings.trace1("Missing resource: " + key, TraceSettings.TRACE_RESOURCES);
            return key;
        }
    }

    /**
     * The mnemonic key code of an IDK_ key: the bundle holds it under key + "_KEY" (or under the key itself).
     * 0 (no mnemonic) when there is none.
     */
    public static Integer getAccessKey(String key) {
        // Only Integer values count. Any other kind of entry under either key means no mnemonic.
        Object o = getObject(key + "_KEY");
        if (!(o instanceof Integer)) {
            o = getObject(key);
        }
        return (o instanceof Integer) ? (Integer) o : Integer.valueOf(0);
    }

    /** The accelerator the bundle holds under key + "_SHORTCUT"; null when the action has none. */
    public static KeyStroke getShortcut(String key) {
        Object o = getObject(key + "_SHORTCUT");
        return (o instanceof KeyStroke) ? (KeyStroke) o : null;
    }

    /** A builder image by file name ("reset.png"); null when it is not on the class path. */
    public static URL getImageResource(String fileName) {
        // The name is resolved from the class path root by the class loader, so it takes no
        // leading slash.
        return BuilderResUtil.class.getClassLoader().getResource(BuilderResBundle.getImageFolder() + fileName);
    }

    private static Object getObject(String key) {
        ResourceBundle rb = getLabels();
        // containsKey, which also checks parent bundles, avoids the MissingResourceException of
        // getObject and gives null for an absent key.
        return rb.containsKey(key) ? rb.getObject(key) : null;
    }
}
