/*
 * Wraps one float position along an axis, with a flag that records whether it was set, because a
 * float cannot be null. Castor methods marshal, unmarshal and validate it.
 */
package com.obvezo.cognos.schemas.report;

public class V2_percentAlongAxis implements java.io.Serializable {
	private float percentAlongAxis; 
	/**
	 * Stays false from construction until setPercentAlongAxis runs.
	 */
	private boolean _haspercentAlongAxis;

	public V2_percentAlongAxis() {
	}

	/**
	 * Lowers only the flag. After setPercentAlongAxis(0.25f) then deletePercentAlongAxis(),
	 * getPercentAlongAxis() still returns 0.25 while hasPercentAlongAxis() is false.
	 */
	public void deletePercentAlongAxis() {
		this._haspercentAlongAxis= false;
	}

	/**
	 * Returns 0.0f on a fresh object, so check hasPercentAlongAxis to tell that from a zero that
	 * was set.
	 */
	public float getPercentAlongAxis() {
		return this.percentAlongAxis;
	}

	public boolean hasPercentAlongAxis() {
		return this._haspercentAlongAxis;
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

	public void setPercentAlongAxis( float percentAlongAxis ) {
		this.percentAlongAxis = percentAlongAxis;
		this._haspercentAlongAxis = true;
	}

	public static V2_percentAlongAxis unmarshal( java.io.Reader reader ) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		return (V2_percentAlongAxis) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.V2_percentAlongAxis.class, reader);
	}

	public void validate() throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}
}
