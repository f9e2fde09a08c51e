package com.qualara.ac.acregres;

/**
 * Forms of the target: a single field, events over a trials field, or events over a fixed number of trials.
 */
public enum DependentType {
	SINGLE,
	EVENTS_TRIALS,
	EVENTS_CONSTANT;

	/**
	 * Returns null for null or unmatched input, and matches names exactly and case sensitively.
	 */
	public static DependentType fromString(String value) {
		for (DependentType t : values()) {
			// Uses name(), so a renamed constant no longer matches strings stored under the old
			// name.
			if (t.name().equals(value)) {
				return t;
			}
		}
		return null;
	}
}
