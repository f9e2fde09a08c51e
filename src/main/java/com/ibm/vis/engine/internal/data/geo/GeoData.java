/*
 * Holds one GeoJSON feature per data row and turns its coordinates into shapes, centers, points
 * and bounds. read walks every data row of a GeoMatcher and adds the first matched feature, or a
 * null placeholder, so feature indices stay aligned with data rows. With the dateline transform,
 * coordinates are shifted in place across the anti-meridian before the shared global bounds are
 * widened. Shape methods thin points with an absolute tolerance derived lazily from those global
 * bounds, so all features must be added first. Property lookups turn string categories into sorted
 * ordinals that are cached per key.
 */
package com.ibm.vis.engine.internal.data.geo;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.VisContext;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject;
import com.ibm.vis.engine.internal.resource.ResourceService;
import com.ibm.vis.engine.internal.struct.Path;
import com.ibm.vis.engine.internal.struct.PolyShape;
import com.ibm.vis.engine.internal.struct.ShapePoly;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;
import com.ibm.vis.geom.Point;
import com.ibm.vis.geom.Poly;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.monitor.LogComponent;
import com.ibm.vis.monitor.LogLevel;
import com.ibm.vis.spec.internal.VisJSONSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright IBM Corp. 2011, 2013\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n\r\n")
public class GeoData {

	/**
	 * Fraction of the smaller global extent; on 360 by 180 bounds it would give an absolute
	 * tolerance of 180 * 0.001 = 0.18.
	 */
	public static final double DEFAULT_THIN = 0.001;

	// Special handling for the anti-meridian
	public static double[] dateLineLeftX = {
		-360,
		-180,
		-180,
		-169,
		-169,
		-180,
		-190,
		-180,
		-180,
		-159.65,
		-159.65,
		-161.85,
		-161.85,
		-155.95,
		-150.65,
		-150.65,
		-156.05,
		-156.05,
		-178.05,
		-172.75,
		-172.75,
		-180,
		-180,
		-360
	};
	/**
	 * Latitudes shared by the left polygon and the right polygon built in the static block; index
	 * i pairs with dateLineLeftX[i], so both arrays must keep the same length.
	 */
	public static double[] dateLineSharedY = {
		90,
		90,
		75,
		68,
		65,
		60,
		53,
		48,
		-0.9,
		-0.9,
		2.9,
		2.9,
		5,
		5,
		-7.8,
		-10,
		-10,
		-7.8,
		-7.8,
		15,
		-45,
		-51.182,
		-90,
		-90
	};

	/**
	 * Parallel lists indexed by data row; a row without a match holds null in all three.
	 */
	final ArrayList<String> types;
	final ArrayList<JSONArray> coords;
	final ArrayList<JSONObject> properties;
	/**
	 * Per property key, maps each string category to its position in sorted order; filled by
	 * propertyCategories.
	 */
	final Map<String, Map<String, Number>> catPropertyMap;
	/**
	 * Null until first needed, then computed once from globalBounds, so features added afterwards
	 * do not change it.
	 */
	Double absTol;

	private final double thinTolerance;
	private final int transformMethod;
	private static final int TRANSFORMMETHOD_NONE = 0;
	private static final int TRANSFORMMETHOD_DATELINE = 1;

	private final VisContext context;
	private final double[] globalBounds;
	private boolean includeInRange;

	/**
	 * Points inside leftOfDateLine get +360 and points inside rightOfDateLine get -360 in
	 * fixDateLine.
	 */
	private static final Poly leftOfDateLine;
	private static final Poly rightOfDateLine;

	static {
		{
			assert (dateLineLeftX.length == dateLineSharedY.length);
			final int size = dateLineLeftX.length;
			final double[] right = new double[size];
			// Inner vertices are shifted by 360 to mirror the left region east; the end points are
			// set to 360 instead of -360 + 360 = 0, so the right region spans out to 360.
			for (int i = 1; i < size - 1; ++i) {
				right[i] = dateLineLeftX[i] + 360.0;
			}
			right[0] = 360;
			right[size - 1] = 360;

			leftOfDateLine = new Poly(dateLineLeftX, dateLineSharedY, true);
			rightOfDateLine = new Poly(right, dateLineSharedY, true);
		}
	}

