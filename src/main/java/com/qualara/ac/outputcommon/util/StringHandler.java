package com.qualara.ac.outputcommon.util;

/**
 * Text put into the items' generated JavaScript.
 */
public class StringHandler {

	/** The text escaped to stand inside a quoted JavaScript string literal (' or "), within a script element. */
	public static String toJSString(String text) {
		if (text == null) {
			// Null gives an empty string, not the text "null".
			return "";
		}
		StringBuilder b = new StringBuilder(text.length() + 8);
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '\\': b.append("\\\\"); break;
			case '\'': b.append("\\'"); break;
			case '"': b.append("\\\""); break;
			case '\n': b.append("\\n"); break;
			case '\r': b.append("\\r"); break;
			case '\t': b.append("\\t"); break;
			// Escaping < and > keeps a "</script>" inside the text from ending the script element.
			case '<': b.append("\\u003c"); break;
			case '>': b.append("\\u003e"); break;
			default:
				if (c < 0x20 || c == '\u2028' || c == '\u2029') {
					b.append(String.format("\\u%04x", (int) c));
				} else {
					b.append(c);
				}
			}
		}
		return b.toString();
	}
}
