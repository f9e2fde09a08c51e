package com.qualara.ae.esri.type;

/** Geometry types of a map service layer, named as the service reports its "geometryType". */
public enum EsriGeometryType {
	esriGeometryPoint, esriGeometryMultipoint, esriGeometryLine, esriGeometryPolyline,
	esriGeometryPolygon, esriGeometryEnvelope;

	/** The type name as it appears in the service's JSON. */
	public String getValue() {
		// Same as name(); renaming a constant changes the text it maps to.
		return name();
	}
}