	/**
	 * Scratch state filled by createAntimeridianPolyList and read by antimeridianMerge, which
	 * resets the arrays to null afterwards.
	 */
	private int[] indices_left = null;
	private int[] indices_right = null;
	private int count_left = 0;
	private int count_right = 0;

	/**
	 * tolerance and inc must be non-null because both are unboxed; the returned data has exactly
	 * matcher.totalRowCount() entries.
	 */
	public static final GeoData read(Number tolerance, String xform, Boolean inc, final GeoMatcher matcher, final VisContext context) {

		double thinTol = tolerance.doubleValue();

		GeoData result = new GeoData(thinTol, xform, inc, context);

		int count = 0;
		for (int dataRow = 0; dataRow < matcher.totalRowCount(); ++dataRow) {

			JSONObject[] features = matcher.getFeatures(dataRow);

			// A placeholder keeps feature index equal to data row index for later lookups.
			if (features == null || features.length == 0) {
				// This data row didn't match anything in the geo-data file
				result.addMissingFeature();
			} else {
				// Extra matches are only reported; features[0] is the one kept.
				if (features.length > 1) {
					if (context.getLogger().hasListeners()) {
						context.getLogger().warning(LogComponent.CommonGrammar,
								"Data row " + dataRow + " with key '" + matcher.getFeatureKey(dataRow) + "' has multiple matches, using the first match to show the data");
					}
				}
				JSONObject feature = features[0];
				Object geometry = BasicFactory.getItem(feature, "geometry");
				result.addFeature((String) BasicFactory.getItem(geometry, "type"), (JSONArray) BasicFactory.getItem(geometry, "coordinates"), (JSONObject) BasicFactory
						.getItem(feature, "properties"));
				// Counts only rows that matched, for the summary log below.
				count++;
			}
		}

		if (context.getLogger().hasListeners()) {
			context.getLogger().info(LogComponent.CommonGrammar, "Found features for " + count + " data rows");
		}

		return result;
	}

	/**
	 * A string names a resource loaded through getResourceForAugmentedGeoData; anything else is
	 * cast to MappedJSONObject and resolved against spec. A result without "features" is logged
	 * and raises ENGINE_EMPTY_GEO_JSON.
	 */
	public static JSONArray readFeatures(Object geoJson, VisContext context, VisJSONSpec spec) {
		JSONArray raw = null;
		JSONObject data;
		if (BasicFactory.isString(geoJson)) {
			data = (JSONObject) ResourceService.getInstance().getResourceForAugmentedGeoData((String) geoJson);
		} else {
			data = (JSONObject) ResourceService.getInstance().getResource((MappedJSONObject) geoJson, spec);
		}
		raw = (JSONArray) BasicFactory.getItem(data, "features");

		if (raw == null) {
			if (context.getLogger().hasListeners()) {
				context.getLogger().error(LogComponent.CommonGrammar, "No features in GeoJSON file");
			}
			throw new EngineException("No features found in GeoJSON file.", ErrorCode.ENGINE_EMPTY_GEO_JSON);
		}
		return raw;
	}

	/**
	 * Same check as readFeatures on an already loaded object, without logging.
	 */
	public static JSONArray getFeatures(JSONObject geoData) {
		JSONArray features = (JSONArray) BasicFactory.getItem(geoData, "features");
		if (features == null) {
			throw new EngineException("No features found in GeoJSON file.", ErrorCode.ENGINE_EMPTY_GEO_JSON);
		}
		return features;
	}

	public int size() {
		return types.size();
	}

