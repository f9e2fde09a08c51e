/*
 * Static helpers around one shared message bundle. setLocale replaces the bundle, and getLabels
 * loads it lazily with the default locale if it was never set. String and object lookups fall back
 * instead of throwing: a missing key returns the key itself, and other failures return null. Image
 * files are found through this class's class loader, under the bundle's image folder.
 */
package com.qualara.ac.output.acstem.base;

import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;

public class ResUtil {
	public String copyright(){ return "Copyright IBM Corp. 2011"; }
	/**
	 * Changes the bundle for all callers, since the field is static.
	 */
	static public void setLocale(Locale pLocale) {
		sComponentLabels = getBundle(STEMoutputResourceBundle.getDefaultResourceBundleName(),pLocale);
	}
	
	/**
	 * Reports the JVM default locale, not the one passed to setLocale.
	 */
	static public Locale getLocale() {
		return Locale.getDefault();
	}

	private static final String KEY_SUFFIX = "_KEY";

	/**
	 * A null or empty name uses the default bundle name, and a null locale uses the JVM default.
	 * Any loading failure is swallowed and yields null.
	 */
	static public ResourceBundle getBundle(String pResourceBundleName, Locale pLocale) {
		
		String goodResourceName = pResourceBundleName;
		if ((pResourceBundleName == null) || pResourceBundleName.equals(""))
			goodResourceName = STEMoutputResourceBundle.getDefaultResourceBundleName();
		
		ResourceBundle res = null;

		Locale locale = (pLocale == null ? Locale.getDefault() : pLocale);
		
		try {
			res = ResourceBundle.getBundle(goodResourceName, locale, ResUtil.class.getClassLoader());
		}
		catch (Exception ex) {
		}
		return res;
	}
	
	static public java.lang.String getString(java.lang.String pKey) {
		return getString(getLabels(),pKey);
	}
	
	/**
	 * A null bundle throws inside the try, so this returns null.
	 */
	static public java.lang.String getString(ResourceBundle pResource, java.lang.String pKey) {
		java.lang.String str = null;
		try {
			// a missing key falls back to the key itself
			if (pResource.containsKey(pKey) == false) {
				return pKey;
			}
			str = pResource.getString(pKey);
		} catch (Exception e) {
			str = null;
		}
		
		return str;
	}
	
	static public java.lang.Integer getDlgAccessKey(java.lang.String pKey) {
		return getDlgAccessKey(getLabels(),pKey);
	}
	/**
	 * Looks up key plus _KEY; a missing entry or a non-Integer value yields null.
	 */
	static public java.lang.Integer getDlgAccessKey(ResourceBundle pResource,java.lang.String key) {		
		java.lang.Integer keyInteger = null;
		try {
			keyInteger = (Integer) getObject( key + KEY_SUFFIX, pResource);
		} catch (Exception e) {
			keyInteger = null;
		}
		return keyInteger;
	}
	
	static public java.lang.Object getObject(java.lang.String key, ResourceBundle resources) {
		java.lang.Object obj = null;
		try {
			obj = resources.getObject(key);
		} catch (Exception e) {
			obj = null;
		}
		return obj;
	}
	
	
	static protected ResourceBundle getLabels() {
		if (sComponentLabels == null) {
			sComponentLabels = getBundle(null, null);
		}
		return sComponentLabels;
	}

	/**
	 * The file name is appended to the folder path with no separator added.
	 */
	static public URL getImageResource(String imageFileName) {
		return getImageResourceFullPath(STEMoutputResourceBundle.getImageFolder() + imageFileName);
	}
	
	static public URL getImageResourceFullPath(String imageFilePath) {
		URL url = null;
		if (imageFilePath != null) {
			url = ResUtil.class.getClassLoader().getResource(imageFilePath);
		}
		return url;
	}
	
	/**
	 * Unlike getString, a missing key or an unloaded bundle throws here.
	 */
	static public String [] getResStringArray(String key) {
		return getLabels().getStringArray(key);
	}

	// data members
	static private ResourceBundle sComponentLabels = null;
}
