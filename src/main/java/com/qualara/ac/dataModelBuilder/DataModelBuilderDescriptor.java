/*
 * Describes a component to the analytic framework: it returns fixed identity strings and declares
 * the configuration parameters the component accepts. The public constants are the parameter keys,
 * and getSupportedParameters uses them to build one ExpectParam per accepted entry, each pairing a
 * key with a type specification. Most settings are flat strings or booleans. Two settings are
 * nested: one default-formats structure, and a list of per-field structures that repeat the
 * separator and grouping keys so they can be set per field as well as at top level.
 */
package com.qualara.ac.dataModelBuilder;

import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectBoolParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectListParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectStringParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectStructParam;

import java.util.ArrayList;
import java.util.List;

/**
** Component descriptor class.
*/
class DataModelBuilderDescriptor implements ComponentDescriptor {

	/**
	 * Keys for the top-level flag and pattern settings, used as names in getSupportedParameters.
	 */
	public static final String NORMALIZE_DATA_MODEL= "normalizeDataModel";
	public static final String HANDLE_DATETIME 		= "handleDatetime"; 
	public static final String FIELD_NAME_PATTERN	= "fieldNamePattern";

	/**
	 * Keys shared by the top level and the nested structures; DECIMAL_SEPARATOR,
	 * GROUPING_SEPARATOR and GROUPING_USED appear both as top-level entries and inside each
	 * inputFormats entry.
	 */
	public static final String FORMATS= "formats";
	public static final String STORAGE= "storage";
	public static final String FIELD_NAME= "fieldName";
	public static final String INPUT_FORMATS= "inputFormats";
	public static final String TIME_ZONE= "timeZone";
	public static final String TIMESTAMP_FORMAT= "timestampFormat";
	public static final String TIME_FORMAT= "timeFormat";
	public static final String DATE_FORMAT= "dateFormat";
	public static final String DEFAULT_FORMATS= "defaultFormats";
	public static final String GROUPING_USED= "groupingUsed";
	public static final String GROUPING_SEPARATOR= "groupingSeparator";
	public static final String DECIMAL_SEPARATOR= "decimalSeparator";
	public static final String TRIM_WHITESPACE= "trimWhitespace";
	public static final String LOCALE= "locale";
	public static final String BYPASS_DATA_MODEL= "bypassDataModel";


	/**
	 * The component id and the module id return the same string.
	 */
	@Override
	public String getComponentId() {
		return "dataModelBuilder";
	}
	
	@Override
	public String getModuleId() {
		return "dataModelBuilder";
	}

	@Override
	public String getDescription() {
		return "Build Data model component";
	}
	@Override
	public String getVendor() {
		return "IBM";
	}
	@Override
	public String getCopyright() {
		return "Copyright IBM Corp. 2012";
	}
	@Override
	public String getVersion() {
		return "0.0.1";
	}
	
	/**
	 * Builds a new list on each call, so the caller gets its own Parameters instance.
	 */
	@Override
	public Parameters getSupportedParameters() {
		List<Parameter> params= new ArrayList<Parameter>();
		
		params.add(new ExpectParam(
				LOCALE,
				new ExpectStringParam(),
				true));

		// Unlike the other string settings, trimming is declared with the argument "none".
		params.add(new ExpectParam(
				TRIM_WHITESPACE,
				new ExpectStringParam("none"),
				true));

		params.add(new ExpectParam(
				DECIMAL_SEPARATOR,
				new ExpectStringParam(),
				true));

		params.add(new ExpectParam(
				GROUPING_SEPARATOR,
				new ExpectStringParam(),
				true));

		params.add(new ExpectParam(
				GROUPING_SEPARATOR,
				new ExpectStringParam(),
				true));

		// Boolean settings here are declared with ExpectBoolParam(false).
		params.add(new ExpectParam(
				GROUPING_USED,
				new ExpectBoolParam(false),
				true));

		// A single structure of three format strings plus a time zone declared with "UTC".
		params.add(new ExpectParam(DEFAULT_FORMATS,
			new ExpectStructParam(new Parameter[] {
				new ExpectParam(DATE_FORMAT, new ExpectStringParam(), true),
				new ExpectParam(TIME_FORMAT, new ExpectStringParam(), true),
				new ExpectParam(TIMESTAMP_FORMAT, new ExpectStringParam(), true),
				new ExpectParam(TIME_ZONE, new ExpectStringParam("UTC"), true)
			}),
			true));
				
		// A list of structures, one per field, keyed by FIELD_NAME; FORMATS inside each entry is
		// itself a list of strings, so one field can carry several patterns.
		params.add(new ExpectParam(INPUT_FORMATS,
			new ExpectListParam(new ExpectStructParam(new Parameter[] { 
				new ExpectParam(FIELD_NAME, new ExpectStringParam(), true), 
				new ExpectParam(STORAGE, new ExpectStringParam(), true),
				new ExpectParam(FORMATS, new ExpectListParam(new ExpectStringParam()), true),
				new ExpectParam(DECIMAL_SEPARATOR, new ExpectStringParam(), true),
				new ExpectParam(GROUPING_SEPARATOR, new ExpectStringParam(), true),
				new ExpectParam(GROUPING_USED, new ExpectBoolParam(false),true),
			})),
			true));
				
		params.add(new ExpectParam(
				FIELD_NAME_PATTERN,
				new ExpectStringParam(),
				true));
				
		params.add(new ExpectParam(
				HANDLE_DATETIME,
				new ExpectBoolParam(false),
				true));
				
		params.add(new ExpectParam(
				NORMALIZE_DATA_MODEL,
				new ExpectBoolParam(false),
				true));
		
		params.add(new ExpectParam(
				BYPASS_DATA_MODEL,
				new ExpectBoolParam(false),
				true));

		// Wraps the collected list in the Parameters object the framework reads.
		return new Parameters(params);
	}

}
