package com.obvezo.cognos.common;

import java.util.Arrays;
import java.util.List;

/** Output formats of report runs and the XML data types of report columns, by storage. */
public class Constant {

	/** Tab-separated text with a header line (the CSV output format). */
	public static final String[] REP_CSV = { "CSV" };

	/** The XML data format, whose metadata lists each column's name and type. */
	public static final String[] REP_XML = { "XML" };

	/**
	 * These groups are fixed-size Arrays.asList lists, so adding or removing an entry throws
	 * UnsupportedOperationException. Each group holds exact "xs:" names.
	 */
	public static final List<String> XML_INTEGER_TYPE_GROUP = Arrays.asList("xs:int", "xs:integer", "xs:short", "xs:long", "xs:byte");
	public static final List<String> XML_REAL_TYPE_GROUP = Arrays.asList("xs:double", "xs:float", "xs:decimal");
	public static final List<String> XML_DATETIME_TYPE_GROUP = Arrays.asList("xs:dateTime");
	public static final List<String> XML_DATE_TYPE_GROUP = Arrays.asList("xs:date");
	public static final List<String> XML_TIME_TYPE_GROUP = Arrays.asList("xs:time");
}
