package com.qualara.officeopenxml.excel2007;

import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Locale;

/**
 * Helpers shared by the writers of Office chart (MGO) parts.
 */
public class MGOWriterHelper
{
	/**
	 * True when the whole of the text (surrounding blanks aside) reads as a number in the given
	 * locale, e.g. "2", "2.5" or "1,234.5" in English, "2,5" in German. Null or empty text is no
	 * number.
	 */
	public static boolean isNumber(String text)
	{
		return isNumber(text, Locale.getDefault());
	}

	public static boolean isNumber(String text, Locale locale)
	{
		if (text == null) {
			return false;
		}
		String s = text.trim();
		if (s.isEmpty()) {
			return false;
		}
		NumberFormat format = NumberFormat.getInstance(locale == null ? Locale.getDefault() : locale);
		ParsePosition pos = new ParsePosition(0);
		Number n = format.parse(s, pos);
		return n != null && pos.getIndex() == s.length();
	}
}
