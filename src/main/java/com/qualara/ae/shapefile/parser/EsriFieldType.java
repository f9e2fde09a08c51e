/*
 * Five string-backed field-type constants whose values equal their names; fromString finds a
 * constant by value, ignoring case, and toString returns that value.
 */
package com.qualara.ae.shapefile.parser;

public enum EsriFieldType {

	esriFieldTypeString("esriFieldTypeString"), esriFieldTypeBoolean(
			"esriFieldTypeBoolean"), esriFieldTypeInteger(
			"esriFieldTypeInteger"), esriFieldTypeDouble("esriFieldTypeDouble"), esriFieldTypeDate(
			"esriFieldTypeDate");

	private String value;

	EsriFieldType(String value) {
		this.value = value;
	}

	/**
	 * @return string
	 */
	public String getValue() {
		return value;
	}

	/**
	 * @param string
	 *            converts string to required type
	 * @return EsriFieldType
	 */
	public static EsriFieldType fromString(String string) {
		for (EsriFieldType p : EsriFieldType.values()) {
			if (p.getValue().equalsIgnoreCase(string)) {
				return p;
			}
		}
		// Reached when no value matches, including for a null argument, since
		// equalsIgnoreCase(null) is false.
		return null;
	}

	@Override
	public String toString() {
		return this.value;
	}
}
