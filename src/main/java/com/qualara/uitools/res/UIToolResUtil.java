package com.qualara.uitools.res;

import com.qualara.uitools.util.TraceSettings;

import java.net.URL;
import java.text.DecimalFormatSymbols;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Access to the UI tool strings and images, and the locales the client runs with: the UI locale,
 * the locale numbers are shown in (SPSS locale), the output language and the PDF language.
 */
public class UIToolResUtil {

	private static Locale sLocale = Locale.getDefault();
	private static Locale sSPSSLocale = Locale.getDefault();
	private static Locale sOLangLocale = Locale.getDefault();
	private static Locale sPdfLangLocale = Locale.getDefault();
	private static ResourceBundle sLabels;

	/** The base bundle of the UI tool strings, and its image folder. */
	public static final String BASE_BUNDLE = "com.qualara.shared.ui_tools.res.UIToolResBundle";
	public static final String IMAGE_FOLDER = "com/qualara/shared/ui_tools/res/images/";
	/** The translated bundles of this package come first; the shared base bundle holds the rest. */
	private static final String LOCAL_BUNDLE = "com.qualara.uitools.res.UIToolResBundle";
	/**
	 * Class bundles only, never .properties files. For a real locale this package's translation
	 * wins and the shared one is the fallback; at the root both base bundles are merged, with the
	 * package's keys first.
	 */
	private static final ResourceBundle.Control CONTROL = new ResourceBundle.Control() {
		public List<String> getFormats(String baseName) {
			return ResourceBundle.Control.FORMAT_CLASS;
		}
		public ResourceBundle newBundle(String baseName, Locale locale, String format, ClassLoader loader,
				boolean reload) throws IllegalAccessException, InstantiationException, java.io.IOException {
			// E.g. pt_BR: this package's UIToolResBundle_pt_BR if it exists, else the shared pt_BR
			// class, else null so the lookup moves on to pt and then the root.
			if (!Locale.ROOT.equals(locale)) {
				ResourceBundle rb = super.newBundle(LOCAL_BUNDLE, locale, format, loader, reload);
				if (rb != null) {
					return rb;
				}
			}
			ResourceBundle shared = super.newBundle(baseName, locale, format, loader, reload);
			if (Locale.ROOT.equals(locale)) {
				ResourceBundle local = super.newBundle(LOCAL_BUNDLE, locale, format, loader, reload);
				if (local != null) {
					return shared == null ? local : combined(local, shared);
				}
			}
			return shared;
		}
	};

	/**
	 * Keys of both bundles, with local values winning on duplicates. Null for a key neither holds
	 * lets ResourceBundle try the parent and then throw MissingResourceException.
	 */
	private static ResourceBundle combined(final ResourceBundle local, final ResourceBundle shared) {
		return new ResourceBundle() {
			protected Object handleGetObject(String key) {
				return local.containsKey(key) ? local.getObject(key)
						: (shared.containsKey(key) ? shared.getObject(key) : null);
			}
			public Enumeration<String> getKeys() {
				HashSet<String> keys = new HashSet<String>(local.keySet());
				keys.addAll(shared.keySet());
				return Collections.enumeration(keys);
			}
		};
	}

	/**
	 * Cached until setLocale changes the locale.
	 */
	public static synchronized ResourceBundle getLabels() {
		if (sLabels == null) {
			sLabels = ResourceBundle.getBundle(BASE_BUNDLE, sLocale, CONTROL);
		}
		return sLabels;
	}

	/**
	 * Uses the default ResourceBundle lookup rather than CONTROL, so properties files count and
	 * there is no package-first merge.
	 */
	public static ResourceBundle getBundle(String baseName, Locale locale) {
		return ResourceBundle.getBundle(baseName, locale == null ? sLocale : locale);
	}

	/** The string of the key; the key itself when it (or, without a display, the bundle) can't be had. */
	public static String getString(String key) {
		try {
			return getString(getLabels(), key);
		} catch (MissingResourceException e) {
			// Reached when the base bundle itself cannot be loaded.
			TraceSettings.trace1("UI tool strings unavailable: " + e.getMessage(), TraceSettings.TRACE_RESOURCES);
			return key;
		}
	}

	/** Returns the key itself when the bundle lacks it, so a missing entry shows up on screen. */
	public static String getString(ResourceBundle bundle, String key) {
		try {
			return bundle.getString(key);
		} catch (MissingResourceException | ClassCastException e) {
			TraceSettings.trace1("Missing resource: " + key, TraceSettings.TRACE_RESOURCES);
			return key;
		}
	}

