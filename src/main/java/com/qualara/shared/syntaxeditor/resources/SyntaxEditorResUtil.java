package com.qualara.shared.syntaxeditor.resources;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The texts of the syntax editor (messages and error texts), from SyntaxEditorResBundle in the
 * current locale.
 */
public final class SyntaxEditorResUtil {

	/**
	 * Shared by every editor. setLocale affects only lookups made after it.
	 */
	private static Locale sLocale = Locale.getDefault();

	private SyntaxEditorResUtil() {
	}

	public static void setLocale(Locale locale) {
		// Null is ignored and the current locale kept.
		if (locale != null) {
			sLocale = locale;
		}
	}

	public static ResourceBundle getBundle() {
		// ResourceBundle caches the bundle and falls back to SyntaxEditorResBundle itself for
		// locales without their own.
		return ResourceBundle.getBundle(SyntaxEditorResBundle.class.getName(), sLocale);
	}

	/** The text of the key; the key itself when there is none. */
	public static String getString(String key) {
		try {
			return getBundle().getString(key);
		} catch (MissingResourceException e) {
			return key;
		}
	}

	/** The mnemonic key code the bundle holds under key + "_KEY"; 0 (no mnemonic) when there is none. */
	public static int getAccessKey(String key) {
		ResourceBundle rb = getBundle();
		// Checking containsKey avoids MissingResourceException. A value that is not an Integer
		// also gives 0.
		Object o = rb.containsKey(key + "_KEY") ? rb.getObject(key + "_KEY") : null;
		return (o instanceof Integer) ? ((Integer) o).intValue() : 0;
	}

	/** The text of the key with {0}, {1} ... replaced by the arguments. */
	public static String getString(String key, Object... args) {
		String pattern = getString(key);
		// With no arguments the text is returned unformatted, so "{0}" and doubled quotes stay as
		// written.
		return (args == null || args.length == 0) ? pattern : MessageFormat.format(pattern, args);
	}
}