	/**
	 * Recurses through nested coordinate arrays until it reaches a position whose first item is a
	 * number, then rewrites its x in place. Example: (190, 60) lies inside the right region and
	 * becomes (-170, 60); (-185, 40) lies inside the left region and becomes (175, 40). Array
	 * levels return null, so each innermost list starts without a previous point.
	 */
	private Point fixDateLine(final JSONArray coords, Point prevPt) {

		int N = BasicFactory.size(coords);
		if (N == 0) {
			return null;
		}
		Object x = BasicFactory.getArrayItem(coords, 0);
		if (BasicFactory.isNumber(x)) {
			Object y = BasicFactory.getArrayItem(coords, 1);

			double xval = ((Number) x).doubleValue();
			double yval = ((Number) y).doubleValue();

			// The right region is tested first, so a point can be shifted once at most here.
			if (rightOfDateLine.containsPt(xval, yval)) {
				xval = xval - 360;
			} else if (leftOfDateLine.containsPt(xval, yval)) {
				xval = xval + 360;
			}
			if (prevPt != null) {
				// A jump over 180 from the previous position is undone by moving toward the other
				// side, e.g. after (179, 10) the point (-179, 10) is 358 away, so it becomes (181,
				// 10).
				double dist = prevPt.distanceToPt(xval, yval);
				if (dist > 180) {
					if (xval > 0) {
						xval = xval - 360;
					} else {
						xval = xval + 360;
					}
				}
			}

			// The change is written into the feature's own JSON array, so every holder of that
			// array sees shifted coordinates.
			BasicFactory.setAt(coords, xval, 0);

			return new Point(xval, yval);
		}
		for (int i = 0; i < N; ++i) {
			prevPt = fixDateLine((JSONArray) BasicFactory.getArrayItem(coords, i), prevPt);
		}
		return null; // Only set prevPt for top/first level under features.
	}

	/**
	 * The transform runs before increaseBounds, so global bounds describe the shifted coordinates.
	 */
	private void addFeature(final String type, final JSONArray coords, final JSONObject properties) {

		switch (transformMethod) {
		case TRANSFORMMETHOD_NONE: // No transform
			break;
		case TRANSFORMMETHOD_DATELINE: // Fix the date line polygon
			fixDateLine(coords, null);
			break;
		}

		this.types.add(type);
		this.coords.add(coords);
		this.properties.add(properties);
		increaseBounds(globalBounds, coords);
	}

	/**
	 * Leaves globalBounds unchanged, since there are no coordinates.
	 */
	private void addMissingFeature() {
		this.types.add(null);
		this.coords.add(null);
		this.properties.add(null);
	}

	/**
	 * Null or unrecognised transform strings keep the dateline transform.
	 */
	private GeoData(final double thinTolerance, final String transform, final Boolean inc, final VisContext context) {
		this.context = context;
		this.thinTolerance = thinTolerance;
		this.includeInRange = inc;

		int tfm = TRANSFORMMETHOD_DATELINE;
		if (transform != null) {
			if (transform.equals("none")) {
				tfm = TRANSFORMMETHOD_NONE;
			} else if (transform.equals("dateline")) {
				tfm = TRANSFORMMETHOD_DATELINE;
			}
		}
		transformMethod = tfm;
		// Starting at opposite infinities lets the first coordinate replace each min and max.
		globalBounds = new double[] {
				Double.POSITIVE_INFINITY, // min x
				Double.NEGATIVE_INFINITY, // max x
				Double.POSITIVE_INFINITY, // min y
				Double.NEGATIVE_INFINITY // max y
		};
		coords = new ArrayList<JSONArray>();
		types = new ArrayList<String>();
		properties = new ArrayList<JSONObject>();
		catPropertyMap = new HashMap<String, Map<String, Number>>();

	}

	/**
	 * Returns the centroid of the part with the largest area; when there are no parts, or none has
	 * positive area, the bounding box center is used instead.
	 */
	public Point featureCenter(final int featureIndex)

