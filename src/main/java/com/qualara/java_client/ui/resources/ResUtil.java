package com.qualara.java_client.ui.resources;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.resources.ComponentResBundle;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;

import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.KeyStroke;

/**
 * <p>
 * A general resource bundle utility for the Java client components.  This utility will mostly wrap the standard
 * <tt>ResourceBundle</tt> functionality, but also provides some extensions:
 *
 * <ol>
 * <li>Allows <tt>null</tt> locales to revert back to the default locale.</li>
 * <li>Provides helper methods in order to retrieve resources from property files.</li>
 * </ol>
 * </p>
 */
public class ResUtil
{

    /**
     * This is the suffix for accessing labels from the bundle
     */
    public static final String LABEL_SUFFIX = "_LABEL";

    /**
     * This is the suffix for access keys from the bundle
     */
    public static final String KEY_SUFFIX = "_KEY";

    /**
     * This is the suffix for keyboard shortcuts from the bundle.
     */
    public static final String SHORTCUT_SUFFIX = "_SHORTCUT";

    /**
     * This is the suffix for tool tips from the bundle.
     */
    public static final String TOOLTIP_SUFFIX = "_TOOLTIP";

    /**
     * This is the suffix for image paths from the bundle.
     */
    public static final String IMAGE_SUFFIX = "_IMAGE";

    /**
     * This is the suffix for extra large icon image paths from the bundle.
     */
    public static final String LARGE_IMAGE_SUFFIX = "_LARGEIMAGE";

    /**
     * This is the suffix for Anlaf extra large icon image paths from the bundle.
     */
    public static final String ANLAF_LARGE_IMAGE_SUFFIX = "_ANLAFLARGEIMAGE";

    /**
     * This is the suffix menu/title label from the bundle.
     */
    public static final String MENU_SUFFIX = "_MENU";

    /**
     * This is the speech customization for a menu item.
     */
    public static final String SPEECH_SUFFIX = "_SPEECH";

    // Resource bundle objects:  maintained separately so we can load them as needed.
    private static ResourceBundle sUiLabels = null;
    /**
     * Each bundle is loaded on first use by its getter, or all at once by setLocale. A bundle that
     * fails to load stays null, and loading is retried on the next call.
     */
    private static ResourceBundle sComponentLabels = null;
    private static ResourceBundle sCommonDlgBundle = null;

