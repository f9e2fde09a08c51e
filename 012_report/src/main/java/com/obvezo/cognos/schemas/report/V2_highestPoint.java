/*
 * Holds one optional point palette entry that styles the highest point, and converts it to and
 * from XML through Castor. The marshal methods write the object, the static unmarshal reads one
 * back, and isValid reports as a boolean what validate reports by throwing.
 */
package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;

/**
 * Defines the style for the highest point in the object.
 */
public class V2_highestPoint implements java.io.Serializable {
	/**
	 * Defines a style for a point on a chart.
	 * 
	 */
	private V2_pointPaletteEntry v2_pointPaletteEntry;

	public V2_highestPoint() {
		super();
	}

	public V2_pointPaletteEntry getV2_pointPaletteEntry() {
		return this.v2_pointPaletteEntry;
	}

	/**
	 * Any ValidationException from validate becomes false, so callers can test the object without
	 * a try block; other exceptions still propagate.
	 */
	public boolean isValid() {
		try {
			this.validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	public void marshal(java.io.Writer out)
			throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(org.xml.sax.ContentHandler handler)
			throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		Marshaller.marshal(this, handler);
	}

	public void setV2_pointPaletteEntry(V2_pointPaletteEntry v2_pointPaletteEntry) {
		this.v2_pointPaletteEntry = v2_pointPaletteEntry;
	}

	/**
	 * Castor builds the object from the reader using the class passed in, so the cast matches that
	 * class.
	 */
	public static V2_highestPoint unmarshal(java.io.Reader reader)
			throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		return (V2_highestPoint) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.V2_highestPoint.class, reader);
	}

	public void validate() throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}

}
