package com.qualara.ae.regexparser;

/**
 * One fragment of an extraction rule: the regular expression and the field name its capturing
 * group fills (empty for a fragment that only has to match).
 */
class RegexPair {

	private final String name;
	private final String regex;

	RegexPair(String name, String regex) {
		this.name = name;
		this.regex = regex;
	}

	String getName() {
		return name;
	}

	String getRegex() {
		return regex;
	}

	@Override
	public String toString() {
		// A fragment with an empty name shows as "=regex".
		return name + "=" + regex;
	}
}