    /**
     * Sets the locale which will be used by the resources in the client libraries.  Note that resources are
     * reloaded on every call.
     *
     * @param locale Locale for the resource bundles.
     */
    public static void setLocale(Locale locale)
    {
        // Update the labels:
        sUiLabels = ResUtil.getBundle(ClientResBundle.getDefaultResourceBundleName(), locale);
        // The singleton resource classes cache their strings, so they keep the old text until
        // their updateTextResources is called.
        sComponentLabels = ResUtil.getBundle(ComponentResBundle.getDefaultResourceBundleName(), locale);
        sCommonDlgBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), locale);
    }

    /**
     * Returns the current default locale used by the client components to retrieve string and ui resources.
     *
     * @return Default locale.
     */
    public static Locale getLocale()
    {
        // Returns the JVM default locale, not the one passed to setLocale. Lazily loaded bundles
        // therefore use the default locale.
        return Locale.getDefault();
    }

    /**
     * Returns a resource bundle object.
     *
     * @param bundleName Properties name to load.
     * @param locale Specific locale to load.
     * @return ResourceBundle object referring to the given locale.
     */
    public static ResourceBundle getBundle(String bundleName, Locale locale)
    {
        // A null or empty name falls back to the client bundle; getLabels relies on this by
        // passing null.
        if (bundleName == null || bundleName.equals(""))
        {
            bundleName = ClientResBundle.getDefaultResourceBundleName();
        }

        ResourceBundle toReturn = null;

        if (locale == null)     // This will be true if the bundle is the default one.
        {
            locale = Locale.getDefault();
        }

        try
        {
            // A missing bundle throws MissingResourceException. It is caught here, so callers get
            // null instead.
            toReturn = ResourceBundle.getBundle(bundleName, locale);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return toReturn;
    }

    /**
     * Returns the string from the UI resources associated with the given key.
     *
     * @param key Resource key.
     * @return String result or <tt>null</tt> if the object was not found.
     */
    public static String getString(String key)
    {
        String toReturn = null;

        try
        {
            // If the labels bundle failed to load, getLabels returns null. The resulting
            // NullPointerException is caught, and key.endsWith then runs on the key; a null key
            // would throw from inside the catch.
            toReturn = getLabels().getString(key);
        }
        catch (Exception e)
        {
            // Avoid tracing out warnings for missing image keys.
            if (!key.endsWith(ResUtil.IMAGE_SUFFIX))
            {
                // Missing _IMAGE keys are expected and stay silent. Other failures are traced at
                // level 15.
                ComponentState.trace1(e.getMessage(), ComponentState.TRACE_GENERAL);
            }
        }
        return toReturn;
    }

    /**
     * This method will read a component string from the component bundle.
     *
     * @param key Resource key.
     * @return String result or <tt>null</tt> if the key did not exist, or an error was encountered.
     */
    public static String getComponentString(String key)
    {
        String toReturn = null;
        try
        {
            if (sComponentLabels == null)
            {
                sComponentLabels = ResUtil.getBundle(ComponentResBundle.getDefaultResourceBundleName(), getLocale());
            }

            if (sComponentLabels != null)
            {
                toReturn = sComponentLabels.getString(key);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return toReturn;
    }

    /**
     * This method will read a string from the Common Dialogs bundle.
     *
     * @param key Resource key.
     * @return String result or <tt>null</tt> if the key did not exist, or an error was encountered.
     */
    public static String getCommonDlgString(String key)
    {
        String toReturn = null;
        try
        {
            if (sCommonDlgBundle == null)
            {
                sCommonDlgBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), getLocale());
            }

            if (sCommonDlgBundle != null)
            {
                // Returns null when the key is missing; the common dialog strings are then null as
                // well.
                toReturn = sCommonDlgBundle.getString(key);
            }
        }
        catch (Exception e)
        {
        	e.printStackTrace();
        }

        return toReturn;
    }

    /**
     * This method will read a string array from the Common Dialogs bundle.
     *
     * @param key Resource key.
     * @return String[] result or <tt>null</tt> if the key did not exist, or an error was encountered.
     */
    public static String[] getCommonStringArray(String key)
    {
        String[] toReturn = null;
        try
        {
            if (sCommonDlgBundle == null)
            {
                sCommonDlgBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), getLocale());
            }

            if (sCommonDlgBundle != null)
            {
                // Fails with an exception, returning null, if the value stored under the key is
                // not a String array.
                toReturn = sCommonDlgBundle.getStringArray(key);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return toReturn;
    }

    /**
     * Returns a string from the given bundle.
     *
     * @param bundle Bundle to retrieve the resource from.
     * @param key String key.
     * @return String result or <tt>null</tt> if not found.
     */
    public static String getString(ResourceBundle bundle, String key)
    {
        String toReturn = null;

        try
        {
            toReturn = bundle.getString(key);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return toReturn;
    }

    /**
     * Retrieves the <tt>Object</tt> for the given key.
     * @param key Resource key.
     * @param bundle Bundle to retrieve the resource from.
     * @return <tt>Object</tt> result or <tt>null</tt> if not found.
     */
    static public Object getObject(String key, ResourceBundle bundle)
    {
        Object toReturn = null;

        try
        {
            toReturn = bundle.getObject(key);
        }
        catch (Exception e)
        {
            // Avoid tracing out warnings for missing shortcut keys.
            if (!key.endsWith(ResUtil.SHORTCUT_SUFFIX))
            {
                ComponentState.trace1(e.getMessage(), ComponentState.TRACE_GENERAL);
            }
        }
        return toReturn;
    }

    /**
     * Protected method which will retrieve the labels/messages stored in the default client
     * bundle.
     *
     * @return Labels/messages contained in the default client bundle.
     */
    static protected ResourceBundle getLabels()
    {
        if (sUiLabels == null)
        {
            sUiLabels = ResUtil.getBundle(null, null);
        }

        return sUiLabels;
    }

    /**
     * Returns the speech customization string for the given base key.
     *
     * @param baseKey Base resource key (the trailing '_SPEECH' is assumed).
     * @return The string from the resource bundle or <tt>null</tt> if not found.
     */
    static public String getSpeechLabel(String baseKey)
    {
        return ResUtil.getString(baseKey + ResUtil.SPEECH_SUFFIX);
    }

    /**
     * Returns the access key for the given base key.
     *
     * @param baseKey Base resource key (minus the '_KEY' suffix, which is assumed) that needs to be retrieved.
     * @return Keyboard shortcut for the key or <tt>null</tt> if not found.
     */
    static public Integer getAccessKey(String baseKey)
    {
        // The cast throws ClassCastException, which is not caught, if the bundle holds a
        // non-Integer under the key.
        return (Integer)ResUtil.getObject(baseKey + ResUtil.KEY_SUFFIX, getLabels());
    }

    /**
     * Returns a common dialog access key for the given base key.
     *
     * @param baseKey Base resource key (minus the '_KEY' suffix, which is assumed) that needs to be retrieved.
     * @return Keyboard shortcut for the key or <tt>null</tt> if not found.
     */
    static public Integer getCommonDlgAccessKey(String baseKey)
    {
        if (sCommonDlgBundle == null)
        {
            sCommonDlgBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), getLocale());
        }

        if (sCommonDlgBundle != null)
        {
            return (Integer)ResUtil.getObject(baseKey + ResUtil.KEY_SUFFIX, sCommonDlgBundle);
        }
        return null;
    }

    /**
     * Returns the keyboard shortcut for the given base resource key.
     *
     * @param baseKey Base resource key (minus the '_SHORTCUT' suffix which is assumed) that needs to be retrieved.
     * @return Keyboard shortcut for the key or <tt>null</tt> if not found.
     */
    static public KeyStroke getShortcut(String baseKey)
    {
        // The cast throws ClassCastException if the stored value is not a KeyStroke.
        return (KeyStroke)ResUtil.getObject(baseKey + ResUtil.SHORTCUT_SUFFIX, getLabels());
    }

    /**
     * Returns the tool tip for the given base resource key.
     *
     * @param baseKey Base resource key (minus the '_TOOLTIP' suffix which is assumed) that needs to be retrieved.
     * @return Tool tip for the key or <tt>null</tt> if not found.
     */
    static public String getTooltip(String baseKey)
    {
        return ResUtil.getString(baseKey + ResUtil.TOOLTIP_SUFFIX);
    }

    /**
     * Returns the label for the action with the associated base key.
     *
     * @param baseKey Base resource key (minus the '_LABEL' suffix which is assumed) that needs to be retrieved.
     * @return For the key or <tt>null</tt> if the key was not found.
     */
    static public String getActionLabel(String baseKey)
    {
        return ResUtil.getString(baseKey + ResUtil.LABEL_SUFFIX);
    }

    /**
     * Returns the URL for the icon image associated with the given base key.
     *
     * @param baseKey Base resource key (minus the '_IMAGE' suffix which is assumed) that needs to be retrieved.
     * @return The path for the icon associated with the given base key (can be <tt>null</tt>).
     */
    static public URL getImageURL(String baseKey)
    {
        return ResUtil.getSystemURL(baseKey + ResUtil.IMAGE_SUFFIX);
    }

    /**
     * Returns the URL for extra large icon image associated with the given base key.  This will be used by skinning
     * UIs which require larger images to be used.
     *
     * @param baseKey Original base key.  The suffix _LARGEIMAGE is assumed when this is called.
     * @return The full URL for the image.
     */
    static public URL getLargeImageURL(String baseKey)
    {
        // If this we are using Anlaf, and a large Anlaf icon exists, return that. Otherwise, return the normal large image URL.
        if (SpssMgr.getSpssMgr().getLookAndFeelManager().getLookAndFeel().getName().contains("AnalyticsLafLookAndFeel"))
        {
            // The Anlaf-specific key is tried first, and the normal _LARGEIMAGE key is the
            // fallback. The lookup runs twice when it succeeds.
            if (getSystemURL(baseKey + ResUtil.ANLAF_LARGE_IMAGE_SUFFIX) != null)
            {
                return getSystemURL(baseKey + ResUtil.ANLAF_LARGE_IMAGE_SUFFIX);
            }
        }
        return ResUtil.getSystemURL(baseKey + ResUtil.LARGE_IMAGE_SUFFIX);
    }

    /**
     * Returns the menu associated with the base key.
     *
     * @param baseKey Base key of the menu to retrieve.
     * @return The menu resource (or <tt>null</tt> if it does not exist).
     */
    static public String getMenu(String baseKey)
    {
        return ResUtil.getString(baseKey + ResUtil.MENU_SUFFIX);
    }

    /**
     * This method will retrieve a URL resource based on a string path.
     *
     * @param path The part of the path beyond the base path (assuming that it is
     *             in the images directory).
     * @return The fully qualified <tt>URL</tt> for the given resource or <tt>null</tt> if
     *         the resource was not found.
     */
    static public URL getImageResource(String path)
    {
        // Prefixes the client image folder, then resolves the path through the class loader.
        return getImageResourceFullPath(ClientResBundle.getImageFolder() + path);
    }
    
    /**
     * Get the full path of an image resource
     * @param fullPath
     */
    static public URL getImageResourceFullPath(String fullPath)
    {
    	URL toReturn = null;
        if (fullPath != null)
        {
            ClassLoader cl = ResUtil.class.getClassLoader();
            toReturn = cl.getResource(fullPath);
        }
        return toReturn;
    }

    /**
     * This method will retrieve a URL resource based on a string path for a common dialog resource.
     *
     * @param path The part of the path beyond the base path
     * @return The fully qualified <tt>URL</tt> for the given resource or <tt>null</tt> if
     *         the resource was not found.
     */
    static public URL getCommonDlgImageResource(String path)
    {
    	URL toReturn = null;
        if (path != null)
        {
            ClassLoader cl = ResUtil.class.getClassLoader();
            // Paths are relative to the common dialog image folder. A null path returns null
            // without any lookup.
            toReturn = cl.getResource(CommonDlgResBundle.getImageFolder() + path);
        }
        return toReturn;
    }

    /**
     * Wraps the given string formatting at word boundaries (space characters).  The string is wrapped based on the given
     * <tt>maxLineLength</tt> but allow the last word to be full. 
     *
     * @param message Message to wrap.
     * @param maxLineLength Maximum length to wrap the message.
     * @return Wrapped message with \n added.
     */
    static public String wrapStringByWord(String message, int maxLineLength)
    {
        // Text shorter than the limit is returned untouched, with no trailing space.
        if (message.length() < maxLineLength)
        {
            return message;
        }

        String [] words = message.split(" ");
        StringBuilder buffer = new StringBuilder();

        int currentLineLength = 0;
        for (int idx = 0; idx < words.length; idx++)
        {
            // Only word lengths are counted, not the separating spaces. A line is broken after the
            // word that reaches the limit, so that word stays whole. For example, with a limit of
            // 10, "aaaa bbbb cccc" gives "aaaa bbbb cccc" on one line, since 4+4 = 8 and 8+4 = 12
            // breaks only after "cccc".
            currentLineLength += words[idx].length();
            if (currentLineLength < maxLineLength)
            {
                // Words kept on a line are followed by a space, so the result may end with a
                // trailing space.
                buffer.append(words[idx]).append(" ");
            }
            else
            {
                currentLineLength = 0;
                buffer.append(words[idx]);
                if (idx < words.length - 1)
                {
                    buffer.append("\n");
                }
            }
        }

        return buffer.toString();
    }

    static private URL getSystemURL(String resourceString)
    {
        // Looks up the key in the client labels bundle and resolves its value as a class-path
        // resource. Returns null if the key or the resource is missing.
        String path = getString(resourceString);
        if (path != null)
        {
            ClassLoader cl = ResUtil.class.getClassLoader();
            return cl.getResource(path);
        }
        else
        {
            return null;
        }
    }
}
