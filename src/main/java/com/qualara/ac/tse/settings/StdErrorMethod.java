package com.qualara.ac.tse.settings;

/** How the standard errors of autocorrelations are computed: assuming independence (white noise) or by Bartlett's approximation. */
public enum StdErrorMethod {
	INDEPENDENCE_MODEL,
	BARTLETT_APPROXIMATION,
	;

	/** The names of all constants, in declaration order (the allowed values of the parameter). */
	public static String[] allStringValues() {
		final StdErrorMethod[] enumValues = StdErrorMethod.values();
		String[] ret = new String[enumValues.length];
		for (int i = 0; i < enumValues.length; i++) {
			// The accepted values are the constant names, so they change whenever a constant is
			// renamed.
			ret[i] = enumValues[i].toString();
		}
		return ret;
	}
}
