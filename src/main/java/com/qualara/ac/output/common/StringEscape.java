package com.qualara.ac.output.common;

/**
 * Escapes a text for a JSON string of the output (templates get one as "StringEscape"):
 * quotes, backslashes and control characters.
 */
public class StringEscape {

	public String escape(String text) {
		if (text == null) {
			// A null text gives an empty string, so the template writes "" rather than null.
			return "";
		}
		StringBuilder out = new StringBuilder(text.length());
		for (char c : text.toCharArray()) {
			switch (c) {
			case '"': out.append("\\\""); break;
			case '\\': out.append("\\\\"); break;
			case '\n': out.append("\\n"); break;
			case '\r': out.append("\\r"); break;
			case '\t': out.append("\\t"); break;
			default:
				// Other control characters below 0x20 become a four-digit hex escape, e.g. 0x1f as
				// backslash, u, 001f.
				if (c < 0x20) {
					out.append(String.format("\\u%04x", (int) c));
				} else {
					out.append(c);
				}
			}
		}
		return out.toString();
	}
}
