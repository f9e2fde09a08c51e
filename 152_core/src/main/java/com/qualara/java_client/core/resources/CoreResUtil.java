package com.qualara.java_client.core.resources;

import com.qualara.java_client.core.common.ComponentState;

import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetEncoder;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Utility class for retrieving strings and other resources from 
 * the appropriate locale.
 */
public class CoreResUtil
{
		
	/*	**************** STATIC MEMBERS ************************ */
	
	/** ResourceBundle for component messages */
	private static ResourceBundle sComponentLabels = null;
	
	/**
	 * Appending this to the key defined in our resource bundles gives us the access key integer for a control.
	 */
	private static final String KEY_SUFFIX = "_KEY";

    /**  Fallback dataset name. */
	private static final String FALLBACK_DATASET_NAME = "DataSet";

	/**
	 * Set the locale used to load the component resource bundle.
	 * @param locale object containing the language and country codes
	 */
	static public void setLocale(Locale locale){
		// Replaces the cached bundle on each call, so later getString calls without a bundle read
		// from the new locale; if loading fails the cache becomes null and getLabels tries the
		// default locale again.
		sComponentLabels = getBundle(ComponentResBundle.getDefaultResourceBundleName(), locale);
	}
	
	/**
	* Get the locale.
	* @return the currently set locale
	 */
	static public Locale getLocale(){
		// Returns the JVM default locale, which is not the locale passed to setLocale.
		return Locale.getDefault();
	}
	
