package com.qualara.ac.output.xmldata.statxml.common;

import com.qualara.ac.output.xmlhelper.annotation.Path;

/**
 * The StatXML Array element: values written in its text, separated by white space (a value that
 * is no number, as a missing value's ".", is null).
 */
public class Array {
	private String content = "";

	public String getContent() {
		return content;
	}

	@Path(xpath = "text()")
	public void setContent(String content) {
		// Null is stored as empty text, so asStringArray never meets a null content.
		this.content = content == null ? "" : content;
	}

	public String[] asStringArray() {
		// The text is trimmed first because splitting " 1 2" untrimmed gives "", "1", "2", with an
		// empty first value.
		String s = content.trim();
		// Blank text gives no values, not one empty value.
		return s.isEmpty() ? new String[0] : s.split("\\s+");
	}

	public Double[] asDoubleArray() {
		String[] values = asStringArray();
		Double[] result = new Double[values.length];
		for (int i = 0; i < values.length; i++) {
			try {
				// A value that fails to parse becomes null in its slot. Every position then still
				// lines up with asStringArray and getN.
				result[i] = Double.valueOf(values[i]);
			} catch (NumberFormatException e) {
				result[i] = null;
			}
		}
		return result;
	}

	/** The values as whole numbers (null for a value that is no number). */
	public Integer[] asIntArray() {
		return asIntListArray().toArray(new Integer[0]);
	}

	/** The values as numbers in a list (null for a value that is no number). */
	public java.util.List<Double> asDoubleListArray() {
		// The values are copied into an ArrayList so the caller can add or remove. The list from
		// Arrays.asList alone is fixed-size.
		return new java.util.ArrayList<Double>(java.util.Arrays.asList(asDoubleArray()));
	}

	/** The number of values in the array. */
	public Integer getN() {
		// Counts every value, including ones that are no number.
		return asStringArray().length;
	}

	/** The values as whole numbers in a list (null for a value that is no number). */
	public java.util.List<Integer> asIntListArray() {
		java.util.List<Integer> result = new java.util.ArrayList<Integer>();
		for (Double value : asDoubleArray()) {
			// intValue cuts toward zero: 2.9 gives 2 and -2.9 gives -2. Values beyond the int
			// range clamp to its bounds, and NaN gives 0.
			result.add(value == null ? null : Integer.valueOf(value.intValue()));
		}
		return result;
	}

	/** The values as long whole numbers in a list (null for a value that is no number). */
	public java.util.List<Long> asLongListArray() {
		java.util.List<Long> result = new java.util.ArrayList<Long>();
		for (Double value : asDoubleArray()) {
			// Same truncation as asIntListArray, with the long range.
			result.add(value == null ? null : Long.valueOf(value.longValue()));
		}
		return result;
	}
}
