package com.qualara.ac.generalizedlinear.base;

/**
 * Problems in the data found while preparing a model; each is reported once as a warning. The names are how the warnings are serialized.
 */
public enum GLEDataRelatedWarningType {
	EVENTSINVALID,
	TRIALSFIELDINVALID,
	TRIALSVALUEINVALID,
	GAMMAIGAUSSINALID,
	NEGBINPOISSONINVALID,
	TWEEDIEINVALID;

	/**
	 * Returns null for null or unmatched input, and matches names exactly and case sensitively.
	 */
	public static GLEDataRelatedWarningType fromString(String value) {
		// Matching is by name(), so renaming a constant stops its previous serialized name from
		// being read.
		for (GLEDataRelatedWarningType t : values()) {
			if (t.name().equals(value)) {
				return t;
			}
		}
		return null;
	}
}
