/*
 * Enumerates the XML schemas and DTDs the client can validate against, each carrying a file name,
 * a namespace and a full location. DOMFactory treats SCHEMA_NONE as no validation; for any other
 * constant it passes getLocation() to the parser's external-schemaLocation property and hands the
 * constant to SchemaResolver, which joins getName() to the application.home system property to
 * read the schema from the local disk. The three values are fixed per constant and never change
 * after loading.
 */
package com.qualara.java_client.core.xml;

/**
 *         <b>Summary Description</b>
 *         <p>
 *         Establish schema types for validating the schema and its location.
 */
public enum SchemaType {

	/**
	 * Each constant passes, in order, the schema file name, the target namespace and the full
	 * location URI, matching the constructor's (name, namespace, location) order. Versions of one
	 * schema family share a namespace and differ only in file name and location, so choosing a
	 * constant picks both the local file and the version. SCHEMA_NONE has all three empty,
	 * SCHEMA_XMLSCHEMA_INSTANCE has no file name, and SCHEMA_SIMULATION_PLAN and SCHEMA_STEM_PLAN
	 * have a file name but an empty namespace and location.
	 */
	SCHEMA_NONE("", "", ""), SCHEMA_XMLSCHEMA_INSTANCE("", "http://www.w3.org/2001/XMLSchema-instance",
			"http://www.w3.org/2001/XMLSchema-instance"), SCHEMA_CHART_TEMPLATE_V1("vizml-template-1.0.xsd",
					"http://xml.qualara.com/spss/visualization",
					"http://xml.qualara.com/spss/visualization/vizml-template-1.0.xsd"), SCHEMA_CHART_TEMPLATE_V2(
							"vizml-template-2.0.xsd", "http://xml.qualara.com/spss/visualization",
							"http://xml.qualara.com/spss/visualization/vizml-template-2.0.xsd"), SCHEMA_CHART_TEMPLATE_V3(
									"vizml-template-3.0.xsd", "http://xml.qualara.com/spss/visualization",
									"http://xml.qualara.com/spss/visualization/vizml-template-3.0.xsd"), SCHEMA_CHART_TEMPLATE_V31(
											"vizml-template-3.1.xsd", "http://xml.qualara.com/spss/visualization",
											"http://xml.qualara.com/spss/visualization/vizml-template-3.1.xsd"), DTD_COMPLEX_SAMPLES_V1(
													"spss-complex-samples-1.0.dtd",
													"http://xml.qualara.com/spss/complex-samples",
													"http://xml.qualara.com/spss/complex-samples/spss-complex-samples-1.0.dtd"), SCHEMA_VIEWER_GRAPH_V1(
															"viewer-graph-1.0.xsd",
															"http://xml.qualara.com/spss/viewer/viewer-graph",
															"http://xml.qualara.com/spss/viewer/viewer-graph-1.0.xsd"), SCHEMA_VIEWER_STYLE_V1(
																	"viewer-style-1.0.xsd",
																	"http://xml.qualara.com/spss/viewer/viewer-style",
																	"http://xml.qualara.com/spss/viewer/viewer-style-1.0.xsd"), SCHEMA_VIEWER_TABLE_V1(
																			"viewer-table-1.1.xsd",
																			"http://xml.qualara.com/spss/viewer/viewer-table",
																			"http://xml.qualara.com/spss/viewer/viewer-table-1.1.xsd"), SCHEMA_VIEWER_TABLE_LOOK_V1(
																					"table-looks-1.0.xsd",
																					"http://xml.qualara.com/spss/viewer/table-looks",
																					"http://xml.qualara.com/spss/viewer/table-looks-1.0.xsd"), SCHEMA_VIEWER_TEXT_V1(
																							"viewer-text-1.0.xsd",
																							"http://xml.qualara.com/spss/viewer/viewer-text",
																							"http://xml.qualara.com/spss/viewer/viewer-text-1.0.xsd"), SCHEMA_VIEWER_TREE_V1(
																									"viewer-tree-1.2.xsd",
																									"http://xml.qualara.com/spss/viewer/viewer-tree",
																									"http://xml.qualara.com/spss/viewer/viewer-tree-1.2.xsd"), SCHEMA_TABLE_CELL_V1(
																											"vizml-2.4.xsd",
																											"http://xml.qualara.com/visualization",
																											"http://xml.qualara.com/visualization/vizml-2.4.xsd"), SCHEMA_TABLE_CELL_V2(
																													"vizml-2.5.xsd",
																													"http://xml.qualara.com/visualization",
																													"http://xml.qualara.com/visualization/vizml-2.5.xsd"), SCHEMA_VIEWER_TREEMODEL_V1(
																															"viewer-treemodel-1.0.xsd",
																															"http://xml.qualara.com/spss/viewer/viewer-treemodel",
																															"http://xml.qualara.com/spss/viewer/viewer-treemodel-1.0.xsd"), SCHEMA_VIEWER_MODEL_V1(
																																	"viewer-model-1.0.xsd",
																																	"http://xml.qualara.com/spss/viewer/viewer-model",
																																	"http://xml.qualara.com/spss/viewer/viewer-model-1.0.xsd"), SCHEMA_OUTPUT_APPEARANCE(
																																			"viewer-appearance-1.0.xsd",
																																			"http://xml.qualara.com/spss/viewer/viewer-appearance",
																																			"http://xml.qualara.com/spss/viewer/viewer-appearance-1.0.xsd"), SCHEMA_OUTPUT_PAGESETUP(
																																					"viewer-pagesetup-1.0.xsd",
																																					"http://xml.qualara.com/spss/viewer/viewer-pagesetup",
																																					"http://xml.qualara.com/spss/viewer/viewer-pagesetup-1.0.xsd"), SCHEMA_PRODUCTION_JOB_V1(
																																							"production-1.0.xsd",
																																							"http://xml.qualara.com/spss/production",
																																							"http://xml.qualara.com/spss/production/production-1.0.xsd"), SCHEMA_PRODUCTION_JOB_V2(
																																									"production-1.1.xsd",
																																									"http://xml.qualara.com/spss/production",
																																									"http://xml.qualara.com/spss/production/production-1.1.xsd"), SCHEMA_PRODUCTION_JOB_V3(
																																											"production-1.2.xsd",
																																											"http://xml.qualara.com/spss/production",
																																											"http://xml.qualara.com/spss/production/production-1.2.xsd"), SCHEMA_PRODUCTION_JOB_V4(
																																													"production-1.3.xsd",
																																													"http://www.ibm.com/software/analytics/spss/xml/production",
																																													"http://www.ibm.com/software/analytics/spss/xml/production/production-1.3.xsd"), SCHEMA_PRODUCTION_JOB_V5(
																																															"production-1.4.xsd",
																																															"http://www.ibm.com/software/analytics/spss/xml/production",
																																															"http://www.ibm.com/software/analytics/spss/xml/production/production-1.4.xsd"), SCHEMA_OUTPUT_EXPORT_V1(
																																																	"output-export-1.0.xsd",
																																																	"http://xml.qualara.com/spss/output-export",
																																																	"http://xml.qualara.com/spss/output-export/output-export-1.0.xsd"), SCHEMA_SIMULATION_PLAN(
																																																			"simulationplan.xsd",
																																																			"",
																																																			""), SCHEMA_STEM_PLAN(
																																																					"stemplan.xsd",
																																																					"",
																																																					"");

