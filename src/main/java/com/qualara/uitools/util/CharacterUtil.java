package com.qualara.uitools.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.text.CharacterIterator;

/**
 * String helpers for the syntax the dialogs write: quoting of values, trimming, and the encoding
 * named by a file's byte order mark.
 */
public class CharacterUtil {

	/** Longest piece of one quoted string on a syntax line when a long value is split. */
	private static final int MAX_QUOTED_PIECE = 200;

	/**
	 * Quotes a value for syntax. Single quotes are used unless the value holds a single quote
	 * and no double quote; the chosen quote character is doubled inside the value.
	 */
	public static String smartQuote(String value) {
		// A null value is written as an empty quoted string, ''.
		if (value == null) {
			value = "";
		}
		// Example: it's gives "it's"; a"b gives 'a"b'; a value holding both quotes gives 'a''b"c',
		// with the single quote doubled.
		char q = (value.indexOf('\'') >= 0 && value.indexOf('"') < 0) ? '"' : '\'';
		String qs = String.valueOf(q);
		return q + value.replace(qs, qs + qs) + q;
	}

	/**
	 * As smartQuote; with split set, a long value is written as several quoted pieces joined by
	 * '+' on separate lines, so no syntax line grows too long.
	 */
	public static String smartQuote(String value, boolean split) {
		if (!split || value == null || value.length() <= MAX_QUOTED_PIECE) {
			return smartQuote(value);
		}
		// The quote is chosen from the whole value, so every piece uses the same one. Example: 450
		// characters give pieces of 200, 200 and 50, on three lines.
		char q = (value.indexOf('\'') >= 0 && value.indexOf('"') < 0) ? '"' : '\'';
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < value.length(); i += MAX_QUOTED_PIECE) {
			String piece = value.substring(i, Math.min(value.length(), i + MAX_QUOTED_PIECE));
			if (i > 0) {
				sb.append("\n   +");
			}
			sb.append(q).append(piece.replace(String.valueOf(q), "" + q + q)).append(q);
		}
		return sb.toString();
	}

	/** Removes the quotes smartQuote added and undoubles the quote character inside. */
	public static String unSmartQuote(String value) {
		if (value == null) {
			return null;
		}
		String s = value.trim();
		if (s.length() >= 2) {
			char q = s.charAt(0);
			// Only a value that starts and ends with the same quote character is unquoted;
			// otherwise the value comes back untrimmed, as given.
			if ((q == '\'' || q == '"') && s.charAt(s.length() - 1) == q) {
				String qs = String.valueOf(q);
				// Example: 'it''s' becomes it's.
				return s.substring(1, s.length() - 1).replace(qs + qs, qs);
			}
		}
		return value;
	}

	/** The string without its trailing white space. */
	public static String rightTrim(String value) {
		if (value == null) {
			return null;
		}
		int end = value.length();
		while (end > 0 && Character.isWhitespace(value.charAt(end - 1))) {
			end--;
		}
		return value.substring(0, end);
	}

	public static String characterIteratorToString(CharacterIterator it) {
		StringBuilder sb = new StringBuilder();
		if (it != null) {
			for (char c = it.first(); c != CharacterIterator.DONE; c = it.next()) {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Reads a byte order mark at the start of the stream: "UTF-8", "UTF-16BE" or "UTF-16LE", the
	 * stream then placed after the mark. Without a mark the stream is put back at its start and
	 * null is returned.
	 */
	public static String getEncoding(FileInputStream fis) {
		try {
			// The start is remembered so the stream can be put back when there is no mark.
			long start = fis.getChannel().position();
			int b0 = fis.read();
			int b1 = fis.read();
			if (b0 == 0xFE && b1 == 0xFF) {
				return "UTF-16BE";
			}
			if (b0 == 0xFF && b1 == 0xFE) {
				return "UTF-16LE";
			}
			// The third byte is read only after EF BB. When it is not BF, the stream is put back
			// below.
			if (b0 == 0xEF && b1 == 0xBB && fis.read() == 0xBF) {
				return "UTF-8";
			}
			fis.getChannel().position(start);
		} catch (IOException e) {
			// After an error null is returned, and the stream may be left past its start.
			TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
		}
		return null;
	}

	private CharacterUtil() {
	}
}
