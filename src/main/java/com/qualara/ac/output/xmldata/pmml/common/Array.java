package com.qualara.ac.output.xmldata.pmml.common;

import com.qualara.ac.output.xmlhelper.annotation.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * The PMML Array element: n values of a type ("int", "real", "string") written in its text,
 * separated by white space; a string value with spaces stands in double quotes.
 */
public class Array {
	private Integer n;
	private Array_Type type;

	/** The PMML array types (int is written _int, a Java keyword). */
	public enum Array_Type {
		_int, real, string
	}
	/**
	 * Starts empty and setArrayContent maps null to empty, so the converters never meet null
	 * content.
	 */
	private String arrayContent = "";

	public Integer getN() {
		return n;
	}

	public void setN(Integer n) {
		this.n = n;
	}

	public Array_Type getType() {
		return type;
	}

	public void setType(String type) {
		// "int" is mapped by hand since valueOf looks for a constant named exactly int; other
		// unknown text throws IllegalArgumentException.
		this.type = type == null ? null : ("int".equals(type) ? Array_Type._int : Array_Type.valueOf(type));
	}

	public String getArrayContent() {
		return arrayContent;
	}

	@Path(xpath = "text()")
	public void setArrayContent(String arrayContent) {
		this.arrayContent = arrayContent == null ? "" : arrayContent;
	}

	/** The values as written, quoted strings kept with their quotes. */
	public List<String> convertToStringArray() {
		List<String> values = new ArrayList<String>();
		// Values split on white space, except inside double quotes; an empty or blank content
		// gives an empty list.
		String s = arrayContent.trim();
		int i = 0;
		while (i < s.length()) {
			if (Character.isWhitespace(s.charAt(i))) {
				i++;
				continue;
			}
			int start = i;
			if (s.charAt(i) == '"') {
				i++;
				// A quote after a backslash does not close the value, so an escaped quote stays
				// inside it.
				while (i < s.length() && !(s.charAt(i) == '"' && s.charAt(i - 1) != '\\')) {
					i++;
				}
				// Steps past the closing quote; with no closing quote the value runs to the end of
				// the text.
				i = Math.min(i + 1, s.length());
			} else {
				while (i < s.length() && !Character.isWhitespace(s.charAt(i))) {
					i++;
				}
			}
			// A quoted value ends at its closing quote even with no space after it, so "a"b gives
			// the two values "a" and b.
			values.add(s.substring(start, i));
		}
		return values;
	}

	/** The values as numbers; a value that is no number gives NaN. */
	public double[] asDoubleArray() {
		List<String> values = convertToStringArray();
		double[] result = new double[values.size()];
		for (int i = 0; i < result.length; i++) {
			try {
				// The values hold no white space, and parseDouble also accepts forms as 1e3, NaN
				// and Infinity.
				result[i] = Double.parseDouble(values.get(i));
			} catch (NumberFormatException e) {
				result[i] = Double.NaN;
			}
		}
		return result;
	}

	/** The values as whole numbers; a value that is no number gives 0. */
	public int[] asIntArray() {
		double[] values = asDoubleArray();
		int[] result = new int[values.length];
		for (int i = 0; i < values.length; i++) {
			// Math.round rounds half up: 2.5 gives 3 and -2.5 gives -2.
			result[i] = Double.isNaN(values[i]) ? 0 : (int) Math.round(values[i]);
		}
		return result;
	}

	/** The values without their quotes (a quoted value keeps its inner spaces). */
	public String[] asStringArray() {
		List<String> values = convertToStringArray();
		String[] result = new String[values.size()];
		for (int i = 0; i < result.length; i++) {
			String v = values.get(i);
			// The length check keeps a lone quote character, which both starts and ends with a
			// quote, from failing the substring.
			if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
				// A backslash before a quote is dropped; any other backslash stays as written.
				v = v.substring(1, v.length() - 1).replace("\\\"", "\"");
			}
			result[i] = v;
		}
		return result;
	}

	/** The values as numbers in a list (NaN for a value that is no number). */
	public List<Double> asDoubleList() {
		List<Double> result = new ArrayList<Double>();
		for (double value : asDoubleArray()) {
			result.add(value);
		}
		return result;
	}

	/** The values without their quotes and surrounding white space, in a list. */
	public List<String> asStringListStripWhitespace() {
		return new ArrayList<String>(java.util.Arrays.asList(asStringArrayStripWhitespace()));
	}

	/** The values without their quotes and surrounding white space. */
	public String[] asStringArrayStripWhitespace() {
		List<String> values = convertToStringArray();
		String[] result = new String[values.size()];
		for (int i = 0; i < result.length; i++) {
			String v = values.get(i);
			if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
				v = v.substring(1, v.length() - 1).replace("\\\"", "\"");
			}
			// Trimming after unquoting drops the spaces a quoted value keeps in asStringArray: " a
			// " gives a.
			result[i] = v.trim();
		}
		return result;
	}
}