	/**
	 * Final and set once by the constructor; the name feeds SchemaResolver's local path, while
	 * namespace and location are only ever used together through getLocation().
	 */
	private final String mName; // File name.
	private final String mNamespace; // Namespace.
	private final String mLocation; // Schema location.

	/**
	 * Runs once per constant when the enum is loaded, so every caller sees the same three values
	 * for a given constant.
	 */
	SchemaType(String name, String namespace, String location) {
		mName = name;
		mNamespace = namespace;
		mLocation = location;
	}

	/**
	 * Return just the schema file name.
	 * 
	 * @return String
	 */
	public String getName() {
		// A bare file name with no directory; SchemaResolver prefixes the application.home
		// directory and the platform separator. It is empty for SCHEMA_NONE and
		// SCHEMA_XMLSCHEMA_INSTANCE.
		return mName;
	}

	/**
	 * Return the schema name space.
	 * 
	 * @return String
	 */
	public String getNamespace() {
		// Returned as stored; it is empty for SCHEMA_NONE, SCHEMA_SIMULATION_PLAN and
		// SCHEMA_STEM_PLAN.
		return mNamespace;
	}

	/**
	 * Return the namespace/location combo.
	 * 
	 * @return String
	 */
	public String getLocation() {
		// Builds the "namespace location" pair, separated by one space, which is the form the
		// external-schemaLocation parser property takes. A new string is built on every call. When
		// namespace and location are both empty, as for SCHEMA_NONE or SCHEMA_STEM_PLAN, the
		// result is a single space rather than an empty string.
		StringBuilder sb = new StringBuilder(mNamespace);
		sb.append(' ');
		sb.append(mLocation);

		return sb.toString();
	}
}
