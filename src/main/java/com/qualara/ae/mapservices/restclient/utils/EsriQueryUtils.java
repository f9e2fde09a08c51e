package com.qualara.ae.mapservices.restclient.utils;

import com.qualara.ae.esri.type.EsriFieldType;
import com.qualara.ae.mapservices.restclient.api.ApiContext;
import com.qualara.datamodel.Measure;
import com.qualara.datamodel.Storage;
import com.qualara.utilities.functional.Tuple2;

import java.util.Locale;

/** Helpers shared by the map service clients and the parser. */
public final class EsriQueryUtils {

	private EsriQueryUtils() {
	}

	/** A context for the service at queryURL, fetching pagination features a page, in locale. */
	public static ApiContext createApiContext(String queryURL, int pagination, final Locale locale) {
		// An anonymous subclass, so its initializer can set the locale field directly.
		ApiContext ctx = new ApiContext() {
			{
				this.locale = locale;
			}
		};
		ctx.setQuueryURL(queryURL);
		// The page size used when fetching features for this context.
		ctx.setPagination(pagination);
		return ctx;
	}

	/** Storage and measure for a field type; UNKNOWN storage for types that hold no plain value. */
	public static Tuple2<Storage, Measure> convertASType(EsriFieldType type) {
		// A null type throws NullPointerException from the switch.
		switch (type) {
		case esriFieldTypeSmallInteger:
		case esriFieldTypeInteger:
		case esriFieldTypeOID:
			return new Tuple2<Storage, Measure>(Storage.INT, Measure.CONTINUOUS);
		case esriFieldTypeSingle:
		case esriFieldTypeDouble:
			return new Tuple2<Storage, Measure>(Storage.REAL, Measure.CONTINUOUS);
		case esriFieldTypeString:
		case esriFieldTypeGUID:
		case esriFieldTypeGlobalID:
			return new Tuple2<Storage, Measure>(Storage.STRING, Measure.NOMINAL);
		case esriFieldTypeDate:
			return new Tuple2<Storage, Measure>(Storage.TIMESTAMP, Measure.CONTINUOUS);
		// Every other field type lands here, as one with no plain value to hold.
		default:
			return new Tuple2<Storage, Measure>(Storage.UNKNOWN, Measure.UNKNONWN);
		}
	}
}
