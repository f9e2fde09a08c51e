package com.qualara.ae.esri.type;

/** Field types of a map service layer, named as the service reports them in a field's "type". */
public enum EsriFieldType {
	esriFieldTypeSmallInteger, esriFieldTypeInteger, esriFieldTypeSingle, esriFieldTypeDouble,
	esriFieldTypeString, esriFieldTypeDate, esriFieldTypeOID, esriFieldTypeGeometry, esriFieldTypeBlob,
	esriFieldTypeRaster, esriFieldTypeGUID, esriFieldTypeGlobalID, esriFieldTypeXML;

	/** The type name as it appears in the service's JSON. */
	public String getValue() {
		// Equals name(), so renaming a constant changes the text it matches in the service's JSON.
		return name();
	}
}
