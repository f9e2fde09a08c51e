/*
 * Reads layer descriptions, object ids and features from an ArcGIS-style REST map service with
 * plain HTTP GETs that answer in JSON, and turns the answers into the layer types.
 * getMapServicesClientApi wraps the context's query URL in a Bundle, whose get adds a path to the
 * trimmed base URL and rethrows I/O failures unchecked. getRecords first fetches the sorted object
 * ids and the layer's geometry type. Each next() then requests one page by listing its ids in the
 * objectIds parameter, and attributes and geometry convert every returned feature. The only state
 * is the id list and cursor each iterator holds.
 */
package com.qualara.ae.mapservices.restclient;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ae.esri.LayerData;
import com.qualara.ae.esri.LayerMetaData;
import com.qualara.ae.esri.ObjectIds;
import com.qualara.ae.esri.data.Attributes;
import com.qualara.ae.esri.data.Extent;
import com.qualara.ae.esri.data.Feature;
import com.qualara.ae.esri.data.Field;
import com.qualara.ae.esri.data.Fields;
import com.qualara.ae.esri.data.Geometry;
import com.qualara.ae.esri.data.Point;
import com.qualara.ae.esri.data.SpatialReference;
import com.qualara.ae.esri.type.EsriGeometryType;
import com.qualara.ae.mapservices.restclient.api.ApiContext;
import com.qualara.ae.mapservices.restclient.api.MapServicesClientApi;
import com.qualara.ae.mapservices.restclient.api.QueryBundleApi;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Map service client over the ArcGIS REST interface (f=json): layer description, object ids and
 * feature pages read by object id ranges. Register it with
 * ServiceRegistrar.get().registerService(EsriClientApiProvider.class, new EsriRestClient()).
 */
public class EsriRestClient implements EsriClientApiProvider {

	@Override
	public MapServicesClientApi getMapServicesClientApi(final ApiContext context) {
		// A new client object per call; the query URL is read from the context only when
		// getQueryBundleApi runs, and every such call makes a fresh Bundle.
		return new MapServicesClientApi() {
			@Override
			public QueryBundleApi getQueryBundleApi() {
				return new Bundle(context.getQueryURL());
			}
		};
	}

	/**
	 * A non-success HTTP status makes getInputStream throw IOException; an answer that parses but
	 * carries an "error" object is also thrown as IOException with that object's message;
	 * disconnect runs on every path.
	 */
	static JSONObject getJson(String url) throws IOException {
		HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
		try (InputStream in = con.getInputStream()) {
			JSONObject o = JSONObject.parse(in);
			if (o.get("error") instanceof Map) {
				throw new IOException(String.valueOf(((Map<?, ?>) o.get("error")).get("message")));
			}
			return o;
		} finally {
			con.disconnect();
		}
	}

	/**
	 * Gives null for anything that is not a number, a missing key included, so absent coordinates
	 * or extent bounds stay null rather than 0.
	 */
	static Double num(Object o) {
		return o instanceof Number ? Double.valueOf(((Number) o).doubleValue()) : null;
	}

	/**
	 * intValue truncates fractions and wraps values outside the int range.
	 */
	static Integer integer(Object o) {
		return o instanceof Number ? Integer.valueOf(((Number) o).intValue()) : null;
	}

	static class Bundle implements QueryBundleApi {
		private final String base;

		Bundle(String url) {
			base = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
		}

		private JSONObject get(String path) {
			try {
				return getJson(base + path);
			} catch (IOException e) {
				// Unchecked because the QueryBundleApi methods and Iterator.next declare no
				// checked exceptions.
				throw new IllegalStateException(e.getLocalizedMessage(), e);
			}
		}

		@Override
		public LayerMetaData getLayerMetaData(int layer) {
			JSONObject o = get("/" + layer + "?f=json");
			Fields fields = new Fields();
			JSONArray fa = (JSONArray) o.get("fields");
			if (fa != null) {
				for (Object f : fa) {
					Map<?, ?> m = (Map<?, ?>) f;
					fields.add(new Field((String) m.get("name"), (String) m.get("alias"), (String) m.get("type")));
				}
			}
			Extent extent = null;
			Map<?, ?> e = (Map<?, ?>) o.get("extent");
			if (e != null) {
				Map<?, ?> sr = (Map<?, ?>) e.get("spatialReference");
				// A missing spatialReference gives an all-null SpatialReference, so an extent
				// always has one.
				SpatialReference ref = sr == null ? new SpatialReference(null, null, null)
						: new SpatialReference(integer(sr.get("wkid")), integer(sr.get("latestWkid")), (String) sr.get("wkt"));
				extent = new Extent(num(e.get("xmin")), num(e.get("ymin")), num(e.get("xmax")), num(e.get("ymax")), ref);
			}
			String gt = (String) o.get("geometryType");
			// valueOf throws IllegalArgumentException for a geometry type name that is no constant
			// of the enum; a missing type gives null.
			return new LayerMetaData(fields, gt == null ? null : EsriGeometryType.valueOf(gt), extent, (String) o.get("displayField"));
		}

