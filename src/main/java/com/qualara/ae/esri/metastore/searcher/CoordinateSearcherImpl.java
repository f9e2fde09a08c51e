/*
 * Loads every geographic and projected coordinate system that the PE factory lists into lookup
 * tables at construction, then answers queries by code, by WKT or by name from those tables. Each
 * kind has two Properties: one maps code text to the system's string form, and the other maps name
 * to code text. A hit builds a CoordinateSystem through CoordinateSystemHelper.Builder, with the
 * envelope and metadata computed anew from PeFactory each time. Geographic tables are always
 * checked before projected ones, and the two iterators walk the code keys, building each element
 * through query(int).
 */
package com.qualara.ae.esri.metastore.searcher;

import com.esri.sde.sdk.pe.engine.PeCoordsys;
import com.esri.sde.sdk.pe.engine.PeDatum;
import com.esri.sde.sdk.pe.engine.PeGCSExtent;
import com.esri.sde.sdk.pe.engine.PeGeogcs;
import com.esri.sde.sdk.pe.engine.PeInteger;
import com.esri.sde.sdk.pe.engine.PeMetadata;
import com.esri.sde.sdk.pe.engine.PeParameter;
import com.esri.sde.sdk.pe.engine.PeProjcs;
import com.esri.sde.sdk.pe.engine.PeSpheroid;
import com.esri.sde.sdk.pe.factory.PeFactory;
import com.esri.sde.sdk.pe.factory.PeFactoryCodelist;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ae.helpers.CoordinateSystemHelper;
import com.qualara.ae.sharedobjectmodel.services.CoordinateSystemSearchService;
import com.qualara.utilities.functional.Tuple2;

