package com.ibm.vis.ui.awt.internal.util;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * This class outputs JSON into a single string that is human-readable,
 * breaking values onto indented lines when they do not fit the line width.
 * </p>
 * <ul>
 * <li>Objects and arrays are written as JSONObject and JSONArray
 * <li>Strings are quoted and escaped, other values use Object#toString
 * </ul>
 */
@Copyright("\r\n" + //$NON-NLS-1$
		"\r\n" + //$NON-NLS-1$
		"Licensed Materials - Property of Example\r\n" + //$NON-NLS-1$
		"\r\n" + //$NON-NLS-1$
		"Example Business Analytics: Rapidly Adaptive Visualization Engine\r\n" + //$NON-NLS-1$
		"\r\n" + //$NON-NLS-1$
		"(C) Copyright Example Corp. 2011\r\n" + //$NON-NLS-1$
		"\r\n" + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or\r\n" + //$NON-NLS-1$
		"disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n" + //$NON-NLS-1$
		"\r\n" + //$NON-NLS-1$
		"")
public class JSONSerialize {

	private static final String TAB_SPACES = "  "; //$NON-NLS-1$
	private static final Map<String, Integer> ATTR_ORDER;
	private static final Set<String> NEVER_INLINE;
	private static final Pattern MATCH_SLASH = Pattern.compile("\\\\"); //$NON-NLS-1$
	private static final Pattern MATCH_QUOTE = Pattern.compile("\\\""); //$NON-NLS-1$
	private static final Pattern MATCH_NEWLINE = Pattern.compile("\\\n"); //$NON-NLS-1$
	// Sorts keys: "id" first, then by ATTR_ORDER (default 0), then alphabetically
	private static final Comparator<String> ATTR_COMP = new Comparator<String>() {

		@Override
		public int compare(String a, String b) {
			if (a.equals(b)) {
				return 0;
			}
			// Only a is tested, but when b is "id" its ATTR_ORDER of -1000 still sorts it first
			// unless a key has a lower order.
			if (a.equals("id")) {
				return -1;
			}

			Integer orderA = ATTR_ORDER.get(a);
			Integer orderB = ATTR_ORDER.get(b);
			// Keys absent from ATTR_ORDER sort at 0, so negative entries come before them and
			// positive ones after them.
			orderA = orderA == null ? 0 : orderA;
			orderB = orderB == null ? 0 : orderB;

			if (!orderA.equals(orderB)) {
				return orderA.compareTo(orderB);
			}

			return a.compareTo(b);
		}
	};
	// The output buffer.
	private final StringBuilder builder;
	// The current indentation depth.
	private int level = 0;
	// The line width. Values that would run past this width are broken up
	// onto separate lines.
	private final int lineWidth;
	// Position in the builder just after the most recent line break.
	private int lastNewLineMark;

	static {
		ATTR_ORDER = new HashMap<String, Integer>();
		ATTR_ORDER.put("id", -1000); //$NON-NLS-1$
		ATTR_ORDER.put("source", -950); //$NON-NLS-1$

		ATTR_ORDER.put("type", -900); //$NON-NLS-1$

		ATTR_ORDER.put("field", -820); //$NON-NLS-1$
		ATTR_ORDER.put("function", -810); //$NON-NLS-1$
		ATTR_ORDER.put("variable", -800); //$NON-NLS-1$

		ATTR_ORDER.put("measure", -710); //$NON-NLS-1$
		ATTR_ORDER.put("usage", -709); //$NON-NLS-1$
		ATTR_ORDER.put("label", -708); //$NON-NLS-1$

		ATTR_ORDER.put("data", -400); //$NON-NLS-1$

		ATTR_ORDER.put("position", -310); //$NON-NLS-1$
		ATTR_ORDER.put("scale", -300); //$NON-NLS-1$

		// Within a group the orders are spaced apart, so a new key can be placed between existing
		// ones without renumbering.
		ATTR_ORDER.put("min", -110); //$NON-NLS-1$
		ATTR_ORDER.put("max", -100); //$NON-NLS-1$

		ATTR_ORDER.put("shape", -30); //$NON-NLS-1$
		ATTR_ORDER.put("fill", -29); //$NON-NLS-1$
		ATTR_ORDER.put("stroke", -28); //$NON-NLS-1$

		ATTR_ORDER.put("x", -20); //$NON-NLS-1$
		ATTR_ORDER.put("y", -19); //$NON-NLS-1$
		ATTR_ORDER.put("width", -18); //$NON-NLS-1$
		ATTR_ORDER.put("height", -17); //$NON-NLS-1$

		ATTR_ORDER.put("style", 1000); //$NON-NLS-1$

		ATTR_ORDER.put("defs", 1010); //$NON-NLS-1$
		ATTR_ORDER.put("alpha", 1016); //$NON-NLS-1$
		ATTR_ORDER.put("clip", 1018); //$NON-NLS-1$
		ATTR_ORDER.put("method", 1020); //$NON-NLS-1$
		// A second put for the same key replaces the first, so "source" sorts at 1021.
		ATTR_ORDER.put("source", 1021); //$NON-NLS-1$
		ATTR_ORDER.put("HLRectID", 1022); //$NON-NLS-1$

		NEVER_INLINE = new HashSet<String>();
		NEVER_INLINE.add("coordinates"); //$NON-NLS-1$
		NEVER_INLINE.add("dimensions"); //$NON-NLS-1$
		NEVER_INLINE.add("elements"); //$NON-NLS-1$
		NEVER_INLINE.add("fields"); //$NON-NLS-1$
	}

