package com.qualara.ac.output.format.formatter;

import java.util.Locale;

/**
 * A rule that turns a value given as text into the text the output shows, in a locale (the
 * default locale until one is set).
 */
public abstract class Formatter {
	/**
	 * This takes the JVM default locale when the formatter is created. setLocale changes only this
	 * formatter.
	 */
	protected Locale locale = Locale.getDefault();

	public Locale getLocale() {
		return locale;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	/** The value as the output shows it. */
	public abstract String format(String value);
}
