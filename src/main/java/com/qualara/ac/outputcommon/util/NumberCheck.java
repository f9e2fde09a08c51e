package com.qualara.ac.outputcommon.util;

/**
 * Whether a value of a PMML document (as a predicate's value) is written as a number.
 */
public class NumberCheck {

	/** Whether the text reads as a (decimal or scientific) number. */
	public static boolean isNumeric(String value) {
		if (value == null || value.trim().isEmpty()) {
			return false;
		}
		try {
			// Anything Double.parseDouble accepts counts, including "NaN", "Infinity" and a
			// trailing "d" or "f" as in "1.5f".
			Double.parseDouble(value.trim());
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}
}
