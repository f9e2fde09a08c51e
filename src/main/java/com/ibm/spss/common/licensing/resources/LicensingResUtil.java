package com.ibm.spss.common.licensing.resources;

import java.net.URL;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Looks up the licensing strings, mnemonic keys and images in LicensingResBundle for the default
 * locale.
 */
public class LicensingResUtil
{
    private static ResourceBundle bundle()
    {
        // Looked up on every call with the default locale of that moment; ResourceBundle caches
        // loaded bundles.
        return ResourceBundle.getBundle(LicensingResBundle.getDefaultResourceBundleName());
    }

    /** The localized text for the key; a key the bundle lacks comes back as the key itself. */
    public static String getString(String key)
    {
        try {
            return bundle().getString(key);
        } catch (MissingResourceException e) {
            // Falling back to the key leaves the interface showing some text instead of failing.
            return key;
        }
    }

    /** The KeyEvent virtual key stored under an IDK_..._KEY entry, or null if there is none. */
    public static Integer getAccessKey(String key)
    {
        try {
            Object value = bundle().getObject(key);
            // An entry under the key that is not an Integer counts as absent.
            return value instanceof Integer ? (Integer) value : null;
        } catch (MissingResourceException e) {
            return null;
        }
    }

    /** The URL of an image in the bundle's image folder on the classpath, or null if it is absent. */
    public static URL getImageResource(String imageName)
    {
        // The folder name is joined to the image name with no separator, so it needs its own
        // trailing slash.
        return LicensingResUtil.class.getClassLoader().getResource(LicensingResBundle.getImageFolder() + imageName);
    }
}
