package com.qualara.ac.output.common.data;

import java.util.List;

/**
 * The geometry of a GeoJSON feature: its type and its positions, given as a list of position
 * lists (the rings of polygons, the lines of line strings; a point or points take the first).
 */
public class GeometryDesc {
	public enum GeoType {
		Point, MultiPoint, LineString, MultiLineString, Polygon, MultiPolygon
	}

	private final GeoType type;

	private final List<List<CoordinatesDesc>> coordinates;

	public GeometryDesc(GeoType type, List<List<CoordinatesDesc>> coordinates) {
		this.type = type;
		this.coordinates = coordinates;
	}

	public GeoType getType() {
		return type;
	}

	public List<List<CoordinatesDesc>> getCoordinates() {
		return coordinates;
	}

	private static String positions(List<CoordinatesDesc> list) {
		StringBuilder sb = new StringBuilder("[");
		for (int i = 0; i < list.size(); i++) {
			sb.append(i > 0 ? ", " : "").append(list.get(i).generateGeoJSON());
		}
		return sb.append("]").toString();
	}

	/** The geometry member of a GeoJSON feature: "geometry": {"type": .., "coordinates": ..}. */
	public String generateGeoJSON() {
		String coords;
		switch (type) {
		case Point:
			// A Point uses only the first position of the first list; an empty list throws
			// IndexOutOfBoundsException.
			coords = coordinates.get(0).get(0).generateGeoJSON();
			break;
		case MultiPoint:
		case LineString:
			// MultiPoint and LineString take the first list whole; any further lists are ignored.
			coords = positions(coordinates.get(0));
			break;
		// Polygon and MultiLineString write each list as one ring or line, e.g. two lists for a
		// Polygon give [[..], [..]]: in GeoJSON the first is the outer ring and the second a hole.
		default:
			StringBuilder sb = new StringBuilder("[");
			for (int i = 0; i < coordinates.size(); i++) {
				String ring = positions(coordinates.get(i));
				// a multi polygon's polygons each have the one ring
				sb.append(i > 0 ? ", " : "").append(type == GeoType.MultiPolygon ? "[" + ring + "]" : ring);
			}
			coords = sb.append("]").toString();
		}
		// Only the member is returned, without enclosing braces, so the caller puts it inside a
		// feature object.
		return "\"geometry\": {\"type\": \"" + type + "\", \"coordinates\": " + coords + "}";
	}
}