		@Override
		public ObjectIds getObjectIds(int layer) {
			// where=1%3D1 is the URL-encoded "1=1", which matches every feature; returnIdsOnly
			// asks for the id list alone.
			JSONObject o = get("/" + layer + "/query?where=1%3D1&returnIdsOnly=true&f=json");
			List<Long> ids = new ArrayList<Long>();
			JSONArray a = (JSONArray) o.get("objectIds");
			if (a != null) {
				for (Object id : a) {
					ids.add(((Number) id).longValue());
				}
			}
			// Sorted so the pages of getRecords walk the ids in ascending order.
			java.util.Collections.sort(ids);
			return new ObjectIds((String) o.get("objectIdFieldName"), ids);
		}

		@Override
		public Iterator<LayerData> getRecords(final int layer, final int pageSize) {
			// Both requests run once, when getRecords is called; ids that appear on the server
			// afterwards are not paged.
			final ObjectIds ids = getObjectIds(layer);
			final EsriGeometryType type = getLayerMetaData(layer).getGeometryType();
			return new Iterator<LayerData>() {
				private int next = 0;

				@Override
				public boolean hasNext() {
					return next < ids.getObjectIds().size();
				}

				@Override
				public LayerData next() {
					if (!hasNext()) throw new NoSuchElementException();
					// With 250 ids and pageSize 100 the pages are [0,100), [100,200) and
					// [200,250); next then reaches 250 and hasNext turns false.
					List<Long> page = ids.getObjectIds().subList(next, Math.min(next + pageSize, ids.getObjectIds().size()));
					next += page.size();
					StringBuilder in = new StringBuilder();
					// Joins the page's ids with commas, e.g. 3, 7, 9 gives "3,7,9".
					for (Long id : page) in.append(in.length() == 0 ? "" : ",").append(id);
					JSONObject o = get("/" + layer + "/query?objectIds=" + in + "&outFields=*&returnGeometry=true&f=json");
					List<Feature> features = new ArrayList<Feature>();
					JSONArray fa = (JSONArray) o.get("features");
					if (fa != null) {
						for (Object f : fa) {
							Map<?, ?> m = (Map<?, ?>) f;
							features.add(new Feature(attributes((Map<?, ?>) m.get("attributes")), geometry((Map<?, ?>) m.get("geometry"), type)));
						}
					}
					// Every page carries the layer's geometry type taken from the metadata, not a
					// type read per feature.
					return new LayerData(type, features);
				}

				@Override
				public void remove() {
					throw new UnsupportedOperationException();
				}
			};
		}
	}

	/** Whole numbers that fit an int are given as Integer, other numbers as Double. */
	static Attributes attributes(Map<?, ?> m) {
		Attributes a = new Attributes();
		if (m != null) {
			for (Map.Entry<?, ?> e : m.entrySet()) {
				Object v = e.getValue();
				// Long 5 becomes Integer 5, Long 2^40 becomes Double, any other non-Integer number
				// (e.g. 1.5) becomes Double; strings, booleans and nulls are kept as they are.
				if (v instanceof Long && (Long) v == ((Long) v).intValue()) v = Integer.valueOf(((Long) v).intValue());
				else if (v instanceof Number && !(v instanceof Integer)) v = Double.valueOf(((Number) v).doubleValue());
				a.setValue(String.valueOf(e.getKey()), v);
			}
		}
		return a;
	}

	/**
	 * A point holds its point, a multipoint one part of points, a line one part of points per
	 * path, a polyline or polygon one part per path or ring, each holding that path of points.
	 */
	static Geometry geometry(Map<?, ?> g, EsriGeometryType type) {
		Geometry geo = new Geometry();
		// A feature without geometry gets an empty Geometry, never null.
		if (g == null) return geo;
		// The keys are tried in order x, points, rings, paths; the first one present decides the
		// shape, whatever the layer type says.
		if (g.get("x") != null) {
			geo.addPoint(new Point(num(g.get("x")), num(g.get("y"))));
			return geo;
		}
		if (g.get("points") != null) {
			geo.addPart(points((List<?>) g.get("points")));
			return geo;
		}
		// When both keys are present, rings win over paths.
		List<?> parts = (List<?>) (g.get("rings") != null ? g.get("rings") : g.get("paths"));
		if (parts != null) {
			for (Object p : parts) {
				// The layer type only decides the nesting: for esriGeometryLine the path's points
				// are the part itself, otherwise an extra Geometry holds them as its one part.
				geo.addPart(type == EsriGeometryType.esriGeometryLine ? points((List<?>) p) : new Geometry().addPart(points((List<?>) p)));
			}
		}
		return geo;
	}

	private static Geometry points(List<?> coords) {
		Geometry part = new Geometry();
		for (Object c : coords) {
			List<?> xy = (List<?>) c;
			// Only the first two entries of a coordinate are read, so z or m values are dropped; a
			// coordinate with fewer than two entries throws IndexOutOfBoundsException.
			part.addPoint(new Point(num(xy.get(0)), num(xy.get(1))));
		}
		return part;
	}
}
