package com.qualara.output.vis.charting.nativeImpl.util;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.output.vis.charting.nativeImpl.copyright.Copyright;

@Copyright
public class MapStatJSONUtil {

	private static final String STATJSON_DATA = "data";
	private static final String STATJSON_TEMPLATE = "template";
	private static final String STATJSON_DATADRIVER = "dataDriver";
	private static final String STATJSON_PARAMETERS = "parameters";
	private static final String STATJSON_ACTIONS = "actions";

	private static final String EXTENSION_ID = "id";
	private static final String EXTENSION_PARAM = "param";
	private static final String EXTENSION_TARGET = "target";
	private static final String EXTENSION_EXTERNAL_SOURCE = "externalSource";
	private static final String EXTENSION_CLAZZ = "clazz";
	private static final String EXTENSION_PARAM_TYPE = "type";
	private static final String EXTENSION_PARAM_VALUE = "value";

	private static final String TEMPLATE_MAP = "polygonPlot";
	private static final String TEMPLATE_DRIVER = "mappreview.GeoJSONMap";
	private static final String TEMPLATE_DATASOURCE = "dataSource";

	private static final String GEO_CONFIG_NAME = "name";
	private static final String GEO_CONFIG_SHAPE = "shape";

	public static enum GeoJSONShapeType{
		point, polygon;
	}

	/**
	 * Generate the minimal stat.json which is used to render a map preview image by the GeoJSONDataDeriver.
	 *
	 * @param geoMaps the name list of GCDS maps
	 * @return the StatJSON specification
	 *
	 */
	public static JSONObject generateMapStatJSON(String[] geoMaps){
		// Every plain map name defaults to polygon; pass a config array to the other overload to
		// get points.
		JSONArray geoMapConfigs = new JSONArray();
		for(String geoMap : geoMaps){
			JSONObject config = new JSONObject();
			config.put(GEO_CONFIG_NAME, geoMap);
			config.put(GEO_CONFIG_SHAPE, GeoJSONShapeType.polygon.name());
			geoMapConfigs.add(config);
		}

		JSONObject statJSON = generateMapStatJSON(geoMapConfigs);
		return statJSON;
	}

	/**
	 * Generate the minimal stat.json which is used to render a map preview image by the GeoJSONDataDeriver.
	 *
	 * @param geoMaps the array of GCDS file configuration
	 * @return the StatJSON specification
	 *
	 */
	public static JSONObject generateMapStatJSON(JSONArray geoMaps){
		JSONObject statJSON = new JSONObject();
		JSONArray statJSONParameter = createStatJSONParameter(geoMaps);

		// "data" and "actions" stay empty because the parameter exts add the GCDS data sources
		// when the spec is read.
		statJSON.put(STATJSON_DATA, new JSONArray());
		statJSON.put(STATJSON_TEMPLATE, TEMPLATE_MAP);
		statJSON.put(STATJSON_DATADRIVER, TEMPLATE_DRIVER);
		statJSON.put(STATJSON_PARAMETERS, statJSONParameter);
		statJSON.put(STATJSON_ACTIONS, new JSONArray());

		return statJSON;
	}

	/**
	 * Create the array of Parameter Exts, which tell the GeoJSONDataDeriver to load Geojson Map from GCDS file
	 * and then render into an image.
	 *
	 * @param geoMaps the array of GCDS file configuration
	 * @return  Parameter Exts
	 *
	 */
	private static JSONArray createStatJSONParameter(JSONArray geoMaps){
		JSONArray parameters = new JSONArray();
		// Each map adds two entries in order, its data source then its element, so n maps give 2n
		// + 1 parameters including the trailing projection.
		for(int i = 0; i < geoMaps.size(); i++){
			JSONObject gcdsMap = (JSONObject)geoMaps.get(i);

			String name = (String)gcdsMap.get(GEO_CONFIG_NAME);
			// Throws IllegalArgumentException when "shape" is not exactly "point" or "polygon",
			// and NullPointerException when it is absent.
			GeoJSONShapeType shapeType = GeoJSONShapeType.valueOf((String)gcdsMap.get(GEO_CONFIG_SHAPE));

			// create AddArgumentDataExt item
			JSONObject addArgumentDataExt = createExt4AddingArgumentData(i, name);
			// create AddElementExt item
			JSONObject addElementExt = createExt4AddingElement(i, name, shapeType);

			parameters.add(addArgumentDataExt);
			parameters.add(addElementExt);
		}

		// Added once after all maps, so the projection override applies to the whole chart rather
		// than to each map.
		parameters.add(createExt4TransformProjection());

		return parameters;
	}

	private static Object createExt4TransformProjection() {
		JSONObject ext = new JSONObject();
		JSONObject extParam = new JSONObject();
		extParam.put(EXTENSION_PARAM_TYPE, "string");
		extParam.put(EXTENSION_PARAM_VALUE, "simple");

		ext.put(EXTENSION_ID, "mapProjection");
		// Sets the first transform's projection name to "simple"; this path assumes the
		// "polygonPlot" template has that transform.
		ext.put(EXTENSION_TARGET, "/grammar[0]/coordinates/transforms[0]/projectionParameters/name");
		ext.put(EXTENSION_CLAZZ, "TemplateParameterExt");
		ext.put(EXTENSION_PARAM, extParam);
		return ext;
	}

	private static JSONObject createExt4AddingElement(int i, String gcdsMap, GeoJSONShapeType shapeType) {
		JSONObject ext = new JSONObject();
		JSONObject extParam = new JSONObject();
		// Index i ties this element to the data source built for the same map, e.g. map 2 reads
		// "dataSource2".
		extParam.put("data", TEMPLATE_DATASOURCE + i);
		extParam.put("type", shapeType.name());
		// Only polygons carry "at" = 0, so polygon elements go at the front of the element list
		// while point elements get no position.
		if(shapeType == GeoJSONShapeType.polygon)
			extParam.put("at", 0);

		ext.put(EXTENSION_TARGET, "/grammar[0]/elements");
		ext.put(EXTENSION_ID, "GCDSPolygon" + i);
		ext.put(EXTENSION_CLAZZ, "AddElementExt");
		ext.put(EXTENSION_PARAM, extParam);
		return ext;
	}

	private static JSONObject createExt4AddingArgumentData(int i, String gcdsMap) {
		JSONObject ext = new JSONObject();
		JSONObject extParam = new JSONObject();
		extParam.put("dataFrom", "GCDS");
		ext.put(EXTENSION_TARGET, "/data");
		// This id is the same "dataSource" + i that the element ext for map i puts in its "data",
		// which is how the element finds its data; both must change together.
		ext.put(EXTENSION_ID, TEMPLATE_DATASOURCE + i);
		ext.put(EXTENSION_CLAZZ, "AddArgumentDataExt");
		ext.put(EXTENSION_EXTERNAL_SOURCE, gcdsMap);
		ext.put(EXTENSION_PARAM, extParam);
		return ext;
	}

}
