package com.qualara.ac.tse.settings;

/** How the number of clusters is found: automatically or as specified. */
public enum DetermineNumMethod {
	DETERMINE_AUTO,
	SPECIFIED,
	;

	/** The names of all constants, in declaration order (the allowed values of the parameter). */
	public static String[] allStringValues() {
		final DetermineNumMethod[] enumValues = DetermineNumMethod.values();
		String[] ret = new String[enumValues.length];
		for (int i = 0; i < enumValues.length; i++) {
			// Values are the constant names in declaration order, so renaming or reordering a
			// constant changes them.
			ret[i] = enumValues[i].toString();
		}
		return ret;
	}
}
