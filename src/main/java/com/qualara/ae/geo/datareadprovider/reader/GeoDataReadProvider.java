/*
 * Turns a read request into the location list and the "dataread" component code for geospatial
 * sources. getLocations and buildLoc both build locations through fromAttributes.
 * createComponentCode calls getLocations and then turns each location into one input entry naming
 * its parser class and parser config.
 */
package com.qualara.ae.geo.datareadprovider.reader;

import com.qualara.ae.aslcodegen.ComponentCode;
import com.qualara.ae.aslcodegen.InputDataComponent;
import com.qualara.ae.iodata.IODataService;
import com.qualara.ae.iodatadef.parser.Parser;
import com.qualara.ae.orchestrator.reader.DataReadProvider;
import com.qualara.ae.orchestrator.reader.ReadData;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.ListParamValue;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.datamodel.DataModel;
import com.qualara.utilities.services.ServiceRegistrar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Reads geospatial data sources: a map service (read by the ESRI data parser) or a shape file
 * (read by the shape file parser). The data source names its origin in "geo.location", and may
 * give "geo.type" ("mapservice" or "shapefile", else guessed from the origin) and "geo.layer".
 * The read is one "dataread" component whose input entry carries the parser and its settings.
 */
public class GeoDataReadProvider implements DataReadProvider {
	/**
	 * Names under which the parsers are looked up in IODataService; the class name of the parser
	 * found is what goes into the component.
	 */
	static final String MAP_SERVICE_PARSER = "esridata_parser";
	static final String SHAPE_FILE_PARSER = "shapefile_parser";

	public List<LocInfo> getLocations(ReadData readData) {
		List<LocInfo> result = new ArrayList<LocInfo>();
		for (LocInfo l : readData.getInputLocations()) {
			if (l instanceof GeoLocInfo) {
				result.add(l);
			}
		}
		// An attribute based location is built only when the request has no GeoLocInfo input
		// locations and names a "geo.location".
		if (result.isEmpty() && readData.getAttributes() != null && readData.getAttributes().get("geo.location") != null) {
			result.add(fromAttributes(readData.getAttributes()).withUser(readData.getUser()));
		}
		return result;
	}

	/** The parsers give the data model of what they read. */
	public DataModel getOutputDataModel(ReadData readData) {
		// Null means this provider gives no output model of its own.
		return null;
	}

	public ComponentCode createComponentCode(ReadData readData) {
		List<LocInfo> locations = getLocations(readData);
		List<ParamValue> inputs = new ArrayList<ParamValue>();
		for (LocInfo l : locations) {
			// The cast holds because getLocations adds only GeoLocInfo instances.
			GeoLocInfo g = (GeoLocInfo) l;
			List<Parameter> config = new ArrayList<Parameter>();
			config.add(Parameter.makeStringParam("sourceOrigin", g.getSourceOrigion()));
			config.add(Parameter.makeStringParam("sourceType", g.getSourceType()));
			if (g.getQueryLayer() != null) {
				config.add(Parameter.makeStringParam("layer", g.getQueryLayer()));
			}
			// shapeProps is empty for a map service, so this adds entries only for shape files.
			for (Map.Entry<String, String> e : g.getShapeProps().entrySet()) {
				config.add(Parameter.makeStringParam(e.getKey(), e.getValue()));
			}
			inputs.add(new StructParamValue(Parameter.makeStringParam("location", g.getSourceOrigion()),
					Parameter.makeBoolParam("isAbsolute", true),
					new Parameter("parser", new StructParamValue(Parameter.makeStringParam("class", g.getParserClass()),
							new Parameter("config", new StructParamValue(config))))));
		}
		final Parameters params = new Parameters(new Parameter("inputData", new ListParamValue(inputs)));
		// The anonymous subclass sets the component's inherited fields in an instance initializer.
		StreamComponent component = new StreamComponent() {
			{
				componentId = "dataread";
				moduleId = "dataread";
				parameters = params;
			}
		};
		return new InputDataComponent(component, locations, readData.getDataModel());
	}

	public LocInfo buildLoc(ReadData readData, String branch, Properties dependencies) {
		Map<String, String> attributes = new HashMap<String, String>();
		if (readData.getAttributes() != null) {
			attributes.putAll(readData.getAttributes());
		}
		// Added after the request attributes, so a dependency with the same key overrides them.
		for (String key : dependencies.stringPropertyNames()) {
			attributes.put(key, dependencies.getProperty(key));
		}
		return fromAttributes(attributes).withUser(readData.getUser()).withBranch(branch);
	}

	private static GeoLocInfo fromAttributes(Map<String, String> attributes) {
		String origin = attributes.get("geo.location");
		String type = attributes.get("geo.type");
		if (type == null) {
			// Without "geo.type" the type comes from the origin: one ending in ".shp" in any case
			// is a shape file. Anything else, including a null origin, is treated as a map
			// service.
			type = origin != null && origin.toLowerCase().endsWith(".shp") ? "shapefile" : "mapservice";
		}
		// Any type other than "shapefile" in any case, including "mapservice" or an unknown value,
		// selects the map service parser.
		boolean shape = "shapefile".equalsIgnoreCase(type);
		Map<String, String> shapeProps = new HashMap<String, String>();
		if (shape && origin != null) {
			// For example "/data/roads.SHP" gives the base "/data/roads" and the paths
			// "/data/roads.shp", "/data/roads.dbf" and "/data/roads.prj". An origin without the
			// suffix is used as the base as it is.
			String base = origin.toLowerCase().endsWith(".shp") ? origin.substring(0, origin.length() - 4) : origin;
			shapeProps.put("shpPath", base + ".shp");
			shapeProps.put("dbfPath", base + ".dbf");
			shapeProps.put("prjPath", base + ".prj");
		}
		// The parser class is null when no IODataService is registered or it has no parser by that
		// name.
		return new GeoLocInfo(parserClass(shape ? SHAPE_FILE_PARSER : MAP_SERVICE_PARSER), origin, type,
				attributes.get("geo.layer"), shapeProps);
	}

	/** The class of the registered parser of that name, or null when none is registered. */
	private static String parserClass(String name) {
		IODataService io = ServiceRegistrar.get().getServiceOrNull(IODataService.class);
		Parser p = io == null ? null : io.createParser(name);
		return p == null ? null : p.getClass().getName();
	}
}
