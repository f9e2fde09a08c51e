// Stand-in for the ESRI projection engine (com.esri.sde.sdk.pe), which Maven Central does not serve.
// Written from its callers; the coordinate system definitions come from proj4j (org.locationtech.proj4j).
package com.esri.sde.sdk.pe.factory;

import com.esri.sde.sdk.pe.engine.PeCoordsys;
import com.esri.sde.sdk.pe.engine.PeGCSExtent;
import com.esri.sde.sdk.pe.engine.PeGeogcs;
import com.esri.sde.sdk.pe.engine.PeMetadata;
import com.esri.sde.sdk.pe.engine.PeProjcs;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.locationtech.proj4j.CRSFactory;
import org.locationtech.proj4j.CoordinateReferenceSystem;
import org.locationtech.proj4j.proj.Projection;

/** Makes coordinate systems by EPSG code from the well-known texts that proj4j ships. */
public final class PeFactory {

	private static Properties wkts;

	private PeFactory() {
	}

	static synchronized Properties wkts() {
		if (wkts == null) {
			Properties p = new Properties();
			try (InputStream in = CRSFactory.class.getResourceAsStream("/proj4/wkt/epsg.properties")) {
				if (in != null) p.load(in);
			} catch (IOException e) {
				// an unreadable table leaves no systems known
			}
			wkts = p;
		}
		return wkts;
	}

	/** The geographic system of the code, or null when the code names none. */
	public static PeGeogcs geogcs(int code) {
		String w = wkts().getProperty(String.valueOf(code));
		return w != null && w.startsWith("GEOGCS") ? new PeGeogcs(code, w) : null;
	}

	/** The projected system of the code, or null when the code names none. */
	public static PeProjcs projcs(int code) {
		String w = wkts().getProperty(String.valueOf(code));
		return w != null && w.startsWith("PROJCS") ? new PeProjcs(code, w) : null;
	}

	/** The extent of the system, from proj4j's definition; the whole world when it gives none. */
	public static PeMetadata metadata(int type, int code) {
		double w = -180, n = 90, e = 180, s = -90;
		try {
			CoordinateReferenceSystem crs = new CRSFactory().createFromName("EPSG:" + code);
			Projection p = crs.getProjection();
			w = p.getMinLongitudeDegrees();
			e = p.getMaxLongitudeDegrees();
			s = p.getMinLatitudeDegrees();
			n = p.getMaxLatitudeDegrees();
		} catch (RuntimeException ex) {
			// no proj4 definition for the code: keep the world extent
		}
		return new PeMetadata(new PeGCSExtent(w, n, e, s));
	}

	static int typeOf(String wkt) {
		return wkt.startsWith("GEOGCS") ? PeCoordsys.GEOGCS : wkt.startsWith("PROJCS") ? PeCoordsys.PROJCS : 0;
	}
}
