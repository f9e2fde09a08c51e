package com.qualara.ac.output.tse.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Names of the explored series. A series is named by its dimension values and its metric, joined by
 * "-" (the key of its entry in the TSEMAP container, e.g. "east-sales"); a "-" or "\" inside a value
 * is escaped with "\" so the name still splits into the values ("north\-east-sales").
 */
public class SeriesNameHandler {
	private static final char SEPARATOR = '-';
	private static final char ESCAPE = '\\';

	/** The name of the series with these dimension values and metric (in that order). */
	public static String getEncodedName(List<String> seriesName) {
		StringBuilder name = new StringBuilder();
		for (int i = 0; i < seriesName.size(); i++) {
			if (i > 0) {
				name.append(SEPARATOR);
			}
			String value = seriesName.get(i);
			for (int c = 0; c < value.length(); c++) {
				char ch = value.charAt(c);
				// Both the separator and the escape are escaped, so decoding is unambiguous. For
				// example, the value "a\b" is written "a\\b".
				if (ch == SEPARATOR || ch == ESCAPE) {
					name.append(ESCAPE);
				}
				name.append(ch);
			}
		}
		return name.toString();
	}

	/** The series' values as shown, joined by ", " (e.g. "north-east, sales" for "north\-east-sales"). */
	public static String getOriginalShortName(String series) {
		List<String> values = new ArrayList<String>();
		StringBuilder value = new StringBuilder();
		for (int c = 0; c < series.length(); c++) {
			char ch = series.charAt(c);
			// An escape as the last char has nothing after it, so the else branch keeps it as a
			// plain char.
			if (ch == ESCAPE && c + 1 < series.length()) {
				value.append(series.charAt(++c));
			} else if (ch == SEPARATOR) {
				values.add(value.toString());
				value.setLength(0);
			} else {
				value.append(ch);
			}
		}
		// The last value has no separator after it, so it is added here. An empty name gives one
		// empty value.
		values.add(value.toString());
		return String.join(", ", values);
	}
}
