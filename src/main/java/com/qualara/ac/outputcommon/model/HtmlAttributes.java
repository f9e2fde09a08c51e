package com.qualara.ac.outputcommon.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The attributes of an HTML element written by the light table exporter (HtmlElement), by name in
 * the order they are added; toString gives them as written in the open tag: a space, then
 * name="value" each, values escaped.
 */
class HtmlAttributes extends LinkedHashMap<String, String> {
	private static final long serialVersionUID = 1L;

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		for (Map.Entry<String, String> attribute : entrySet()) {
			b.append(' ').append(attribute.getKey()).append("=\"").append(escape(attribute.getValue())).append('"');
		}
		return b.toString();
	}

	private static String escape(String value) {
		// A null value is written as name="" rather than as the text null.
		if (value == null) {
			return "";
		}
		// Replacing & first keeps the entities added after it from being escaped a second time:
		// a"b becomes a&quot;b, not a&amp;quot;b.
		return value.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
