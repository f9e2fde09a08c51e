package com.ibm.dltj;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Internal strings of the dltj packages, read from the bundle "com.ibm.dltj.messages". A key that
 * the bundle lacks (or a missing bundle) gives the key enclosed in '!', followed by the
 * arguments, so a message is never lost.
 */
public abstract class Messages {
	public static final String BUNDLE_NAME = "com.ibm.dltj.messages"; //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE = bundle();

	private static ResourceBundle bundle() {
		try {
			return ResourceBundle.getBundle(BUNDLE_NAME);
		} catch (MissingResourceException e) {
			// With no bundle, every lookup gives the marked key.
			return null;
		}
	}

	public static String getString(String key) {
		if (RESOURCE_BUNDLE != null) {
			try {
				return RESOURCE_BUNDLE.getString(key);
			} catch (MissingResourceException e) {
				// falls through to the marked key
			}
		}
		return '!' + key + '!';
	}

	public static String getMessage(String key) {
		return getString(key);
	}

	public static String format(String key, Object... args) {
		final String pattern = getString(key);
		// A marked key is no pattern, so the arguments follow after spaces; for example, key a
		// with argument 3 gives "!a! 3".
		if (pattern.startsWith("!")) { //$NON-NLS-1$
			final StringBuilder b = new StringBuilder(pattern);
			for (Object a : args) {
				b.append(' ').append(a);
			}
			return b.toString();
		}
		// MessageFormat treats single quotes and braces in the pattern as syntax.
		return MessageFormat.format(pattern, args);
	}

	public static String getFormattedMessage(String key, Object... args) {
		return format(key, args);
	}
}
