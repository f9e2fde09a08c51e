/*
 * Lists the XML schemas, plus one DTD, that the client knows, each with a file name, a target
 * namespace and a full location. getName gives the bare file name, and getNamespace gives the
 * namespace URI. getLocation joins the namespace and the location into the namespace-then-location
 * pair form that the XML Schema instance schemaLocation attribute uses. The values are fixed
 * constants set in the constructor and are never changed.
 */
package com.qualara.java_client.core.xml;

public enum SchemaType {

  /**
   * Holds nothing in any of its three parts, yet getLocation still returns the one separating
   * space, so that result is never empty.
   */
  SCHEMA_NONE("", "", ""),
  /**
   * Has no file name; its namespace and its location are the same URI, the XML Schema instance
   * namespace.
   */
  SCHEMA_XMLSCHEMA_INSTANCE("", "http://www.w3.org/2001/XMLSchema-instance",
                            "http://www.w3.org/2001/XMLSchema-instance"),
  /**
   * The four chart-template constants share one namespace and differ only in file name, so a
   * namespace alone cannot pick one of them; each location is the shared base path plus its own
   * name.
   */
  SCHEMA_CHART_TEMPLATE_V1("vizml-template-1.0.xsd", "http://xml.qualara.com/spss/visualization",
                           "http://xml.qualara.com/spss/visualization/" + "vizml-template-1.0.xsd"),
  SCHEMA_CHART_TEMPLATE_V2("vizml-template-2.0.xsd", "http://xml.qualara.com/spss/visualization",
                           "http://xml.qualara.com/spss/visualization/" + "vizml-template-2.0.xsd"),
  SCHEMA_CHART_TEMPLATE_V3("vizml-template-3.0.xsd", "http://xml.qualara.com/spss/visualization",
                           "http://xml.qualara.com/spss/visualization/" + "vizml-template-3.0.xsd"),
  SCHEMA_CHART_TEMPLATE_V31("vizml-template-3.1.xsd", "http://xml.qualara.com/spss/visualization",
                            "http://xml.qualara.com/spss/visualization/" + "vizml-template-3.1.xsd"),

  /**
   * A DTD kept in the same table as the schemas; its location likewise ends with its name.
   */
  DTD_COMPLEX_SAMPLES_V1("spss-complex-samples-1.0.dtd", "http://xml.qualara.com/spss/complex-samples",
                   "http://xml.qualara.com/spss/complex-samples/" + "spss-complex-samples-1.0.dtd"),

  /**
   * For the viewer constants the namespace ends in a segment of its own, such as viewer-graph
   * here, while the location sits directly under the viewer path, so the location is not the
   * namespace plus the name.
   */
  SCHEMA_VIEWER_GRAPH_V1("viewer-graph-1.0.xsd", "http://xml.qualara.com/spss/viewer/viewer-graph",
                         "http://xml.qualara.com/spss/viewer/" + "viewer-graph-1.0.xsd"),
  SCHEMA_VIEWER_STYLE_V1("viewer-style-1.0.xsd", "http://xml.qualara.com/spss/viewer/viewer-style",
                         "http://xml.qualara.com/spss/viewer/" + "viewer-style-1.0.xsd"),
  SCHEMA_VIEWER_TABLE_V1("viewer-table-1.1.xsd", "http://xml.qualara.com/spss/viewer/viewer-table",
                         "http://xml.qualara.com/spss/viewer/" + "viewer-table-1.1.xsd"),
  SCHEMA_VIEWER_TABLE_LOOK_V1("table-looks-1.0.xsd", "http://xml.qualara.com/spss/viewer/table-looks",
                              "http://xml.qualara.com/spss/viewer/" + "table-looks-1.0.xsd"),
  SCHEMA_VIEWER_TEXT_V1("viewer-text-1.0.xsd", "http://xml.qualara.com/spss/viewer/viewer-text",
                        "http://xml.qualara.com/spss/viewer/" + "viewer-text-1.0.xsd"),
  SCHEMA_VIEWER_TREE_V1("viewer-tree-1.2.xsd", "http://xml.qualara.com/spss/viewer/viewer-tree",
                        "http://xml.qualara.com/spss/viewer/" + "viewer-tree-1.2.xsd"),

  /**
   * The two table-cell constants share a namespace and are told apart only by file name, like the
   * chart templates.
   */
  SCHEMA_TABLE_CELL_V1("vizml-2.4.xsd", "http://xml.qualara.com/visualization",
                 "http://xml.qualara.com/visualization/" + "vizml-2.4.xsd"),
  SCHEMA_TABLE_CELL_V2("vizml-2.5.xsd", "http://xml.qualara.com/visualization",
                 "http://xml.qualara.com/visualization/" + "vizml-2.5.xsd"),

  SCHEMA_VIEWER_TREEMODEL_V1("viewer-treemodel-1.0.xsd", "http://xml.qualara.com/spss/viewer/viewer-treemodel",
                 "http://xml.qualara.com/spss/viewer/" + "viewer-treemodel-1.0.xsd"),

  SCHEMA_VIEWER_MODEL_V1("viewer-model-1.0.xsd", "http://xml.qualara.com/spss/viewer/viewer-model",
                 "http://xml.qualara.com/spss/viewer/" + "viewer-model-1.0.xsd"),

  SCHEMA_OUTPUT_APPEARANCE("viewer-appearance-1.0.xsd", "http://xml.qualara.com/spss/viewer/viewer-appearance",
          "http://xml.qualara.com/spss/viewer/" + "viewer-appearance-1.0.xsd"),

  SCHEMA_OUTPUT_PAGESETUP("viewer-pagesetup-1.0.xsd", "http://xml.qualara.com/spss/viewer/viewer-pagesetup",
          "http://xml.qualara.com/spss/viewer/" + "viewer-pagesetup-1.0.xsd"),

  /**
   * The two production constants also share one namespace and base path, differing only in file
   * name.
   */
  SCHEMA_PRODUCTION_JOB_V1("production-1.0.xsd", "http://xml.qualara.com/spss/production",
          "http://xml.qualara.com/spss/production/" + "production-1.0.xsd"),

  SCHEMA_PRODUCTION_JOB_V2("production-1.1.xsd", "http://xml.qualara.com/spss/production",
          "http://xml.qualara.com/spss/production/" + "production-1.1.xsd"),

  SCHEMA_OUTPUT_EXPORT_V1("output-export-1.0.xsd", "http://xml.qualara.com/spss/output-export",
          "http://xml.qualara.com/spss/output-export/" + "output-export-1.0.xsd");


  /** Schema Type Name */
  private final String mName;
  /**
   * Namespace URI; the first half of the pair that getLocation returns.
   */
  private final String mNamespace;
  /**
   * Full location of the file, which ends with mName in every constant except the schema-instance
   * one.
   */
  private final String mLocation;
  
  /**
   * Stores the three strings as given; enum constructors run once per constant at class load.
   */
  private SchemaType(String name, String namespace, String location) {
    this.mName = name;
    this.mNamespace = namespace;
    this.mLocation = location;
  }

  public String getName() {
    return this.mName;
  }

  public String getNamespace() {
    return this.mNamespace;
  }

  /**
   * Gets the schemaLocation mapping: the namespace, a space, then the location.
   */
  public String getLocation() {
    // For SCHEMA_PRODUCTION_JOB_V2 this yields the production namespace, one space, then the
    // location ending in production-1.1.xsd.
    StringBuilder b = new StringBuilder(mNamespace);
    b.append(' ');
    b.append(mLocation);
    return b.toString();
  }
}
