/*
 * Element names, attribute names and fixed attribute values of the STEM plan XML, shared as
 * constants so that the reader and other code match the same spellings. All DOM lookups that use
 * them are case-sensitive, so "WKID" and "wkid" are distinct attributes.
 */
package com.qualara.java_client.ui.dialogs.STEM;

public interface STEMPlanXMLTags {
	
	/**
	 * Read from the root element; a single trailing newline is stripped after reading.
	 */
	public static final String PLAN_TIME_STAMP = "timeStamp";
	
	/**
	 * Only the first element with this tag is read. Its projection, display and WKID attributes
	 * apply to the whole map.
	 */
	public static final String XML_ELE_GEO_CONTEXT_SOURCES 					    = "GeoContextSources";
	public static final String XML_ATT_GEO_CONTEXT_SOURCES_PROJECTION 	 			= "projection";
	public static final String XML_ATT_GEO_CONTEXT_SOURCES_WKID		 				= "WKID";
	public static final String XML_ATT_GEO_CONTEXT_SOURCES_DISPLAY					= "display";
	
	public static final String XML_ELE_GEO_CONTEXT_SOURCE							= "GeoContextSource";
	public static final String XML_ATT_GEO_CONTEXT_SOURCE_ID						= "id";
	public static final String XML_ATT_GEO_CONTEXT_SOURCE_TYPE						= "type";
	/**
	 * Values the GeoContextSource type attribute may carry. The plan handler stores the attribute
	 * as it stands without comparing it against these.
	 */
	public static final String XML_VALUE_GEO_CONTEXT_SOURCE_TYPE_UNKNOWN			= "UNKNOWN";
	public static final String XML_VALUE_GEO_CONTEXT_SOURCE_TYPE_FILE				= "FILE";
	public static final String XML_VALUE_GEO_CONTEXT_SOURCE_TYPE_SERVICE			= "SERVICE";
	public static final String XML_VALUE_GEO_CONTEXT_SOURCE_TYPE_PACKAGE			= "PACKAGE";
	public static final String XML_VALUE_GEO_CONTEXT_SOURCE_TYPE_GDB				= "GDB";
	public static final String XML_ATT_GEO_CONTEXT_SOURCE_PROJECTION				= "projection";
	public static final String XML_ATT_GEO_CONTEXT_SOURCE_FINAL_SOURCE				= "finalSource";
	public static final String XML_ATT_GEO_CONTEXT_SOURCE_LAYER						= "layer";
	/**
	 * Parsed as a double, while maxRelations is parsed as an int. Missing or malformed values
	 * become the type's MAX_VALUE.
	 */
	public static final String XML_ATT_GEO_CONTEXT_SOURCE_RADIUS					= "closeRadius";
	public static final String XML_ATT_GEO_CONTEXT_SOURCE_MAX_REL					= "maxRelations";
	public static final String XML_ATT_GEO_CONTEXT_SOURCE_DISTANCE					= "distanceMeasure";
	/**
	 * Unit codes for distanceMeasure, which is stored as read.
	 */
	public static final String XML_VALUE_GEO_CONTEXT_SOURCE_DISTANCE_ML				= "ml";
	public static final String XML_VALUE_GEO_CONTEXT_SOURCE_DISTANCE_FT				= "ft";
	public static final String XML_VALUE_GEO_CONTEXT_SOURCE_DISTANCE_KM				= "km";
	public static final String XML_VALUE_GEO_CONTEXT_SOURCE_DISTANCE_M				= "m";
	
