/*
 * Static helper around one message bundle held in the shared sComponentLabels field, which
 * setLocale or the first one-argument lookup fills. The string, access-key and string-array
 * lookups that take only a key all read that field. Lookups degrade instead of throwing: a missing
 * string returns its own key and a missing object returns null. Image URLs are resolved through
 * the class loader under the bundle class's image folder.
 */
package com.qualara.ac.output.generic.output.data;

import com.qualara.ac.output.base.util.LogUtils;

import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;

public class ResUtil {

	public static void setLocale(Locale pLocale) {
		sComponentLabels = getBundle(GenericOutputResourceBundle.getDefaultResourceBundleName(), pLocale);
	}
	
	public static Locale getLocale() {
		return Locale.getDefault();
	}
	
	public static ResourceBundle getBundle(String pResourceBundleName, Locale pLocale) {
		String goodResourceName = pResourceBundleName;
		// A null or empty name and a null locale fall back to defaults; any load failure is
		// swallowed and yields null.
		if (pResourceBundleName == null || pResourceBundleName.equals("")) { //$NON-NLS-1$
			goodResourceName = GenericOutputResourceBundle.getDefaultResourceBundleName();
		}
		
		ResourceBundle res = null;		
		Locale locale = pLocale == null ? Locale.getDefault() : pLocale;		
		
		//Try to load the bundle for the requested locale
		try {
			res = ResourceBundle.getBundle(goodResourceName, locale, ResUtil.class.getClassLoader());
		} catch (Exception e) {								
		}
		
		return res;
	}
	
	public static String getString(String pKey) {
		return getString(getLabels(), pKey);
	}

	/**
	 * Returns the key itself, after logging, when the bundle is null, lacks the key or fails, so
	 * callers still get a displayable string.
	 */
	public static String getString(ResourceBundle pResource, String pKey) {
		String str = null;
		try {
			if (null != pResource && pResource.containsKey(pKey)) {
				str = pResource.getString(pKey);
			} else {
				LogUtils.getInstance().setStackLevels(10).logError(pKey + " not found."); //$NON-NLS-1$
				return pKey;
			}
		} catch (Exception e) {
			LogUtils.getInstance().setStackLevels(10).addException(e).logError("Error when translating " + pKey);  //$NON-NLS-1$
			return pKey;
		}
		
		return str;
	}
	
	public static Integer getDlgAccessKey(String pKey) {
		return getDlgAccessKey(getLabels(),pKey);
	}
	
	/**
	 * Looks up the key plus "_KEY", so "Ok" reads "Ok_KEY"; a missing entry or a value that is not
	 * an Integer gives null.
	 */
	public static Integer getDlgAccessKey(ResourceBundle pResource, String key) {
	    Integer keyInteger = null;
	    try {
                keyInteger = (Integer) getObject(key + KEY_SUFFIX, pResource);
            } catch (Exception e) {
            }
	    
	    return keyInteger;
	}
	
	public static Object getObject(String key, ResourceBundle resources) {
		Object obj = null;
		try {
			obj = resources.getObject(key);
		} catch (Exception e) {
		}
		
		return obj;
	}
	
	/**
	 * Loads the default bundle in the default locale only if nothing was set yet; a failed load
	 * stays null and is retried on the next call.
	 */
	protected static ResourceBundle getLabels() {
		if(sComponentLabels == null) {
			sComponentLabels = getBundle(null, null);
		}
		
		return sComponentLabels;
	}
	
	/**
	 * For example "chart.png" resolves "com/qualara/ac/output/generic/chart.png"; a resource that
	 * is not found gives null.
	 */
	public static URL getImageResource(String imageFileName) {
		return getImageResourceFullPath(GenericOutputResourceBundle.getImageFolder() + imageFileName);
	}
	
	public static URL getImageResourceFullPath(String imageFilePath) {
		URL url = null;
		if (imageFilePath != null) {
			url = ResUtil.class.getClassLoader().getResource(imageFilePath);
		}
		
		return url;
	}
	
	public static String[] getResStringArray(String key) {
	    if (null != key) {
	        ResourceBundle labels = getLabels();
	        if (null != labels) {
	            // Unlike getString, a missing key here is not caught and surfaces as
	            // MissingResourceException.
	            return labels.getStringArray(key);
	        }
	    }
	    return null;
	}
	
	private static ResourceBundle sComponentLabels = null;
	private static final String KEY_SUFFIX = "_KEY";  //$NON-NLS-1$
}