	public static Object getObject(String key, ResourceBundle bundle) {
		try {
			return (bundle == null ? getLabels() : bundle).getObject(key);
		} catch (MissingResourceException e) {
			TraceSettings.trace1("Missing resource: " + key, TraceSettings.TRACE_RESOURCES);
			return null;
		}
	}

	/** Mnemonic key code stored under key (IDK_ entries) or, failing that, under key + "_KEY". */
	public static Integer getAccessKey(ResourceBundle bundle, String key) {
		Object o = null;
		if (bundle != null) {
			// E.g. IDS_OK holds a string, so its mnemonic comes from IDS_OK_KEY; the result is 0
			// when neither holds an Integer.
			if (bundle.containsKey(key) && bundle.getObject(key) instanceof Integer) {
				o = bundle.getObject(key);
			} else if (bundle.containsKey(key + "_KEY")) {
				o = bundle.getObject(key + "_KEY");
			}
		}
		return o instanceof Integer ? (Integer) o : Integer.valueOf(0);
	}

	/** An image of the UI tools image folder, by file name. */
	public static URL getImageResource(String fileName) {
		return getImageResourceFullPath(IMAGE_FOLDER + fileName);
	}

	/**
	 * The image whose file name the bundle holds under the key, from the bundle's image folder (the
	 * bundle classes name it with a static getImageFolder()); null when there is none.
	 */
	public static URL getImageURL(ResourceBundle bundle, String key) {
		if (bundle == null || !bundle.containsKey(key)) {
			return null;
		}
		String file = getString(bundle, key);
		String folder = "";
		try {
			// getMethod also finds a public static getImageFolder inherited from a superclass; the
			// merged root bundle has none and uses IMAGE_FOLDER.
			folder = String.valueOf(bundle.getClass().getMethod("getImageFolder").invoke(null));
		} catch (ReflectiveOperationException | RuntimeException e) {
			folder = IMAGE_FOLDER;
		}
		URL url = getImageResourceFullPath(folder + file);
		// An image not found in the bundle's folder is tried in the shared image folder.
		return url != null ? url : getImageResource(file);
	}

	/** An image by its classpath path ("com/.../images/x.gif"). */
	public static URL getImageResourceFullPath(String path) {
		if (path == null) {
			return null;
		}
		ClassLoader cl = UIToolResUtil.class.getClassLoader();
		// ClassLoader paths take no leading slash, unlike Class.getResource, so one is stripped.
		return cl.getResource(path.startsWith("/") ? path.substring(1) : path);
	}

	public static Locale getLocale() { return sLocale; }

	public static synchronized void setLocale(Locale locale) {
		if (locale != null && !locale.equals(sLocale)) {
			sLocale = locale;
			// Drops the cached bundles so the next getLabels loads them for the new locale.
			sLabels = null;
			ResourceBundle.clearCache();
		}
	}

	public static Locale getSPSSLocale() { return sSPSSLocale; }
	public static void setSPSSLocale(Locale locale) { if (locale != null) sSPSSLocale = locale; }
	public static Locale getOLangLocale() { return sOLangLocale; }
	/**
	 * Unlike setSPSSLocale, null is stored as given.
	 */
	public static void setOLangLocale(Locale locale) { sOLangLocale = locale; }
	public static Locale getPdfLangLocale() { return sPdfLangLocale; }
	public static void setPdfLangLocale(Locale locale) { sPdfLangLocale = locale; }

	/** "1.5" / "-2" written with the decimal separator and minus sign of the SPSS locale. */
	public static String addLocale(String value) {
		if (value == null) {
			return null;
		}
		DecimalFormatSymbols sym = new DecimalFormatSymbols(sSPSSLocale);
		String s = value;
		// E.g. with a German SPSS locale "1.5" becomes "1,5"; the minus sign changes only where
		// the locale uses another character.
		if (sym.getDecimalSeparator() != '.') {
			s = s.replace('.', sym.getDecimalSeparator());
		}
		if (sym.getMinusSign() != '-') {
			s = s.replace('-', sym.getMinusSign());
		}
		return s.trim();
	}

	/** The reverse of addLocale: a number as typed in the SPSS locale back to '.' and '-'. */
	public static String removeLocale(String value) {
		if (value == null) {
			return null;
		}
		DecimalFormatSymbols sym = new DecimalFormatSymbols(sSPSSLocale);
		// E.g. with a German SPSS locale "1,5" becomes "1.5".
		return value.replace(sym.getDecimalSeparator(), '.').replace(sym.getMinusSign(), '-').trim();
	}

	private UIToolResUtil() {
	}
}
