package com.qualara.ac.output.aobase;

import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;

public class ResUtil {

	public static void setLocale(Locale pLocale) {
		// Replaces the shared bundle for every caller; it becomes null if no bundle can be found.
		sComponentLabels = getBundle(GSARResourceBundle.getDefaultResourceBundleName(), pLocale);
	}
	
	public static Locale getLocale() {
		// Returns the JVM default, not the locale passed to setLocale.
		return Locale.getDefault();
	}
	/**
	 * get the specified ResourceBundle given the given Locale
	 * 
	 * @param pResourceBundleName
	 *            the resource bundle name
	 * @param pLocale
	 *            the locale
	 * @return the ResourceBundle of the specified name and locale.
	 */
	public static ResourceBundle getBundle(String pResourceBundleName, Locale pLocale) {
		String goodResourceName = pResourceBundleName;

		// A null or empty name falls back to the default output message bundle.
		if (pResourceBundleName == null || pResourceBundleName.equals(""))
			goodResourceName = GSARResourceBundle.getDefaultResourceBundleName();

		ResourceBundle res = null;
		Locale locale = pLocale == null ? Locale.getDefault() : pLocale;
		try {
			// Loads through this class's loader so the bundle is found next to this library.
			res = ResourceBundle.getBundle(goodResourceName, locale, ResUtil.class.getClassLoader());
		} catch (Exception e) {
		}
		// Null when loading fails, because the exception is swallowed.
		return res;
	}

	/**
	 * get string from default resource bundle given key.
	 */
	public static String getString(String pKey) {
		return getString(getLabels(), pKey);
	}

	/**
	 * get string from the given resource bundle
	 * 
	 * @param pKey
	 * @return the string, or the key itself if the bundle does not contain it
	 */
	public static String getString(ResourceBundle pResource, String pKey) {
		String str = null;
		try {
			// A missing key returns the key itself, so callers always get text to show.
			if (pResource == null || !pResource.containsKey(pKey))
				return pKey;
			str = pResource.getString(pKey);

		} catch (Exception e) {

		}
		// Null if pResource is null or the stored value is not a String.
		return str;
	}

	/**
	 * get accelerator key given dialog resource bundle pKey
	 * 
	 * @param pKey
	 * @return the accelerator key, or null if not found
	 */
	public static Integer getDlgAccessKey(String pKey) {
		return getDlgAccessKey(getLabels(), pKey);
	}

	public static Integer getDlgAccessKey(ResourceBundle pResource, String key) {
		Integer keyInteger = null;
		try {
			// Looks up key plus "_KEY"; a missing entry or a value that is not an Integer gives
			// null.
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

	protected static ResourceBundle getLabels() {
		// Loads lazily with the default locale if setLocale was never called.
		if (sComponentLabels == null)
			sComponentLabels = ResUtil.getBundle(null, null);
		return sComponentLabels;
	}

	/**
	 * getImageResource - Get Resource url for image file name.
	 * 
	 * @param imageFileName
	 *            name of image file (ie "collapse.gif")
	 * @return the resource url, or null if not found
	 */
	public static URL getImageResource(String imageFileName) {
		return getImageResourceFullPath(GSARResourceBundle.getImageFolder() + imageFileName);
	}

	/**
	 * getImageResourceFullPath - Get a full image file path
	 * 
	 * @param imageFilePath
	 *            full file path (ie "com/qualara/output/resource/collapse.gif")
	 * @return the resource url, or null if not found
	 */
	public static URL getImageResourceFullPath(String imageFilePath) {
		URL url = null;

		if (imageFilePath != null) {
			// A resource path relative to the class loader root, so it takes no leading slash.
			url = ResUtil.class.getClassLoader().getResource(imageFilePath);
		}
		return url;
	}

	public static String[] getResStringArray(String key) {
		// Unlike getString, a missing key or a null bundle throws here.
		return getLabels().getStringArray(key);
	}

	private static final String KEY_SUFFIX = "_KEY";
	private static ResourceBundle sComponentLabels = null;
}
