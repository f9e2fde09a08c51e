/*
 * Looks up UI labels, tooltips, menu text, keystrokes, access keys and image URLs from one shared
 * resource bundle, loaded in the static initializer for the JVM default locale. Callers pass a
 * base key, and the helpers append a fixed suffix before reading through getString or getObject.
 * Both of those turn any lookup failure into null. Image entries hold a classpath path string,
 * which is then resolved through the system class loader. setLocale swaps the shared bundle for
 * all later lookups.
 */
package com.qualara.pivottable.resources;

import com.qualara.uitools.res.UIToolResUtil;

import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.KeyStroke;

public class PTResUtil {

	static final String LABEL_SUFFIX = "_LABEL";
	static final String KEY_SUFFIX = "_KEY";
	static final String SHORTCUT_SUFFIX = "_SHORTCUT";
	static final String TOOLTIP_SUFFIX = "_TOOLTIP";
	static final String IMAGE_SUFFIX = "_IMAGE";
	static final String LARGE_IMAGE_SUFFIX = "_LARGEIMAGE";
	static final String MENU_SUFFIX = "_MENU";
	static final String SPEECH_SUFFIX = "_SPEECH";

	/**
	 * Shared by every lookup. It is null if loading failed, and getObject and getString then
	 * return null because the resulting exception is caught.
	 */
	private static ResourceBundle sUiLabels;
	private static Locale sSpssLocale;

	static {
		PTResUtil.sUiLabels = 
		  PTResUtil.getBundle(PTResBundle.getDefaultResourceBundleName(), 
      PTResUtil.getLocale());
    PTResUtil.sSpssLocale = UIToolResUtil.getSPSSLocale();
	}
  
  public static void setLocale(Locale locale)
  {
    sUiLabels = getBundle(PTResBundle.getDefaultResourceBundleName(), locale);
  }
  
  public static ResourceBundle getBundle(String baseName, Locale locale)
  {
    // A null or empty base name returns null without trying a load.
    if (baseName == null || baseName.equals("")) {
      return(null);
    }

    ResourceBundle bundle = null;
    Locale mgrLocale = locale;
    if (mgrLocale == null) {
      mgrLocale = Locale.getDefault();
    }

    // A bundle that cannot be found is printed to standard error and null is returned instead of
    // the exception propagating.
    try {
      bundle = ResourceBundle.getBundle(baseName, mgrLocale);
    } catch (Exception e) {
      e.printStackTrace();
    } 

    return bundle;
  }
  
	public static Locale getLocale() {
		return Locale.getDefault();
	}
  
	public static Locale getSpssLocale() {
		return sSpssLocale;
	}

	public static Object getObject(String key) {
		Object object = null;

		try {
			object = sUiLabels.getObject(key);
		} catch (Exception e) {
			// missing key: return null
		}
		return object;
	}

	public static String getString(String key) {
		String string = null;

		try {
			string = sUiLabels.getString(key);
		} catch (Exception e) {
			// missing key: return null
		}
		return string;
	}

	public static KeyStroke getShortcut(String key) {
		// For example, key "COPY" reads entry "COPY_SHORTCUT". The cast sits outside getObject's
		// catch, so a value of another type throws here.
		return (KeyStroke) getObject(key + SHORTCUT_SUFFIX);
	}

	public static String getTooltip(String key) {
		return getString(key + TOOLTIP_SUFFIX);
	}

	public static String getActionLabel(String key) {
    return getString(key + LABEL_SUFFIX);
	}

	public static URL getImageURL(String key) {
		return getSystemURL(key + IMAGE_SUFFIX);
	}

    public static URL getLargeImageURL(String key) {
		return getSystemURL(key + LARGE_IMAGE_SUFFIX);
	}
    
	public static String getMenu(String key) {
		return getString(key + MENU_SUFFIX);
	}

	/**
	 * Reads key plus "_KEY"; the entry must hold an Integer or the cast throws.
	 */
	public static Integer getAccessKey(String key) {
		return (Integer) getObject(key + KEY_SUFFIX);
	}

	public static URL getImageResource(String image) {
		if (image == null){
			return null;
		} else {
            // The image name is appended directly to the configured prefix, with no separator
            // added between them.
            return ClassLoader.getSystemResource(PTResBundle.getImageResourceFullPath() + image);
		}
	}

	public static ResourceBundle getDefaultResourceBundle() {
		return sUiLabels;
	}

	// /////////////////////////////////////////////////////////////////////////////
	// private stuff.

	private static URL getSystemURL(String key) {
		// Two-step lookup: the entry's string value is a classpath path, and the URL is null when
		// the entry is absent.
		String string = getString(key);
		if (string != null) {
            return ClassLoader.getSystemResource(string);
		} else {
            return null;
		}
	}
  
}