	{
		PolyShape[] pps = featurePolygons(featureIndex);
		if (pps == null) {
			return simpleCenter(featureIndex);
		}
		double bestArea = 0.0;
		Point bestCenter = null;
		for (PolyShape pp : pps) {
			double area = pp.area();
			if (area > bestArea) {
				bestArea = area;
				bestCenter = pp.centroid();
			}
		}
		if (bestCenter == null) {
			bestCenter = simpleCenter(featureIndex);
		}
		return bestCenter;
	}

	/**
	 * Null for a row that has no feature.
	 */
	private Point simpleCenter(final int featureIndex) {
		Point result;
		Rect r = featureBounds(featureIndex);

		if (r == null) {
			result = null;
		} else {
			result = r.getCenter();
		}
		return result;
	}

	/**
	 * Returns null for missing rows, for types other than the four line and polygon types, and
	 * when thinning leaves too few points.
	 */
	public PolyShape[] featurePolygons(final int featureIndex)

	{
		if (absTol == null) {
			absTol = Math.min(globalBounds[1] - globalBounds[0], globalBounds[3] - globalBounds[2]) * thinTolerance;
		}

		String type = types.get(featureIndex);
		JSONArray coords = this.coords.get(featureIndex);
		if (coords != null && context.getLogger().isTracing() && context.getLogger().hasListeners()) {
			context.getLogger().trace(LogComponent.CommonGrammar, "Feature " + featureIndex + " of type '" + type + "' contains " + BasicFactory.size(coords) + " parts");
		}

		if (coords == null) {
			return null;
		}
		// LineString and MultiLineString become open shapes; Polygon rings are combined into one
		// closed path.
		if (type.equals("LineString")) {

			// coords = LineString
			PolyShape pp = makeSimplePolyShape(coords, false /* open */);
			return pp == null ? null : new PolyShape[] {
				pp
			};

		} else if (type.equals("MultiLineString")) {

			// coords = MultiLineString
			PolyShape pp = combineMultiplePolysIntoOne(coords, false /* open */);
			return pp == null ? null : new PolyShape[] {
				pp
			};

		} else if (type.equals("Polygon")) {

			// coords = Polygon
			PolyShape pp = combineMultiplePolysIntoOne(coords, true /* closed */);
			return pp == null ? null : new PolyShape[] {
				pp
			};

		} else if (type.equals("MultiPolygon")) {
			// coords = MultiPolygon

			int count = BasicFactory.size(coords);
			// Each polygon of a MultiPolygon stays a separate part; parts that thin to nothing are
			// dropped.
			ArrayList<PolyShape> pps = new ArrayList<PolyShape>();
			for (int i = 0; i < count; ++i) {
				JSONArray poly = (JSONArray) BasicFactory.getArrayItem(coords, i);
				PolyShape tempP = combineMultiplePolysIntoOne(poly, true /* closed */);
				if (tempP != null) {
					pps.add(tempP);
				}
			}
			if (pps.isEmpty()) {
				return null;
			}

			// Merge polygons about the date line
			antimeridianMerge(pps);

			// Copied after antimeridianMerge, because merging can remove entries from pps.
			PolyShape[] result = new PolyShape[pps.size()];
			for (int i = 0; i < result.length; ++i) {
				result[i] = pps.get(i);
			}
			return result;
		} else {
			return null;
		}

	}

	/**
	 * Example: x from -180 to 180 and y from -60 to 80 give min(360, 140) * thinTolerance, which
	 * is 0.14 when the fraction is 0.001.
	 */
	protected double getAbsoluteTolerance() {
		if (absTol == null) {
			absTol = Math.min(globalBounds[1] - globalBounds[0], globalBounds[3] - globalBounds[2]) * thinTolerance;
		}
		return absTol;
	}

	/**
	 * MultiPoint returns every thinned point; every other type returns a one-element list holding
	 * the feature center, which may be null.
	 */
	public ArrayList<Point> featurePoints(final int featureIndex)

