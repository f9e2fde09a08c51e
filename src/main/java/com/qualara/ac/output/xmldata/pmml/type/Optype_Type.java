package com.qualara.ac.output.xmldata.pmml.type;

/**
 * The PMML optype of a field (its measurement level): categorical, ordinal or continuous.
 */
public enum Optype_Type {
	categorical, ordinal, continuous;

	/** The optype of the attribute text, null for none or an unknown one. */
	public static Optype_Type of(String optype) {
		if (optype == null) {
			return null;
		}
		for (Optype_Type t : values()) {
			// Surrounding whitespace in the attribute is ignored, but the match is case-sensitive,
			// so "Continuous" gives null.
			if (t.name().equals(optype.trim())) {
				return t;
			}
		}
		return null;
	}
}
