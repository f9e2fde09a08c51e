package com.qualara.ac.output.xmldata.pmml.common;

/**
 * The PMML data type of a field (its dataType attribute).
 */
public enum DataType {
	/**
	 * Each constant keeps the exact PMML spelling, brackets included, since of matches this text.
	 */
	STRING("string"), INTEGER("integer"), FLOAT("float"), DOUBLE("double"), BOOLEAN("boolean"), DATE("date"),
	TIME("time"), DATE_TIME("dateTime"), DATE_DAYS_SINCE_0("dateDaysSince[0]"), DATE_DAYS_SINCE_1960("dateDaysSince[1960]"),
	DATE_DAYS_SINCE_1970("dateDaysSince[1970]"), DATE_DAYS_SINCE_1980("dateDaysSince[1980]"), TIME_SECONDS("timeSeconds"),
	DATE_TIME_SECONDS_SINCE_0("dateTimeSecondsSince[0]"), DATE_TIME_SECONDS_SINCE_1960("dateTimeSecondsSince[1960]"),
	DATE_TIME_SECONDS_SINCE_1970("dateTimeSecondsSince[1970]"), DATE_TIME_SECONDS_SINCE_1980("dateTimeSecondsSince[1980]");

	private final String pmmlName;

	DataType(String pmmlName) {
		this.pmmlName = pmmlName;
	}

	/** The type as PMML writes it. */
	public String getPmmlName() {
		return pmmlName;
	}

	public boolean isString() {
		return this == STRING;
	}

	public boolean isInteger() {
		return this == INTEGER;
	}

	/** The type of the attribute text, null for none or an unknown one. */
	public static DataType of(String dataType) {
		if (dataType != null) {
			for (DataType t : values()) {
				// Only the attribute text is trimmed; the match is case-sensitive, so "String"
				// gives null.
				if (t.pmmlName.equals(dataType.trim())) {
					return t;
				}
			}
		}
		return null;
	}
}
