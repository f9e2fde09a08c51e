package com.qualara.ac.output.timeseries.output.data;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The time series output's texts for the items that look them up statically: the bundle of the
 * locale last set (the default locale until one is set); a key the bundle lacks gives itself.
 */
public class ResUtil {
	static final String BUNDLE = "com.qualara.ac.output.timeseries.OutputMessages";

	private static Locale sLocale = Locale.getDefault();

	public static void setLocale(Locale locale) {
		sLocale = locale == null ? Locale.getDefault() : locale;
	}

	public static String getString(String key) {
		try {
			ResourceBundle bundle = ResourceBundle.getBundle(BUNDLE, sLocale, ResUtil.class.getClassLoader());
			if (bundle.containsKey(key)) {
				return bundle.getString(key);
			}
		} catch (MissingResourceException e) {
			// no bundle: the key stands for its text
		}
		return key;
	}
}