	{
		String type;
		JSONArray coords = this.coords.get(featureIndex);
		if (coords == null) {
			return null;
		}

		type = types.get(featureIndex);
		if (coords != null && context.getLogger().isTracing() && context.getLogger().hasListeners()) {
			context.getLogger().trace(LogComponent.CommonGrammar, "Feature " + featureIndex + " of type '" + type + "' contains " + BasicFactory.size(coords) + " parts");
		}

		if (type.equals("MultiPoint")) {
			// coords = MultiPoint
			return getPoints(coords, false /* open */);
		}

		Point center = featureCenter(featureIndex);
		ArrayList<Point> points = new ArrayList<Point>();
		points.add(center);
		return points;
	}

	protected int getCountLeft() {
		return count_left;
	}

	protected int getCountRight() {
		return count_right;
	}

	protected int[] getIndicesLeft() {
		return indices_left;
	}

	protected int[] getIndicesRight() {
		return indices_right;
	}

	/**
	 * Each part whose east edge lies on 180 is paired with the first unused part whose west edge
	 * lies on 180 and whose Y range overlaps. The merged shape replaces the left part and the
	 * right slot is set to null, so it cannot pair again. Null slots are then removed.
	 */
	protected void antimeridianMerge(ArrayList<PolyShape> pps) {

		if (createAntimeridianPolyList(pps) == false) {
			return;
		}

		for (int i = 0; i < count_left; i++) {
			PolyShape pps_left = pps.get(indices_left[i]);
			Rect pps_left_bb = pps_left.getBounds();

			for (int j = 0; j < count_right; j++) {
				PolyShape pps_right = pps.get(indices_right[j]);

				// A right part already consumed by an earlier left part.
				if (pps_right == null) {
					continue;
				}

				// The ranges are disjoint when one lies wholly above the other, e.g. y 10..20
				// against 25..40 is skipped.
				Rect pps_right_bb = pps_right.getBounds();

				// check for BB overlap in Y
				if (pps_left_bb.getY() > pps_right_bb.getY2() || pps_left_bb.getY2() < pps_right_bb.getY()) {
					continue;
				}

				// appropriate portions of the shapes have close
				// values for Y, so merge them into one shape and
				// place back into array

				PolyShape pps_merged = mergePolys(pps_left, pps_right);

				pps.set(indices_left[i], pps_merged);
				pps.set(indices_right[j], null);

				// these shapes no longer eligible for merging again
				break;
			}
		}

		// remove leftovers
		for (int i = 0; i < pps.size(); i++) {
			// Removing shifts the next element into slot i, so i is stepped back to check it.
			if (pps.get(i) == null) {
				// get rid of invalid shapes for later count checks
				pps.remove(i);
				i--;
			}
		}

		// release temp memory
		indices_left = null;
		indices_right = null;
	}

