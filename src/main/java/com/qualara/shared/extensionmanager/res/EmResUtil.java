package com.qualara.shared.extensionmanager.res;

import java.net.URL;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Access to the strings, mnemonics and images of the extension manager (the EmResBundle family)
 * in the locale the client runs with.
 */
public class EmResUtil
{
    /**
     * This is captured once, when the class loads. Later changes to the JVM default locale do not
     * reach here; only setLocale changes it.
     */
    private static Locale sLocale = Locale.getDefault();

    private static ResourceBundle sLabels = null;

    private EmResUtil()
    {
    }

    /** The extension manager bundle of the current locale; null when it can't be loaded. */
    public static synchronized ResourceBundle getLabels()
    {
        if (sLabels == null)
        {
            try
            {
                sLabels = ResourceBundle.getBundle(EmResBundle.getDefaultResourceBundleName(), sLocale);
            }
            catch (MissingResourceException e)
            {
                // A failed load is not cached, so the next call tries again.
                return null;
            }
        }
        return sLabels;
    }

    /** A bundle by base name, in the given locale (the current one for null). */
    public static ResourceBundle getBundle(String baseName, Locale locale)
    {
        // Unlike getLabels, this is not cached, and a MissingResourceException reaches the caller.
        return ResourceBundle.getBundle(baseName, locale == null ? sLocale : locale);
    }

    public static Locale getLocale()
    {
        return sLocale;
    }

    /** Changes the locale; the bundle is reloaded on the next lookup. */
    public static synchronized void setLocale(Locale locale)
    {
        if (locale != null && !locale.equals(sLocale))
        {
            sLocale = locale;
            sLabels = null;
        }
    }

    /** The string of the key; the key itself when the bundle lacks it, so it shows on screen. */
    public static String getString(String key)
    {
        ResourceBundle labels = getLabels();
        if (labels == null)
            return key;
        try
        {
            return labels.getString(key);
        }
        catch (MissingResourceException | ClassCastException e)
        {
            return key;
        }
    }

    /**
     * The mnemonic key code stored under the key (IDK_ entries) or, failing that, under key +
     * "_KEY"; 0 when there is none.
     */
    public static Integer getAccessKey(String key)
    {
        ResourceBundle labels = getLabels();
        Object o = null;
        if (labels != null)
        {
            // Only an Integer value counts as a mnemonic. For example, "IDK_LAN_R" holds the
            // String "R" in the root bundle, so "IDK_LAN_R_KEY" is tried next, and 0 is returned
            // when that is absent too.
            if (labels.containsKey(key) && labels.getObject(key) instanceof Integer)
                o = labels.getObject(key);
            else if (labels.containsKey(key + "_KEY"))
                o = labels.getObject(key + "_KEY");
        }
        return (o instanceof Integer) ? (Integer) o : Integer.valueOf(0);
    }

    /** An image of the extension manager image folder, by file name; null when absent. */
    public static URL getImageResource(String fileName)
    {
        if (fileName == null)
            return null;
        // The folder ends with a slash, so "a.png" resolves to ".../res/images/a.png".
        return EmResUtil.class.getClassLoader().getResource(EmResBundle.getImageFolder() + fileName);
    }
}