import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CoordinateSearcherImpl implements CoordinateSystemSearchService.CoordinateSearcher {

	private static final Logger logger = LogManager.getLogger(CoordinateSearcherImpl.class);
	/**
	 * Maps code text to the string from gcs.toString(), which the query methods use as WKT and
	 * parse the name from.
	 */
	private Properties gcs_system_0 = new Properties();
	/**
	 * Maps name to code text; if two codes share a name, the later one in the code list replaces
	 * the earlier one.
	 */
	private Properties gcs_system_1 = new Properties();
	private Properties projcs_system_0 = new Properties();
	private Properties projcs_system_1 = new Properties();

	public CoordinateSearcherImpl() {
		init();
	}

	/**
	 * A null code list only logs a warning and leaves that kind's two tables empty, so query(int)
	 * and queryByCsName find nothing of that kind and query(String) falls to its default object.
	 */
	private void init() {
		// 1: geographic coordinate systems
		int[] codes = PeFactoryCodelist.getList(1,
				new PeInteger());
		if (codes != null) {
			for (int item : codes) {
				PeGeogcs gcs = PeFactory.geogcs(item);

				gcs_system_0.setProperty(String.valueOf(gcs.getCode()),
						gcs.toString());
				gcs_system_1.setProperty(gcs.getName(),
						String.valueOf(gcs.getCode()));
			}
		} else {
			logger.warn("Could not load the Geographic coordinate system elements.");
		}

		// 2: projected coordinate systems
		codes = PeFactoryCodelist.getList(2,
				new PeInteger());
		if (codes != null) {
			for (int item : codes) {
				PeProjcs pcs = PeFactory.projcs(item);

				projcs_system_0.setProperty(String.valueOf(pcs.getCode()),
						pcs.toString());
				projcs_system_1.setProperty(pcs.getName(),
						String.valueOf(pcs.getCode()));
			}
		} else {
			logger.warn("Could not load the Projection coordinate system elements.");
		}
	}

	/**
	 * Generate the bounding box for one coordinate system which is represented
	 * by the Tuple2&lt;Tuple2&lt;Double, Double&gt;, Tuple2&lt;Double, Double
	 * &gt;&gt;. The pair of the coordinate represents one point makes up the
	 * bounding box. The first point represents the first corner of the bounding
	 * box which is left up corner. The second point represents the second
	 * corner of the bounding box which is right down corner.
	 * 
	 * @param isProjected
	 *            denote if the coordinate system belongs the projection system.
	 * @param wkid
	 *            the well known id of the coordinate system.
	 * @return the bounding box which is a rectangle that is defined by two
	 *         vertices composed the side of the rectangle.
	 */
	private Tuple2<Tuple2<Double, Double>, Tuple2<Double, Double>> generateBoundingBox(
			boolean isProjected, String wkid) {
		// wkid arrives as text from the tables and is parsed back to an int; text that is not a
		// number throws NumberFormatException.
		PeCoordsys coordSys = null;
		if (isProjected) {
			coordSys = PeFactory.projcs(Integer.parseInt(wkid));
		} else {
			coordSys = PeFactory.geogcs(Integer.parseInt(wkid));
		}

		// The extent is read from the metadata for the system's type and code, as longitude and
		// latitude limits.
		PeMetadata metadata = PeFactory.metadata(coordSys.getType(),
				coordSys.getCode());
		PeGCSExtent ext = metadata.getGCSExtent();
		// Each point is (longitude, latitude): an extent of -180..180 by -90..90 gives ((-180,
		// 90), (180, -90)).
		Tuple2<Double, Double> leftUpPnt = new Tuple2<Double, Double>(
				ext.getLLon(), ext.getNLat());
		Tuple2<Double, Double> rightLowPnt = new Tuple2<Double, Double>(
				ext.getRLon(), ext.getSLat());
		return new Tuple2<Tuple2<Double, Double>, Tuple2<Double, Double>>(
				leftUpPnt, rightLowPnt);
	}

	/**
	 * Builds a JSON object. Projected systems get "projection", "parameters" and "unit";
	 * geographic ones get "datum" with its spheroid, "primem" and "unit". Each part is left out
	 * when the factory returns null for it, so the result may be empty.
	 */
	private JSONObject generateMetaData(boolean isProjected, String wkid) {
		JSONObject obj = new JSONObject();
		if (isProjected) {
			PeProjcs coordSys = PeFactory.projcs(Integer.parseInt(wkid));
			// Projection
			if (coordSys.getProjection() != null) {
				obj.put("projection", coordSys.getProjection().getName());
			}
			// Parameter
			if (coordSys.getParameters() != null) {
				PeParameter[] params = coordSys.getParameters();
				JSONArray jArray = new JSONArray();
				for (PeParameter p : params) {
					// The parameter array can hold null slots, which are skipped rather than
					// written as empty entries.
					if (p != null) {
						JSONObject param = new JSONObject();
						param.put("name", p.getName());
						param.put("value", p.getValue());
						jArray.add(param);
					}
				}
				obj.put("parameters", jArray);
			}
			// Unit
			if (coordSys.getUnit() != null) {
				JSONObject unit = new JSONObject();
				unit.put("display", coordSys.getUnit().getName());
				unit.put("value", coordSys.getUnit().getUnitFactor());
				obj.put("unit", unit);
			}
		} else {
			PeGeogcs coordSys = PeFactory.geogcs(Integer.parseInt(wkid));
			// Datum
			if (coordSys.getDatum() != null) {
				PeDatum datum = coordSys.getDatum();
				JSONObject jDatum = new JSONObject();
				jDatum.put("name", datum.getName());
				// Spheriod
				if (datum.getSpheroid() != null) {
					PeSpheroid spheroid = datum.getSpheroid();
					JSONObject jSpheroid = new JSONObject();
					jSpheroid.put("axis", spheroid.getAxis());
					jSpheroid.put("esquared", spheroid.getESquared());
					jSpheroid.put("flattening", spheroid.getFlattening());
					jSpheroid.put("semiminorAxis", spheroid.getSemiminorAxis());
					jDatum.put("spheriod", jSpheroid);
				}
				obj.put("datum", jDatum);
			}
			// Primem
			if (coordSys.getPrimem() != null) {
				JSONObject jPrimem = new JSONObject();
				jPrimem.put("name", coordSys.getPrimem().getName());
				jPrimem.put("value", coordSys.getPrimem().getLongitude());
				obj.put("primem", jPrimem);
			}
			if (coordSys.getUnit() != null) {
				JSONObject unit = new JSONObject();
				unit.put("display", coordSys.getUnit().getName());
				unit.put("value", coordSys.getUnit().getUnitFactor());
				obj.put("unit", unit);
			}
		}
		return obj;
	}

	/**
	 * Takes the text from the first double quote up to the first quote followed by a comma, so
	 * PROJCS["Krovak",GEOGCS["Bessel 1841",... gives Krovak. Without either mark it logs a warning
	 * and returns an empty string.
	 */
	private String parseCoordinateName(String wkt) {
		// The name is the first quoted token
		// e.g. {PROJCS["Krovak",GEOGCS["Bessel 1841",D....
		int staIdx = wkt.indexOf("\"");
		int endIdx = wkt.indexOf("\",");
		if (staIdx < 0 || endIdx < 0) {
			logger.warn("Occur the IO Exception during parse the Coordinate Sytem name form Well-known Text.");
			return "";
		}
		return wkt.substring(staIdx + 1, endIdx);
	}

	/**
	 * Looks the code up in the geographic table, then in the projected one, and returns null when
	 * neither has it; the name is parsed from the stored WKT.
	 */
	public CoordinateSystemSearchService.CoordinateSystem query(int wkid) {
		String condition = String.valueOf(wkid);

		if (gcs_system_0.containsKey(condition)) {
			String wkt = gcs_system_0.getProperty(condition);
			String csName = parseCoordinateName(wkt);
			return new CoordinateSystemHelper.Builder()
					.setWkid(wkid)
					.setIsProjectionSystem(false)
					.setCoordinateName(csName)
					.setWkt(wkt)
					.setEnvelope(generateBoundingBox(false, condition))
					.setMetaData(generateMetaData(false, condition)).build();
		} else if (projcs_system_0.containsKey(condition)) {
			String wkt = projcs_system_0.getProperty(condition);
			String csName = parseCoordinateName(wkt);
			return new CoordinateSystemHelper.Builder()
					.setWkid(wkid)
					.setIsProjectionSystem(true)
					.setCoordinateName(csName)
					.setWkt(wkt)
					.setEnvelope(generateBoundingBox(true, condition))
					.setMetaData(generateMetaData(true, condition)).build();
		} else {
			return null;
		}
	}

	/**
	 * Matches on the name parsed from the given WKT, not on the full text, and the result keeps
	 * the given WKT. An unknown name gives a default object with wkid -1, no envelope or metadata,
	 * and the projection flag set when the text contains PROJCS; for example, an unlisted
	 * PROJCS["Foo",... gives wkid -1, projected true, name Foo.
	 */
	public CoordinateSystemSearchService.CoordinateSystem query(String wkt) {
		String csName = parseCoordinateName(wkt);
		if (gcs_system_1.containsKey(csName)) {
			String wkid = gcs_system_1.getProperty(csName);
			return new CoordinateSystemHelper.Builder()
					.setWkid(Integer.parseInt(wkid))
					.setIsProjectionSystem(false)
					.setCoordinateName(csName)
					.setWkt(wkt)
					.setEnvelope(generateBoundingBox(false, wkid))
					.setMetaData(generateMetaData(false, wkid)).build();
		} else if (projcs_system_1.containsKey(csName)) {
			String wkid = projcs_system_1.getProperty(csName);
			return new CoordinateSystemHelper.Builder()
					.setWkid(Integer.parseInt(wkid))
					.setIsProjectionSystem(true)
					.setCoordinateName(csName)
					.setWkt(wkt)
					.setEnvelope(generateBoundingBox(true, wkid))
					.setMetaData(generateMetaData(true, wkid)).build();
		} else {
			// Generate one default object
			return new CoordinateSystemHelper.Builder().setWkid(-1)
					.setIsProjectionSystem(wkt.indexOf("PROJCS") != -1)
					.setCoordinateName(csName).setWkt(wkt).setEnvelope(null)
					.setMetaData(null).build();
		}
	}

	/**
	 * Unlike query(String), an unknown name returns null, and the WKT comes from the code table
	 * rather than from the caller.
	 */
	public CoordinateSystemSearchService.CoordinateSystem queryByCsName(String csName) {
		if (gcs_system_1.containsKey(csName)) {
			String wkid = gcs_system_1.getProperty(csName);
			return new CoordinateSystemHelper.Builder()
					.setWkid(Integer.parseInt(wkid))
					.setIsProjectionSystem(false).setCoordinateName(csName)
					.setWkt(gcs_system_0.getProperty(wkid))
					.setEnvelope(generateBoundingBox(false, wkid))
					.setMetaData(generateMetaData(false, wkid)).build();
		} else if (projcs_system_1.containsKey(csName)) {
			String wkid = projcs_system_1.getProperty(csName);
			return new CoordinateSystemHelper.Builder()
					.setWkid(Integer.parseInt(wkid))
					.setIsProjectionSystem(true).setCoordinateName(csName)
					.setWkt(projcs_system_0.getProperty(wkid))
					.setEnvelope(generateBoundingBox(true, wkid))
					.setMetaData(generateMetaData(true, wkid)).build();
		}
		return null;
	}

	/**
	 * Returns the live table, not a copy, so changes made by the caller alter later lookups; true
	 * selects the code-keyed table and false the name-keyed one.
	 */
	public Properties getGeographics(boolean isWkidAsKey) {
		return isWkidAsKey ? gcs_system_0 : gcs_system_1;
	}

	public Properties getProjections(boolean isWkidAsKey) {
		return isWkidAsKey ? projcs_system_0 : projcs_system_1;
	}

	/**
	 * Order follows the Properties key set, which has no defined order. Each next builds a full
	 * object with envelope and metadata through query(int), and remove is not supported.
	 */
	public Iterator<CoordinateSystemSearchService.CoordinateSystem> projectionIterator() {
		Set<Object> keySet = projcs_system_0.keySet();
		final Iterator<Object> it = keySet.iterator();
		return new Iterator<CoordinateSystemSearchService.CoordinateSystem>() {

			public boolean hasNext() {
				return it.hasNext();
			}

			public CoordinateSystemSearchService.CoordinateSystem next() {
				String wkid = (String) it.next();
				return query(Integer.valueOf(wkid));
			}

			public void remove() {
				throw new UnsupportedOperationException();
			}
		};
	}

	/**
	 * Works like projectionIterator, but walks the geographic codes.
	 */
	public Iterator<CoordinateSystemSearchService.CoordinateSystem> geographicIterator() {
		Set<Object> keySet = gcs_system_0.keySet();
		final Iterator<Object> it = keySet.iterator();
		return new Iterator<CoordinateSystemSearchService.CoordinateSystem>() {

			public boolean hasNext() {
				return it.hasNext();
			}

			public CoordinateSystemSearchService.CoordinateSystem next() {
				String wkid = (String) it.next();
				return query(Integer.valueOf(wkid));
			}

			public void remove() {
				throw new UnsupportedOperationException();
			}
		};
	}
}