	/**
	 * Capitalized unlike the neighbouring attribute names, so plan files must spell it this way
	 * exactly.
	 */
	public static final String XML_ATT_GEO_CONTEXT_SOURCE_PREDICATE					= "Predicate";
	public static final String XML_VAL_GEO_CONTEXT_SOURCE_PREDICATE_NONE 		= "NONE";
	public static final String XML_VAL_GEO_CONTEXT_SOURCE_PREDICATE_WITHIN 		= "WITHIN";
	public static final String XML_VAL_GEO_CONTEXT_SOURCE_PREDICATE_CLOSE 		= "CLOSE";
	public static final String XML_VAL_GEO_CONTEXT_SOURCE_PREDICATE_CONTAINS 	= "CONTAINS";
	public static final String XML_VAL_GEO_CONTEXT_SOURCE_PREDICATE_INTERSECTS 	= "INTERSECTS";
	public static final String XML_VAL_GEO_CONTEXT_SOURCE_PREDICATE_CROSS		= "CROSS";
	public static final String XML_VAL_GEO_CONTEXT_SOURCE_PREDICATE_OVERLAP 	= "OVERLAP";
	public static final String XML_VAL_GEO_CONTEXT_SOURCE_PREDICATE_TOUCH 		= "TOUCH";
	public static final String XML_VAL_GEO_CONTEXT_SOURCE_PREDICATE_EAST 		= "EAST";
	public static final String XML_VAL_GEO_CONTEXT_SOURCE_PREDICATE_WEST 		= "WEST";
	public static final String XML_VAL_GEO_CONTEXT_SOURCE_PREDICATE_SOUTH 		= "SOUTH";
	public static final String XML_VAL_GEO_CONTEXT_SOURCE_PREDICATE_NORTH 		= "NORTH";
	
	/**
	 * Looked up among all descendants of GeoContextSources. Its source attribute goes through the
	 * same zip resolution as finalSource.
	 */
	public static final String XML_ELE_NON_SPATIAL_SOURCE 							= "NonSpatialSource";
	public static final String XML_ATT_NON_SPATIAL_SOURCE_SOURCE					= "source";
	public static final String XML_ATT_NON_SPATIAL_SOURCE_ID						= "id";
	public static final String XML_ATT_NON_SPATIAL_SOURCE_MAP_ID					= "mapId";
	
	public static final String XML_ATT_NON_SPATIAL_ROLE								= "role";
	/**
	 * CONTEXT marks a context source and EVENTDENSITY an event source; SCORE sources are skipped
	 * during parsing.
	 */
	public static final String XML_VAL_NON_SPATIAL_ROLE_CONTEXT						= "CONTEXT";
	public static final String XML_VAL_NON_SPATIAL_ROLE_EVENT						= "EVENTDENSITY";
	public static final String XML_VAL_NON_SPATIAL_ROLE_SCORE						= "SCORE";
	
	/**
	 * Containers holding Field elements; each is read only when it occurs exactly once in a
	 * source.
	 */
	public static final String XML_ELE_MAP_KEYS										= "MapKeys";
	public static final String XML_ELE_DATA_KEYS									= "DataKeys";
	public static final String XML_ELE_DATA_TO_MAP									= "DataToMap";
	
	/**
	 * Child elements of DataToMap, each expected to hold exactly one Array.
	 */
	public static final String XML_ELE_DATA_TO_MAP_DATA_VALUE						= "DataValue";
	public static final String XML_ELE_DATA_TO_MAP_MAP_VALUE						= "MapValue";
	
	/**
	 * Requires exactly one XField and one YField when present; ZField is optional.
	 */
	public static final String XML_ELE_COORDINATES									= "CoordinatesSource";
	public static final String XML_ELE_XFIELD										= "XField";
	public static final String XML_ELE_YFIELD										= "YField";
	public static final String XML_ELE_ZFIELD										= "ZField";

	
	public static final String XML_ATT_COORDINATES_COORDSYSTEM 						= "CoordSystem";
	/**
	 * Lowercase here and used inside GeoContextSource and CoordinatesSource elements, unlike the
	 * uppercase WKID attribute on GeoContextSources.
	 */
	public static final String XML_ATT_COORDINATES_WKID								= "wkid";
	public static final String XML_ATT_COORDINATES_PROJECTION						= "projection";
	
