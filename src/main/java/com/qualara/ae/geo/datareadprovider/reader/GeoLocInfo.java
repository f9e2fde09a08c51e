package com.qualara.ae.geo.datareadprovider.reader;

import com.qualara.ae.sharedobjectmodel.locations.LocInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The location of geospatial data: where it comes from (a map service URL or a shape file), its
 * kind, the layer to query, the parser class that reads it and the parser's shape file settings.
 * Everything is kept in the location's attributes, so it travels with the location.
 */
public class GeoLocInfo extends LocInfo {
	/**
	 * Passed to every LocInfo constructor call, so renaming or moving this class changes the name
	 * given to LocInfo.
	 */
	private static final String NAME = GeoLocInfo.class.getName();
	private static final String PARSER_CLASS = "geo.parserClass";
	private static final String SOURCE_ORIGIN = "geo.sourceOrigin";
	private static final String SOURCE_TYPE = "geo.sourceType";
	private static final String QUERY_LAYER = "geo.layer";
	/**
	 * Prefix of the shape file settings in the attributes; shpPath is stored as geo.shape.shpPath.
	 */
	private static final String SHAPE = "geo.shape.";

	public GeoLocInfo() {
		super(NAME);
	}

	public GeoLocInfo(String parserClass, String sourceOrigin, String sourceType, String queryLayer,
			Map<String, String> shapeProps) {
		super(NAME);
		put(PARSER_CLASS, parserClass);
		put(SOURCE_ORIGIN, sourceOrigin);
		put(SOURCE_TYPE, sourceType);
		put(QUERY_LAYER, queryLayer);
		if (shapeProps != null) {
			for (Map.Entry<String, String> e : shapeProps.entrySet()) {
				put(SHAPE + e.getKey(), e.getValue());
			}
		}
	}

	/**
	 * Null values are not stored, so a getter gives null both for a missing value and for a null
	 * one.
	 */
	private void put(String key, String value) {
		if (value != null) {
			attributes.put(key, value);
		}
	}

	@Override
	protected GeoLocInfo build() {
		return new GeoLocInfo();
	}

	public String getParserClass() {
		return attributes.get(PARSER_CLASS);
	}

	public String getSourceOrigion() {
		return attributes.get(SOURCE_ORIGIN);
	}

	public String getSourceType() {
		return attributes.get(SOURCE_TYPE);
	}

	public String getQueryLayer() {
		return attributes.get(QUERY_LAYER);
	}

	/** The parser's shape file settings (paths of the .shp, .dbf, .prj files, ...). */
	public Map<String, String> getShapeProps() {
		Map<String, String> props = new HashMap<String, String>();
		for (Map.Entry<String, String> e : attributes.entrySet()) {
			if (e.getKey().startsWith(SHAPE)) {
				// The prefix is stripped, so the map matches what the constructor was given, less
				// null values.
				props.put(e.getKey().substring(SHAPE.length()), e.getValue());
			}
		}
		return props;
	}

	/** Geospatial data is read whole, by one reader. */
	@Override
	public boolean isSplit() {
		return false;
	}

	@Override
	public String toString() {
		return "GeoLocInfo [sourceOrigin=" + getSourceOrigion() + ", sourceType=" + getSourceType() + ", layer="
				+ getQueryLayer() + ", parser=" + getParserClass() + ", branch=" + branch + "]";
	}
}
