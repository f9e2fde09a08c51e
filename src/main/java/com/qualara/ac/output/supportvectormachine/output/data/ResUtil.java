/*
 * Looks up localized strings, access keys, string arrays and image URLs for the SVM output from
 * one resource bundle held in a static field shared by all callers. The bundle is loaded lazily
 * with the JVM default locale on first use, and setLocale replaces it for every caller afterwards.
 * Caught lookup failures degrade instead of throwing: a missing bundle yields empty or null
 * results, and a missing key returns the key itself.
 */
package com.qualara.ac.output.supportvectormachine.output.data;

import com.qualara.ac.output.base.util.LogUtils;

import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;

public class ResUtil {

  private static final String KEY_SUFFIX = "_KEY";

  public static void setLocale(Locale pLocale) {
    sComponentLabels = getBundle(SVMOutputResourceBundle.getDefaultResourceBundleName(), pLocale);
  }

  public static Locale getLocale() {
    // Returns the JVM default locale, not the one last passed to setLocale.
    return Locale.getDefault();
  }

  public static ResourceBundle getBundle(String pResourceBundleName, Locale pLocale) {
    String goodResourceName = pResourceBundleName;
    // A null or empty name falls back to the default bundle name, and a null locale falls back to
    // the JVM default.
    if ((pResourceBundleName == null) || (pResourceBundleName.equals(""))) goodResourceName = SVMOutputResourceBundle.getDefaultResourceBundleName();
    ResourceBundle res = null;
    Locale locale = pLocale;
    if (locale == null) locale = Locale.getDefault();
    // Loading failures are swallowed, so callers receive null and must handle it.
    try {
      res = ResourceBundle.getBundle(goodResourceName, locale, ResUtil.class.getClassLoader());
    } catch (Exception e) {
    }
    return res;
  }

  public static String getString(String pKey) {
    // An empty string is returned when no bundle could be loaded or the key is null.
    if (null == getLabels() || null == pKey) {
      return "";
    }
    
    return getString(getLabels(), pKey);
  }

  public static String getString(ResourceBundle pResource, String pKey) {
      String value = null;
      if (null != pResource) {
          try {
              // containsKey also searches parent bundles, so a key found only in a fallback locale
              // still resolves.
              if (pResource.containsKey(pKey)) {
                  value = pResource.getString(pKey);
              } else {
                  LogUtils.getInstance().setStackLevels(10).logError(pKey + " not found.");
                  value= pKey;
              }
          } catch (Exception e) {
              LogUtils.getInstance().setStackLevels(10).addException(e).logError("Error when translating " + pKey);
              value= pKey;
          }
      }
      return value;
  }

  /**
   * Returns the accessibility key, if there is one defined in the bundle.
   * @param pKey The root key as it is defined in the bundle.
   * @return The key, or null if there is none defined.
   */
  public static Integer getDlgAccessKey(String pKey) {
    return getDlgAccessKey(getLabels(), pKey);
  }

  public static Integer getDlgAccessKey(ResourceBundle pResource, String key) {
    Integer keyInteger = null;
    try {
      // For a root key "OK" this reads "OK_KEY"; a missing entry or a non-Integer value is caught
      // and yields null.
      keyInteger = (Integer) getObject(key + KEY_SUFFIX, pResource);
    } catch (Exception e) {
    }
    return keyInteger;
  }

  public static Object getObject(String key, ResourceBundle resources) {
    Object obj = null;
    try {
      obj = resources.getObject(key);
    }
    catch (Exception e) {
    }
    return obj;
  }

  protected static ResourceBundle getLabels() {
    if (sComponentLabels == null) {
      sComponentLabels = getBundle(null, null);
    }
    return sComponentLabels;
  }

  public static URL getImageResource(String imageFileName) {
	    return getImageResourceFullPath(SVMOutputResourceBundle.getImageFolder() + imageFileName);
	  }
	  
	  public static URL getImageResourceFullPath(String imageFilePath)
	  {
	     URL url = null;
	     if (imageFilePath != null)
	     {
	        url = ResUtil.class.getClassLoader().getResource(imageFilePath);
	     }
	     return url;
	  }

   public static String[] getResStringArray(String key) {
      if ((null == key))
      {
         return null;
      }
      
     ResourceBundle labels = getLabels();
     if(null != labels)
     {
        // ResourceBundle.getStringArray throws MissingResourceException for an absent key, and
        // that exception is not caught here.
        return labels.getStringArray(key);
     }
     return null;
   }

	   /**
	    * Only setLocale and getLabels assign this field.
	    */
	   private static ResourceBundle sComponentLabels = null;
}