	/**
	 * Create a string representation of the object.
	 * 
	 * @param json
	 *            - a JSONObject or JSONArray
	 * @param lineWidth
	 *            - the number of characters to allow in a line
	 * 
	 * @return a String
	 */
	public static String toString(Object json, int lineWidth) {
		return new JSONSerialize(json, lineWidth).toString();
	}

	public JSONSerialize(Object json, int lineWidth) {
		builder = new StringBuilder();
		this.lineWidth = lineWidth;
		this.lastNewLineMark = 0;
		// The whole output is built once here, and toString only returns it.
		write(json, false);
	}

	@Override
	public String toString() {
		return builder.toString();
	}

	private void addNewLineAndTabs() {
		builder.append('\n');
		// Line width is measured from here, so indentation counts toward it.
		this.lastNewLineMark = builder.length();
		for (int i = 0; i < level; i++) {
			builder.append(TAB_SPACES);
		}
	}

	private List<String> getSortedKeys(JSONObject json) {
		ArrayList<String> keys = new ArrayList<String>(json.keySet());
		Collections.sort(keys, ATTR_COMP);
		return keys;
	}

	/**
	 * @param json
	 * @param forceNewLine
	 * @return if the result was on a single line
	 */
	private boolean write(Object json, boolean forceNewLine) {
		if (json instanceof JSONObject) {
			return writeObject((JSONObject) json, forceNewLine);
		} else if (json instanceof JSONArray) {
			return writeArray((JSONArray) json);
		}
		writeItem(json);
		return true;
	}

	private boolean writeArray(JSONArray json) {
		builder.append('[');
		level++;

		int i;
		int size = json.size();
		// Remembers where the contents start so a failed single-line attempt can be cut back to
		// this point.
		int spaceIndex = builder.length();
		builder.append(' ');

		boolean oneLine;
		for (i = 0, oneLine = true; i < size; i++) {
			if (i > 0) {
				builder.append(", "); //$NON-NLS-1$
			}

			// A nested value that had to break makes this array break too, and so does passing
			// lineWidth - 2, which leaves room for the closing " ]".
			if (!write(json.get(i), false)
					|| builder.length() - lastNewLineMark > lineWidth - 2) {
				oneLine = false;
				break;
			}
		}

		if (!oneLine) { // could not fit on a single line, break it up
			// Rolls the single-line attempt back to just after '[' and writes each element on its
			// own indented line instead.
			builder.delete(spaceIndex, builder.length());
			for (i = 0; i < size; i++) {
				if (i > 0) {
					builder.append(',');
				}
				addNewLineAndTabs();
				write(json.get(i), false);
			}

			level--;
			addNewLineAndTabs();
			builder.append(']');
			return false;
		}

		// An empty array still gets both spaces and comes out as "[  ]".
		builder.append(" ]"); //$NON-NLS-1$
		level--;
		return true;
	}

	private void writeItem(Object json) {
		if (json == null) {
			builder.append("null"); //$NON-NLS-1$
		} else if (json instanceof String) {
			builder.append('"');
			// Backslashes are escaped first so the backslashes added for quotes and newlines are
			// not doubled again.
			String string = MATCH_SLASH.matcher((String) json).replaceAll("\\\\\\\\"); //$NON-NLS-1$
			string = MATCH_QUOTE.matcher(string).replaceAll("\\\\\""); //$NON-NLS-1$
			// A newline character becomes the two characters backslash and n, keeping each string
			// on one output line.
			string = MATCH_NEWLINE.matcher(string).replaceAll("\\\\\\n"); //$NON-NLS-1$
			builder.append(string);
			builder.append('"');
		} else {
			builder.append(json.toString());
		}
	}

	/**
	 * @param json
	 * @param forceNewLine
	 * @return if the result was on a single line
	 */
	private boolean writeObject(JSONObject json, boolean forceNewLine) {
		builder.append('{');
		level++;

		boolean oneLine = false;
		// When forceNewLine is set, no single-line attempt is made and every pair goes on its own
		// line.
		if (!forceNewLine) {
			int spaceIndex = builder.length();
			boolean first = true;
			oneLine = true;
			for (String k : getSortedKeys(json)) {
				if (!first) {
					builder.append(", "); //$NON-NLS-1$
				}
				first = false;
				if (!writePair(k, json.get(k))
						|| builder.length() - lastNewLineMark > lineWidth - 1) {
					oneLine = false;
					break;
				}
			}

			if (!oneLine) {
				// Rolls the single-line attempt back to just after '{' before writing one pair per
				// line.
				builder.delete(spaceIndex, builder.length());
			} else {
				builder.append('}');
				level--;

				return true;
			}
		}

		// An empty object written here comes out as '{', a line break, the closing indentation and
		// then '}'.
		boolean first = true;
		for (String k : getSortedKeys(json)) {
			if (!first) {
				builder.append(',');
			}
			addNewLineAndTabs();
			writePair(k, json.get(k));
			first = false;
		}

		level--;
		addNewLineAndTabs();
		builder.append('}');
		return false;
	}

	/**
	 * @param key
	 * @param value
	 * @return if the result was on a single line
	 */
	private boolean writePair(String key, Object value) {
		writeItem(key);
		builder.append(": "); //$NON-NLS-1$

		// Values of NEVER_INLINE keys are objects always broken onto separate lines, whatever
		// their width.
		return write(value, NEVER_INLINE.contains(key));
	}
}