	/**
	 * Stitches the two rings into one closed ring of the vertices off x = 180 (within 1e-6). It
	 * collects left vertices up to a 180 vertex, then right vertices starting at a 180 vertex
	 * whose Y matches the left reference, wraps around to the start of the right ring, and finally
	 * adds the rest of the left ring.
	 */
	protected PolyShape mergePolys(PolyShape pps_left, PolyShape pps_right) {

		ArrayList<Point> pm = new ArrayList<Point>();

		int mba = 0;
		int mlb = 0;

		int pline_start = 0;
		int pline_end = 0;

		int ps_first = 0;
		int ps_last = 0;

		// first poly
		// move past leading 180.0s
		int i;
		// Skips any leading vertices that lie on 180.
		for (i = 0; i < pps_left.getXArray().length; i++) {
			if (Math.abs(pps_left.getXArray()[i] - 180.0) < 1e-6) {
				continue;
			} else {
				break;
			}
		}
		// move past non-180.0
		for (; i < pps_left.getXArray().length; i++) {
			if (Math.abs(pps_left.getXArray()[i] - 180.0) > 1e-6) {
				pm.add(new Point(pps_left.getXArray()[i], pps_left.getYArray()[i]));
			} else {
				break;
			}
		}
		// remember last 180.0
		pline_start = i - 1;

		// if whole line contained at 180.0, just start at beginning again
		if (i == pps_left.getXArray().length) {
			// No 180 vertex followed, so scanning restarts at 0 and index 0 becomes the reference.
			i = 0;
			pline_start = 0;
		}
		// now skip past more 180.0s
		for (; i < pps_left.getXArray().length; i++) {
			if (Math.abs(pps_left.getXArray()[i] - 180.0) < 1e-6) {
				continue;
			} else {
				break;
			}
		}
		// First vertex after the next run of 180 vertices; the remaining left vertices are copied
		// from here.
		ps_first = i;

		// second poly
		// move past first 180.0 with same Y
		for (i = 0; i < pps_right.getXArray().length; i++) {
			// Searches the right ring for a 180 vertex at the same Y as the left reference vertex.
			if (Math.abs(pps_right.getXArray()[i] - 180) < 1e-6) {
				if (Math.abs(pps_right.getYArray()[i] - pps_left.getYArray()[pline_start]) < 1e-6) {
					break;
				}
			}
		}
		// remember first 180.0
		pline_end = i - 1;

		// if whole line contained at 180.0, just start at beginning again
		if (i == pps_right.getXArray().length) {
			// No match was found, so the right ring is read from its start.
			i = 0;
			pline_end = 0;
		}
		// move past non-180.0
		for (; i < pps_right.getXArray().length; i++) {
			// Adds right vertices until the next 180 vertex.
			if (Math.abs(pps_right.getXArray()[i] - 180) > 1e-6) {
				pm.add(new Point(pps_right.getXArray()[i], pps_right.getYArray()[i]));
			} else {
				break;
			}
		}
		// continue over until reach first 180.0
		for (i = 0; i < pline_end; i++) {
			// Wraps around to add the right vertices that come before the matched 180 vertex.
			if (Math.abs(pps_right.getXArray()[i] - 180.0) > 1e-6) {
				pm.add(new Point(pps_right.getXArray()[i], pps_right.getYArray()[i]));
			} else {
				break;
			}
		}

		// first poly
		// start past last 180.0 and copy up to next one
		if (pline_start != 0) {
			// The left tail is added only when the reference index is not 0.
			ps_last = ps_first;
			for (i = ps_last; i < pps_left.getXArray().length; i++) {
				if (Math.abs(pps_left.getXArray()[i] - 180) > 1e-6) {
					pm.add(new Point(pps_left.getXArray()[i], pps_left.getYArray()[i]));
				} else {
					break;
				}
			}
		}

		// ensure there is something left
		int numPts = pm.size();
		// Two points or fewer cannot form a closed ring.
		if (numPts <= 2) {
			return null;
		}

		// convert merged poly list to array
		double[] x = new double[numPts];
		double[] y = new double[numPts];

		for (i = 0; i < numPts; i++) {
			x[i] = pm.get(i).getX();
			y[i] = pm.get(i).getY();
		}

		// assume no subsequent polys/subPaths exist
		PolyShape merged = new ShapePoly(x, y, true, null);

		return merged;
	}

	/**
	 * A part whose max x is 180 is listed as left and one whose min x is 180 as right; the left
	 * test runs first. Returns false when neither kind exists, so no merging is done.
	 */
	protected boolean createAntimeridianPolyList(ArrayList<PolyShape> pps) {

		indices_left = new int[pps.size()];
		indices_right = new int[pps.size()];

		count_left = 0;
		count_right = 0;

		for (int i = 0; i < pps.size(); i++) {
			PolyShape pps_bb = pps.get(i);
			Rect r = pps_bb.getBounds();
			if (Math.abs(r.getX2() - (180)) < 1e-6) {
				indices_left[count_left++] = i;
				continue;
			}

			if (Math.abs(r.getX() - (180)) < 1e-6) {
				indices_right[count_right++] = i;
				continue;
			}
		}

		if (count_left == 0 && count_right == 0) {
			return false;
		}

		return true;
	}

