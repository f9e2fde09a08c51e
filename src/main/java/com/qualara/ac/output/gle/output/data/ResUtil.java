package com.qualara.ac.output.gle.output.data;

import com.qualara.ac.output.base.util.LogUtils;

import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Keeps one static bundle for the whole class loader, so a locale set by one caller applies to
 * every later lookup.
 */
public class ResUtil
{
    private static ResourceBundle sComponentLabels = null;
    
    /** used for get access key of button */
    private static final String KEY_SUFFIX = "_KEY";
    
    public static void setLocale(Locale pLocale)
    {
    	// If loading fails this stores null, and the next getLabels call falls back to the
    	// default-locale bundle.
    	sComponentLabels = getBundle(GLEOutputResourceBundle.getDefaultResourceBundleName(), pLocale);
    }
    
    public static Locale getLocale()
    {
        // Returns the JVM default and not the locale passed to setLocale.
        return Locale.getDefault();
    }
    
    public static ResourceBundle getBundle(String pResourceBundleName , Locale pLocale)
    {
        String goodResourceName = pResourceBundleName;
        // A null or empty name falls back to the default messages bundle.
        if (pResourceBundleName == null || pResourceBundleName.equals(""))
        {
            goodResourceName = GLEOutputResourceBundle.getDefaultResourceBundleName();
        }
        ResourceBundle res = null;
        
        Locale locale;
        if (pLocale == null)
        {
            locale = Locale.getDefault();
        }
        else
            locale = pLocale;
        
        try
        {
            // Uses this class's loader so the bundle is found on the component's own classpath. A
            // missing bundle gives null, not an exception.
            res = ResourceBundle.getBundle(goodResourceName, locale, ResUtil.class.getClassLoader());
        }
        catch (Exception e)
        {
        }
        return res;
    }
    
    public static String getString(String pKey)
    {
        return getString(getLabels(), pKey);
    }
    
    public static String getString(ResourceBundle pResource, String pKey)
    {
        String value = null;
        
        try
        {
            // A missing bundle or key returns the key itself, so untranslated text shows up on
            // screen in place of an empty label.
            if ((null != pResource) && pResource.containsKey(pKey))
            {
                value = pResource.getString(pKey);
                return value;
            }
            else
            {
                LogUtils.getInstance().setStackLevels(10).logError(pKey + " not found.");
                return pKey;
            }
        }
        // just in case, that some exception occurs,
        // translation is not so essential,
        // that we must abort something, therefore log an error but return the key,
        // we have some indicator, when something is not translated...
        catch (Exception e)
        {
            LogUtils.getInstance().setStackLevels(10).addException(e).logError("Error when translating " + pKey);
            return pKey;
        }
    }
    
    /**
     * Get the access key which is stored in 'ctxDlgGlmUniFactorialPlot_KEY' format. Explicit integer casting will be done.
     *
     * @param pKey key to look for
     * @return {@code Integer} value of access key, or null if none or error
     */
    public static Integer getDlgAccessKey(String pKey) {
        return getDlgAccessKey(getLabels(), pKey);
    }
    
    /**
     * Get the access key which is stored in 'ctxDlgGlmUniFactorialPlot_KEY' format. Explicit integer casting will be done.
     *
     * @param pResource resource bundle to use
     * @param key key to look for
     * @return {@code Integer} value of access key, or null if none or error
     */
    public static Integer getDlgAccessKey(ResourceBundle pResource, String key)
    {
        Integer keyInteger = null;
        try
        {
            // The cast fails when the "_KEY" entry is not an Integer, and that case is turned into
            // null.
            keyInteger = (Integer) getObject(key + KEY_SUFFIX, pResource);
        }
        catch (Exception e)
        {
        }
        return keyInteger;
    }

    /**
     * Gets an arbitrary Object from the given ResourceBundle.
     * Returns null instead of an exception if the key is not found.
     *
     * @param key    To get a resource for a local object
     * @param resources that should be used
     * @return the object for the given key or null if not found
     */
    public static Object getObject(String key, ResourceBundle resources)
    {
        Object obj = null;
        try
        {
            obj = resources.getObject(key);
        }
        catch (Exception e)
        {
            // missing keys are silently ignored; the caller handles a null result
        }
        return obj;
    }
    
    /** The current ResourceBundle, loaded lazily */
	protected static ResourceBundle getLabels()
	{
		// Not synchronized; two threads may both load the bundle, which wastes work but gives the
		// same result.
		if (sComponentLabels == null)
            sComponentLabels = getBundle(null, null);
		
		return sComponentLabels;
	}
    
    /**
     * Get a resource Image from the bundle named in the given fileName.
     *
     * @param imageFileName  Name of the file that sits in the i18n directory.
     * @return the URL of the image or null if not found
     */
    public static URL getImageResource(String imageFileName) {
        return ResUtil.getImageResourceFullPath(GLEOutputResourceBundle.getImageFolder() + imageFileName);
    }
    
    public static URL getImageResourceFullPath(String imageFilePath)
    {
        URL url = null;
        if (imageFilePath != null)
        {
            // The path is relative to the classpath root with no leading '/'.
            url = ResUtil.class.getClassLoader().getResource(imageFilePath);
        }
        return url;
    }
    
    /**
     * Gets an array of Strings from the given @p key in a proper translation.
     *
     * @param key String key for localization
     * @return array of translated Strings associated with the key, or null if the key or the resBundle is null.
     */
    public static String[] getResStringArray(String key) {
        String [] value = null;
        if (null != key) {
            ResourceBundle labels = ResUtil.getLabels();
            if (null != labels) {
                // Throws when the key is missing or the value is not a String array.
                value = labels.getStringArray(key);
            }
        }
        return value;
    }

}
