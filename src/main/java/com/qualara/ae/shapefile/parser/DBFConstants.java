package com.qualara.ae.shapefile.parser;

public class DBFConstants {

	public static final int FIXED_TRAILER_LENGTH = 1;
	public static final int FIXED_HEADER_LENGTH = 32;
	/**
	 * Value of the first byte of a record when the record is live; RECORD_IS_DELETED is the other
	 * allowed value.
	 */
	public static final int RECORD_IS_VALID = 32;
	/**
	 * The type constants are the ASCII codes of the single-letter DBF field type, so a raw header
	 * byte can be compared with them directly.
	 */
	public static final int CHARACTER_TYPE = 67;
	public static final int LOGICAL_TYPE = 76;
	public static final int RECORD_IS_DELETED = 42;
	public static final int FLOATING_TYPE = 70;
	public static final int DOUBLE_TYPE = 79;
	public static final int INTEGER_TYPE = 73;
	public static final int NUMBER_TYPE = 78;
	public static final int BYTES_IN_FIELD_NAME = 11;
	public static final int DATE_TYPE = 68;

	/**
	 * Field number for ESRI type
	 **/
	public static final String FIELD_NUMBER_TYPE = "esriFieldTypeNumber";
	/**
	 * Field Integer type for ESRI
	 **/
	public static final String FIELD_INTEGER_TYPE = "esriFieldTypeInteger";
	/**
	 * Real number type for ESRI
	 **/
	public static final String FIELD_REAL_TYPE = "esriFieldTypeDouble";

	/**
	 * Gets the field type for the given character according to ESRI
	 * esriFieldType.
	 *
	 * @param field
	 *            field character
	 * @return esri field type as string
	 */
	static String getEsriFieldType(int field) {
		// Unknown type codes give an empty string, not null, so callers have to test for empty to
		// spot an unsupported field.
		switch (field) {
			case INTEGER_TYPE:
				return FIELD_INTEGER_TYPE;

			case NUMBER_TYPE:
				return FIELD_NUMBER_TYPE;

			case FLOATING_TYPE:
			// Both codes come out as the same real type, so the difference between them is lost
			// after mapping.
			case DOUBLE_TYPE:
				return FIELD_REAL_TYPE;

			case LOGICAL_TYPE:
				return EsriFieldType.esriFieldTypeBoolean.name();

			case CHARACTER_TYPE:
				return EsriFieldType.esriFieldTypeString.name();

			case DATE_TYPE:
				return EsriFieldType.esriFieldTypeDate.name();
			default:
				return "";
		}
	}
}