	/**
	 * Given a resource bundle name, and a hopefully non-null Locale, this method
	 * attempts to load the bundle.
	 * 
	 * If the bundle can't be exactly found up to and including the language, eg.
	 * if the supplied language/country (locale) is fr/FR
	 * then ResourceBundle.getBundle will return the first of the following that exists
	 *   fr_FR
	 *   fr
	 *   the default locale bundle
	 * If the bundle cannot be loaded, the exception is printed and null is returned.
	 * 
	 * @param bundleResourceClass String of the name of the resource class
	 * @param locale Locale of desired language/country
	 * 
	 * @return the resource bundle or null if exception is thrown
	 */
	public static ResourceBundle getBundle(String bundleResourceClass, Locale locale)
	{
		// determine resource bundle name
		String bundleName = bundleResourceClass;
		// A null or empty name falls back to the component default bundle, so getBundle(null,
		// null) loads the default bundle in the default locale.
		if ((bundleResourceClass == null) || (bundleResourceClass.equals(""))) {
			bundleName = ComponentResBundle.getDefaultResourceBundleName();
		}
		
		// if locale is null, then use the default locale
		Locale localeToUse = ((locale == null) ? Locale.getDefault() : locale);
		
		// try to get the resource bundle for the specified resource bundle class and locale
		ResourceBundle bundle = null;
		try {
			// ResourceBundle.getBundle throws MissingResourceException when no candidate bundle
			// exists; it is printed below and null is returned instead of being thrown.
			bundle = ResourceBundle.getBundle(bundleName, localeToUse);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return bundle;
	}
	
	/**
	 * Obtains the resource string identified by the key from the general bundle.
	 * 
	 * @param key - key associated with the resource string
	 *
	 * @return the resource string
	 */
	public static String getString(String key){
		// Uses the cached general bundle, which is loaded lazily on first use.
		return CoreResUtil.getString(getLabels(), key);
	}
	
	/**
	 * Obtains the resource string identified by the key from the given bundle.
	 * 
	 * @param bundle - the bundle
	 * @param key - key associated with the resource string
	 *
	 * @return the resource string
	 */
	public static String getString(ResourceBundle bundle, String key){
		String str = null ;
		try {
			// A missing key or a null bundle ends in the catch block, so callers get null rather
			// than an exception and must check for it.
			str = bundle.getString(key) ;
		}
		catch ( Exception e) {
			e.printStackTrace();
		}
		return str ; 
	}
	/**
	 * Obtains the access key, if it exists, for the resource string identified by the supplied key.
	 * The string and its associated access key are usually related to the same 
	 * button.  All component access keys will have _KEY appended to their key name.
	 * @param key - key associated with the resource string
	 *
	 * @return the resource integer
	 */
	public static Integer getDlgAccessKey(String key){	
		return CoreResUtil.getDlgAccessKey(getLabels(), key);
	}
	/**
	 * Obtains the access key, if it exists, for the resource string identified by the supplied key
	 * and bundle.  The string and its associated access key are usually related to the same 
	 * button.  All component access keys will have _KEY appended to their key name.
	 * 
	 * @param bundle - the bundle
	 * @param key - key associated with the resource string
	 *
	 * @return the resource integer
	 */
	public static Integer getDlgAccessKey(ResourceBundle bundle, String key){	
		Integer i = null ;
		try {
			// The key gets the _KEY suffix, so "OK" looks up "OK_KEY"; a value that is not an
			// Integer makes the cast throw, and the result is then null.
			i = (Integer)CoreResUtil.getObject(key + CoreResUtil.KEY_SUFFIX, bundle) ;
		}
		catch ( Exception e) {
			e.printStackTrace();
		}
		return i ; 
	}
	/**
	 * Obtains the resource object identified by the key from the given bundle.
	 * 
	 * @param key - key associated with the resource string
	 * @param bundle - the resource bundle that contains the
	 * 		value associated with key
	 *
	 * @return the resource object
	 */
	public static Object getObject(String key, ResourceBundle bundle){	
		Object o = null ;
		try {
			// Same contract as getString: any failure, including a null bundle, is printed and
			// null is returned.
			o = bundle.getObject(key) ;
		}
		catch ( Exception e) {
			e.printStackTrace();
		}
		return o ; 
	}
	/**
	 * Get the resource bundle for general use. The bundle used depends
	 * on the locale.
	 *
	 * @return the general resource bundle
	 */
	protected static ResourceBundle getLabels(){	
		// Lazy load; while loading keeps failing, every call retries and returns null.
		if (sComponentLabels == null) {
			sComponentLabels = getBundle(null, null);
		}
		return sComponentLabels;
	}
	
	/**
	 * Retrieve a resource image.
	 * @param imageName The name of the image to be loaded.
	 * @return The full URL of the image if found; null otherwise.
	 */
	public static URL getImageResource(String imageName) {
		
		// The image folder is joined with the name as is, so the folder value must already end
		// with any separator it needs.
		return getImageResourceFullPath(ComponentResBundle.getImageFolder() + imageName);
		
	}
	
	/**
	 * Retrieve a resource image.
	 * @param imagePath The full path of the image to be loaded.
	 * @return The full URL of the image if found; null otherwise.
	 */
	public static URL getImageResourceFullPath(String imagePath) {
		URL imageUrl = null;
		
		if (imagePath != null) {
			// Looks the path up through the system class loader, so images must be on the
			// application class path; a missing resource gives null.
			imageUrl = ClassLoader.getSystemResource(imagePath);
		}
		
		return imageUrl;
	}

	 /**
     * This method gets dataset name from the resource file and check for its validity 
     * @return the dataset name, or the fallback name if it cannot be encoded in the current charset
     */
    public static String getDataSetName()
    {
        // A missing IDS_DATASET entry gives null here, and the toCharArray call below would then
        // throw NullPointerException.
        String dsName = getString("IDS_DATASET");

        // Verify that the entry for dataset in the resource file is valid.
        ByteBuffer bbuf = ByteBuffer.allocate( 64 );
        // Encodes with a new encoder into a 64-byte buffer only to test the name against the
        // current charset; the bytes themselves are not used.
        final CharsetEncoder encoder = ComponentState.getCurrentCharset().newEncoder();
        // Only an error result switches to the fallback; overflow is not an error, so a name
        // longer than 64 encoded bytes is kept as is.
        if (encoder.encode(CharBuffer.wrap(dsName.toCharArray()), bbuf, true)
                        .isError())
        {
            // lets use fallback name for dataset
            dsName = FALLBACK_DATASET_NAME;
        }
        return dsName;
    }
    
    /**
     * This method returns the SPSS syntax for a single dataset: "$DataSet"
     * 
     * @return the dataset name
     */
    public static String getSingleDataSetName(){

        // Prefixes '$' to the possibly fallback name, e.g. "DataSet" becomes "$DataSet".
        return '$' + getDataSetName();
    }
}
