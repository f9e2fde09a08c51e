package com.qualara.ac.output.common.data;

/**
 * The first day of the week of time series data; getValue is the day's resource key.
 */
public enum FirstDayOfWeek {
	SUNDAY("Sunday"),
	MONDAY("Monday"),
	TUESDAY("Tuesday"),
	WEDNESDAY("Wednesday"),
	THURSDAY("Thursday"),
	FRIDAY("Friday"),
	SATURDAY("Saturday");

	private final String value;

	FirstDayOfWeek(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	/** The day of the name (e.g. "MONDAY", in any case), null for none. */
	public static FirstDayOfWeek fromString(String value) {
		for (FirstDayOfWeek day : values()) {
			// This matches the constant name, not getValue, in any case: "monday" and "Monday"
			// both give MONDAY. A null name matches nothing.
			if (day.name().equalsIgnoreCase(value)) {
				return day;
			}
		}
		return null;
	}
}