	/**
	 * Builds one Path with 'M' at the start of each part and 'L' for the following points. When
	 * closed, each part gets one extra 'Z' point, hence the part count added to total: two closed
	 * rings of 4 and 5 points give 4 + 5 + 2 = 11 entries.
	 */
	private PolyShape combineMultiplePolysIntoOne(final JSONArray coords, final boolean closed) {
		ArrayList<PolyShape> polyShapes = new ArrayList<PolyShape>();
		int N = BasicFactory.size(coords);
		for (int i = 0; i < N; ++i) {
			PolyShape tempP = makeSimplePolyShape((JSONArray) BasicFactory.getArrayItem(coords, i), closed);
			// A single part is returned as is, possibly null, without building a Path.
			if (N == 1) // Don't combine if there is only one...
			{
				return tempP;
			}
			if (tempP != null) {
				polyShapes.add(tempP);
			}
		}
		if (polyShapes.isEmpty()) {
			return null;
		}
		int total = closed ? polyShapes.size() : 0;
		for (PolyShape pp : polyShapes) {
			total += pp.length();
		}
		double[] x = new double[total];
		double[] y = new double[total];
		char[] path = new char[total];
		int child = 0;
		for (PolyShape pp : polyShapes) {
			for (int i2 = 0; i2 < pp.length(); ++i2) {
				x[child] = pp.getXArray()[i2];
				y[child] = pp.getYArray()[i2];
				path[child] = i2 == 0 ? 'M' : 'L';
				child++;
			}
			if (closed) {
				x[child] = x[0];
				y[child] = y[0];
				path[child++] = 'Z';
			}
		}
		return new Path(x, y, closed, path);
	}

	/**
	 * Keeps a point only if it lies farther than the absolute tolerance from the last kept point;
	 * the infinite start point makes the first one always kept. With tolerance 0.18, (0,0),
	 * (0.1,0), (0.3,0) keep (0,0) and (0.3,0).
	 */
	protected ArrayList<Point> getPoints(final JSONArray coords, final boolean closed) {
		int platLen = BasicFactory.size(coords);
		if (closed == true) {
			--platLen; // Last pt is a duplicate of the first.
		}

		final ArrayList<Point> targetCoords = new ArrayList<Point>();

		Point prevPt = new Point(Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY);
		for (int j = 0; j < platLen; ++j) {
			JSONArray pt = (JSONArray) BasicFactory.getArrayItem(coords, j);
			Point currPt = new Point(((Number) BasicFactory.getArrayItem(pt, 0)).doubleValue(), ((Number) BasicFactory.getArrayItem(pt, 1)).doubleValue());
			double dist = currPt.distance(prevPt);
			if (dist > getAbsoluteTolerance()) {
				targetCoords.add(currPt);
				prevPt = currPt;
			}
		}
		return targetCoords;
	}

	/**
	 * Null when fewer than two points remain, or only two for a closed shape.
	 */
	private PolyShape makeSimplePolyShape(final JSONArray coords, final boolean closed) {
		final ArrayList<Point> targetCoords = getPoints(coords, closed);

		// if number of unique pts < 2, or just 2 pts closed:
		// either a duplicate of the last filtered point, or no pts, so return null
		int len = targetCoords.size();
		if (len < 2 || (len == 2 && closed)) {
			return null;
		}

		double[] xa = new double[len];
		double[] ya = new double[len];
		for (int i = 0; i < len; ++i) {
			Point pt = targetCoords.get(i);
			xa[i] = pt.getX();
			ya[i] = pt.getY();
		}
		return new ShapePoly(xa, ya, closed, null);
	}

	/**
	 * Uses a fresh accumulator so only this feature's coordinates count; the Rect is built from x,
	 * y, width and height.
	 */
	public Rect featureBounds(final int featureIndex)

	{
		Rect bounds = null;

		JSONArray coords = this.coords.get(featureIndex);
		if (coords == null) {
			return null;
		}
		double[] bds = new double[] {
				Double.POSITIVE_INFINITY, // min x
				Double.NEGATIVE_INFINITY, // max x
				Double.POSITIVE_INFINITY, // min y
				Double.NEGATIVE_INFINITY // max y
		};
		increaseBounds(bds, coords);

		bounds = new Rect(bds[0], bds[2], bds[1] - bds[0], bds[3] - bds[2]);
		return bounds;
	}

