package com.qualara.ae.esri;

import com.qualara.ae.esri.data.Extent;
import com.qualara.ae.esri.data.Fields;
import com.qualara.ae.esri.type.EsriGeometryType;

/** What a map service tells about one layer: fields, geometry type, extent and display field. */
public class LayerMetaData {

	private final Fields fields;
	private final EsriGeometryType geometryType;
	private final Extent extent;
	private final String displayField;

	/**
	 * Stores the given objects as they are, with no copies or null checks, so features added to
	 * fields later show through getFields.
	 */
	public LayerMetaData(Fields fields, EsriGeometryType geometryType, Extent extent, String displayField) {
		this.fields = fields;
		this.geometryType = geometryType;
		this.extent = extent;
		this.displayField = displayField;
	}

	public Fields getFields() {
		return fields;
	}

	public EsriGeometryType getGeometryType() {
		return geometryType;
	}

	public Extent getExtent() {
		return extent;
	}

	/** The display field name, or null when the layer names none. */
	public String getDisplayField() {
		return displayField;
	}
}
