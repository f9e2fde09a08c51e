/*
 * Holds one BigDecimal percentile that starts at 50 and maps it to and from XML through Castor's
 * marshal and unmarshal methods.
 */
package com.obvezo.cognos.schemas.report;

public class V2_percentile implements java.io.Serializable {
	/**
	 * new BigDecimal("50") has scale 0, so a value later set from "50.0" gives 0 under compareTo
	 * but is not equal under equals.
	 */
	private java.math.BigDecimal percentile = new java.math.BigDecimal("50"); 
	public V2_percentile() {
		// Replaces the field's 50 with a second, equal BigDecimal. Since BigDecimal is immutable,
		// the two can stand in for each other.
		setPercentile(new java.math.BigDecimal("50"));
	}

	public java.math.BigDecimal getPercentile() {
		return this.percentile;
	}

	public boolean isValid() {
		try {
			validate();
		}
		catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	public void marshal( java.io.Writer out ) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	}

	public void marshal( org.xml.sax.ContentHandler handler ) throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	/**
	 * Makes no null check, so after setPercentile(null), getPercentile() returns null rather than
	 * the default 50.
	 */
	public void setPercentile( java.math.BigDecimal percentile ) {
		this.percentile = percentile;
	}

	public static V2_percentile unmarshal( java.io.Reader reader ) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		return (V2_percentile) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.V2_percentile.class, reader);
	}

	public void validate() throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}
}