	/**
	 * Recurses until an array of numbers; index 0 updates x and every later index updates y.
	 */
	private void increaseBounds(final double[] bds, final JSONArray coords) {
		if (coords == null) {
			return;
		}
		int len = BasicFactory.size(coords);
		for (int i = 0; i < len; i++) {
			Object c = BasicFactory.getArrayItem(coords, i);
			if (BasicFactory.isNumber(c)) {
				assert (len == 2); // c is the number
				double v = ((Number) c).doubleValue();
				if (i == 0) {
					// x
					bds[0] = Math.min(bds[0], v);
					bds[1] = Math.max(bds[1], v);
				} else {
					// y
					bds[2] = Math.min(bds[2], v);
					bds[3] = Math.max(bds[3], v);
				}
			} else {
				increaseBounds(bds, (JSONArray) c);
			}
		}
	}

	/**
	 * If no feature was added the bounds keep their starting infinities, giving a width of
	 * negative infinity.
	 */
	public Rect getGlobalBounds() {
		return new Rect(this.globalBounds[0], this.globalBounds[2], this.globalBounds[1] - this.globalBounds[0], this.globalBounds[3] - this.globalBounds[2]);
	}

	/**
	 * Null when the row has no feature.
	 */
	public Object getProperty(final int row, final String property) {
		JSONObject props = this.properties.get(row);
		return props == null ? null : BasicFactory.getItem(props, property);
	}

	/**
	 * Collects distinct string values of key over all features and caches their sorted ordinals:
	 * values "b", "a", "b" give ["a", "b"] with a to 0 and b to 1. Throws when no feature has the
	 * key; returns null when none of its values is a string.
	 */
	public String[] propertyCategories(final String key) {
		boolean valid = false;
		Map<String, Object> catSet = new HashMap<String, Object>();

		for (JSONObject prop : this.properties) {
			if (prop == null) {
				continue;
			}
			Object propValue = BasicFactory.getItem(prop, key);
			if (propValue == null) {
				continue;
			}
			valid = true;

			if (BasicFactory.isString(propValue)) {
				catSet.put((String) propValue, propValue);
			}
			// else lets assume it is a number just filter out bad cat properties
		}
		if (!valid) {
			// Didn't find property ANYWHERE
			if (context.getLogger().hasListeners()) {
				context.getLogger().log(LogLevel.Error, LogComponent.CommonGrammar, "Could not find property in Geo Data", "property", key);
			}
			throw new EngineException("Geo augment failed to find property for key \"" + key + "\".", ErrorCode.ENGINE_UNMATCHED_PROPERTY_IN_GEO_AUGMENT);
		}
		if (catSet.size() == 0) {
			return null;
		}

		String[] cats = new String[catSet.size()];
		int c = 0;
		for (String s : catSet.keySet()) {
			cats[c++] = s;
		}
		// Sorting before numbering makes ordinals follow the sorted order.
		BasicFactory.sortArray(cats);

		Map<String, Number> catMap = new HashMap<String, Number>();
		for (int i = 0; i < cats.length; ++i) {
			catMap.put(cats[i], i);
		}
		catPropertyMap.put(key, catMap);
		return cats;
	}

	/**
	 * Numbers are returned unchanged; strings are turned into their category ordinal, and the
	 * category map is built on first use.
	 */
	public Number getPropertyAsNumber(final int row, final String catKey) {
		Object prop = getProperty(row, catKey);
		if (prop == null) {
			return null;
		}

		if (BasicFactory.isNumber(prop)) {
			return (Number) prop;
		}

		Map<String, Number> catMap = catPropertyMap.get(catKey);
		if (catMap == null) {
			propertyCategories(catKey);
			catMap = catPropertyMap.get(catKey);
		}

		return catMap.get(prop);
	}

	public boolean getIncludeInRange() {
		return includeInRange;
	}

}
