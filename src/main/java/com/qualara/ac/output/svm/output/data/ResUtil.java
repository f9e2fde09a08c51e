package com.qualara.ac.output.svm.output.data;

import com.qualara.ac.output.base.util.LogUtils;

import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;

public class ResUtil {
    public ResUtil() {
      // Do nothing.
    }

    /**
     * Sets locale to the one specified as parameter. After successful locale change, new resource bundle with component's
     * string resources is loaded.
     * <p>
     * Resources is loaded from the bundle with the default name (using @link getDefaultResourceBundleName() method) or
     * from the default resource bundle (if bundle with specified name and locale is not found).
     *
     * @param pLocale to set
     */
    public static void setLocale(Locale pLocale) {
      // A failed lookup stores null here, and the next getLabels call then reloads with the
      // default locale.
      sComponentLabels = getBundle(SVMOutputResourceBundle.getDefaultResourceBundleName(), pLocale);
    }

    /**
     * Gets use's default locale
     *
     * @return default locale, never <code>null</code>
     */
    public static Locale getLocale() {
      return Locale.getDefault();
    }

    /**
     * Gets resource bundle for specified locale
     *
     * @param pResourceBundleName full name of the bundle to get (name should be in standard java notation)
     * @param pLocale Locale instance to use for resource bundle loading. If <code>null</code>, then default locale will
     *        be used.
     * @return resource bundle instance or <code>null</code> if resource not found
     */
    public static ResourceBundle getBundle(String pResourceBundleName, Locale pLocale) {

      String goodResourceName = pResourceBundleName;
      // A null or empty name falls back to the default bundle name.
      if (pResourceBundleName == null || pResourceBundleName.equals("")) {
        goodResourceName = SVMOutputResourceBundle.getDefaultResourceBundleName();
      }
      ResourceBundle res = null;
      Locale locale = pLocale == null ? Locale.getDefault() : pLocale;

      try {
        // Load resource for the supplied locale
        res = ResourceBundle.getBundle(goodResourceName, locale, ResUtil.class.getClassLoader());
      } catch (Exception e) {
        // Do nothing.
      }

      // Null when loading failed, because the exception above is swallowed.
      return res;
    }

    /**
     * Gets localized string from the default resource bundle for specified key.
     *
     * @param pKey of the string
     * @return	translated string or, if key is not found, the key itself
     *
     * @see #getString(ResourceBundle pResource, String pKey)
     */
    public static String getString(String pKey) {
        return getString(getLabels(), pKey);
    }

    /**
     * Gets localized string from the resource bundle specified. If key is not found, the key itself is returned.
     *
     * @param pResource bundle to load the string from.
     * @param pKey keyPtr identifier in the resource bundle
     * @return Translated string or if key is not found, the key itself is returned.
     */
    public static String getString(ResourceBundle pResource, String pKey) {

        String str = null;
        try {
            // Checking containsKey first avoids MissingResourceException for absent keys, so only
            // unexpected failures reach the catch.
            if (null != pResource && pResource.containsKey(pKey)) {
            	str = pResource.getString(pKey);
            	return str;
            }
            // Both misses and errors are logged and answered with the key, so callers never
            // receive null.
            LogUtils.getInstance().setStackLevels(10).logError(pKey + " not found.");
            return pKey;
        } catch (Exception e) {
            LogUtils.getInstance().setStackLevels(10).addException(e).logError("Error when translating " + pKey);
            return pKey;
        }

    }

    /**
     * Returns locale-specific keyboard accelerator defined in the resource bundle for supplied pKey.
     *
     * @param pKey that will be used to search for accelerator
     * @return Translated keyboard accelerator as {@link Integer} or <code>null</code> if keyboard accelerator is not defined
     *         for supplied key.
     * @see #getDlgAccessKey(ResourceBundle pResource, String key)
     */
    public static Integer getDlgAccessKey(String pKey) {
        return getDlgAccessKey(getLabels(), pKey);
    }

    /**
     * Returns locale-specific keyboard accelerator defined in the resource bundle for supplied key.
     *
     * @param pResource component resource bundle to use
     * @param key that will be used to search for accelerator
     * @return Translated keyboard accelerator as {@link Integer} or <code>null</code> if keyboard accelerator is not defined
     *         for supplied key.
     * @see #getDlgAccessKey(String pKey)
     */
    public static Integer getDlgAccessKey(ResourceBundle pResource, String key) {

        Integer keyInteger = null;

        try {
            // Looks up the key plus "_KEY", e.g. "OK" reads "OK_KEY"; a value that is not an
            // Integer ends as null through the caught cast.
            keyInteger = (Integer)getObject(key + KEY_SUFFIX, pResource);
        }
        catch(Exception e) {
            /* Do nothing. */
        }
        return keyInteger;
    }

    /**
     * Return object from resource bundle
     *
     * @param key key information of the pair
     * @param resources resource bundle in use
     *
     * @return object matching the key, or <code>null</code> if it cannot be read
     */
    public static Object getObject(String key, ResourceBundle resources) {
        Object obj = null;
        try {
            // A null bundle, missing key or other failure leaves null.
            obj = resources.getObject(key);
        } catch (Exception e) {
            //Do nothing.
        }
        return obj;
    }

    /**
     * Gets component labels for currently set locale.
     *
     * @return component labels as {@link ResourceBundle} instance.
     */
    protected static ResourceBundle getLabels() {
        // Loads lazily with the default name and default locale when no locale was set or the last
        // load failed; this check-then-set is not synchronized.
        if (sComponentLabels == null)
        	sComponentLabels = getBundle(null, null);

        return sComponentLabels;
    }



    /**
     * Resolves an image file located in the component's image folder.
     *
     * @param imageFileName file name relative to the image folder
     * @return URL of the image or <code>null</code> if not found
     */
    public static URL getImageResource(String imageFileName) {
    	// Relies on the folder ending in "/", so the name is appended directly.
    	return getImageResourceFullPath(SVMOutputResourceBundle.getImageFolder() + imageFileName);
    }

    /**
     * Resolves an image by its full class path.
     *
     * @param imageFilePath full resource path of the image
     * @return URL of the image or <code>null</code> if not found
     */
    public static URL getImageResourceFullPath(String imageFilePath) {
    	URL url = null;
    	if(imageFilePath != null) {
    		// Class loader paths are resolved without a leading slash.
    		url = ResUtil.class.getClassLoader().getResource(imageFilePath);
    	}

    	return url;
    }

    /**
     * Gets a string array from the component labels.
     *
     * @param key resource key of the array
     * @return the string array or <code>null</code> if key or labels are missing
     */
    public static String[] getResStringArray(String key) {
    	if(null != key) {
    		ResourceBundle labels = getLabels();
    		if(null != labels) {
    			// Throws MissingResourceException or ClassCastException if the key is absent or
    			// not a string array; only a null key or null labels yield null.
    			return labels.getStringArray(key);
    		}
    	}
    	return null;
    }

    /**
     * Bundle with labels that are loaded/set to the handler language
     */
    private static ResourceBundle sComponentLabels						= null;

    /**
     * The suffix under which translator keeps keyboard accelerator keys in resource bundles.
     */
    private static final String KEY_SUFFIX								= "_KEY";
}