	/**
	 * Fixed values for the CoordSystem attribute.
	 */
	public static final String XML_VAL_COORDSYSTEM_GEO								= "GEOGRAPHIC";
	public static final String XML_VAL_COORDSYSTEM_CART								= "CARTESIAN";
	public static final String XML_VAL_COORDSYSTEM_WKID								= "WKID";
	public static final String XML_VAL_COORDSYSTEM_PROJ								= "PROJECTION";	
	public static final String XML_ATT_COORDSYSTEM_PROJNAME 						= "projName";
	
	public static final String XML_VAL_DATATYPE_UNKNOWN								= "Unknown";
	public static final String XML_VAL_DATATYPE_FILE								= "File";
	public static final String XML_VAL_DATATYPE_DATASET								= "Dataset";
	/**
	 * A source of this type whose source equals its mapId is read from the map's .dbf table.
	 */
	public static final String XML_VAL_DATATYPE_MAP									= "Map";
	
	public static final String XML_ELE_ARRAY											= "Array";
	public static final String XML_ATT_ARRAY_TYPE										= "type";
	/**
	 * int and real arrays are space separated. Any other type, including string, is split on
	 * double quotes.
	 */
	public static final String XML_VAL_ARRAY_TYPE_INT									= "int";
	public static final String XML_VAL_ARRAY_TYPE_REAL									= "real";
	public static final String XML_VAL_ARRAY_TYPE_STRING								= "string";
	
	public static final String XML_ELE_FIELD											= "Field";
	public static final String XML_ATT_FIELD_NAME										= "name";
	
	/**
	 * Tags of a data model document; STEMPlanHandler reads none of them. The Field and name
	 * spellings equal XML_ELE_FIELD and XML_ATT_FIELD_NAME.
	 */
	public static final String XML_ELE_DATA_MODEL_ROOT = "DataModel";
	public static final String XML_ELE_DATA_MODEL_FIELDS = "Fields";
	public static final String XML_ELE_DATA_MODEL_FIELD = "Field";
	public static final String XML_ATT_DATA_MODEL_FIELD_NAME = "name";
	public static final String XML_ATT_DATA_MODEL_FIELD_MLEVEL = "measure";
	public static final String XML_VAL_DATA_MODEL_FIELD_MLEVEL_SCALE = "continuous";
	public static final String XML_VAL_DATA_MODEL_FIELD_MLEVEL_DISCRETE = "discrete";
	public static final String XML_ATT_DATA_MODEL_FIELD_TYPE = "storage";
	public static final String XML_ATT_DATA_MODEL_FIELD_STRUC = "structure";
	
	/**
	 * Describes a geometry field: its shape type, coordinates, spatial reference by WKID, name or
	 * WKT, and whether it is projected.
	 */
	public static final String XML_ELE_DATA_MODEL_GEO = "Geo";
	public static final String XML_ATT_DATA_MODEL_GEO_TYPE = "type";
	public static final String XML_ATT_DATA_MODEL_GEO_COORDINATE = "coordinates";
	public static final String XML_ATT_DATA_MODEL_GEO_WKID = "wkid";
	public static final String XML_ATT_DATA_MODEL_GEO_CSNAME = "csname";
	public static final String XML_ATT_DATA_MODEL_GEO_PROJECTED = "isProjected";
	public static final String XML_ATT_DATA_MODEL_GEO_WKT = "wkt";
	public static final String XML_VAL_DATA_MODEL_FIELD_TYPE_POINT = "Point";
	public static final String XML_VAL_DATA_MODEL_FIELD_TYPE_MULTI_POINT = "MultiPoint";
	public static final String XML_VAL_DATA_MODEL_FIELD_TYPE_LINE = "LineString";
	public static final String XML_VAL_DATA_MODEL_FIELD_TYPE_MULTI_LINE = "MultiLineString";
	public static final String XML_VAL_DATA_MODEL_FIELD_TYPE_POLYGON = "Polygon";
	public static final String XML_VAL_DATA_MODEL_FIELD_TYPE_MULTI_POLYGON = "MultiPolygon";
}
